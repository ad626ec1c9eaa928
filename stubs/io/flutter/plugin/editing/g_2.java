// Stand-in for the engine's Scribe handler over the input method manager.
package io.flutter.plugin.editing;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class g_2 {
    public final View view;
    public final InputMethodManager imm;

    public g_2(View view, InputMethodManager imm) {
        this.view = view;
        this.imm = imm;
    }

    public boolean a() {
        return b();
    }

    public boolean b() {
        return imm.isStylusHandwritingAvailable();
    }

    public void c() {
        imm.startStylusHandwriting(view);
    }
}
