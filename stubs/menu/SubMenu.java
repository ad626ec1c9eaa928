// Stand-in for a submenu: its parent menu and its item.
package menu;

import android.content.Context;

public class SubMenu extends MenuItemBase {
    public final MenuItemBase parentMenu;
    public final Object item;

    public SubMenu(Context context, MenuItemBase parentMenu, Object item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }
}
