// Stand-in for the engine's localization plugin: the context it reads strings from.
package localization;

import android.content.Context;
import java.util.Locale;

public class LocalizationContext {
    public final Context context;

    public LocalizationContext(Context context) {
        this.context = context;
    }

    public static Locale localeFromTag(String tag) {
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }
}
