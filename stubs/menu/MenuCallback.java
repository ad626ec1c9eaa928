// Stand-in for the menu presenter callback.
package menu;

public interface MenuCallback {
    void onCloseMenu(MenuItemBase menu, boolean closeAll);

    boolean onOpenSubMenu(MenuItemBase menu);
}
