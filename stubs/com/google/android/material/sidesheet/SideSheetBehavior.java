// Stand-in for the material library's side sheet behavior: its drag helper (i), state (h) and state setter (s).
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior<V> {
    public ViewDragHelper i;
    public int h;

    public void s(int state) {
        h = state;
    }
}
