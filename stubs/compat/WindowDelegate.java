// Stand-in for the compat window delegate: its window and the menus closed on it.
package compat;

import android.view.Window;
import java.util.ArrayList;
import java.util.List;
import menu.MenuItemBase;

public final class WindowDelegate {
    public final Window window;
    public final List<MenuItemBase> closed = new ArrayList<>();

    public WindowDelegate(Window window) {
        this.window = window;
    }

    public void closeMenu(MenuItemBase menu) {
        closed.add(menu);
    }
}
