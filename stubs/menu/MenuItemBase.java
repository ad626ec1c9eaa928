// Stand-in for the menu builder, over the framework's own.
package menu;

import android.content.Context;
import com.android.internal.view.menu.MenuBuilder;

public class MenuItemBase extends MenuBuilder {
    public MenuItemBase(Context context) {
        super(context);
    }
}
