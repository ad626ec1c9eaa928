// Stand-in for the appcompat menu presenter: its callback and its own menu.
package androidx.appcompat.widget;

import menu.MenuCallback;
import menu.MenuItemBase;

public class n_2 {
    public MenuCallback x;
    public MenuItemBase v;
}
