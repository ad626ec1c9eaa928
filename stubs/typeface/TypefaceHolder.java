// Stand-in for a view holder that applies a typeface.
package typeface;

import android.graphics.Typeface;

public class TypefaceHolder {
    public Typeface typeface;

    public void apply(Typeface typeface) {
        this.typeface = typeface;
    }
}
