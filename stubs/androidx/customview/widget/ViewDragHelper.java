// Stand-in for the drag helper of the custom-view library: reports whether it is still settling.
package androidx.customview.widget;

public class ViewDragHelper {
    public boolean settling;

    /**
     * Returns the flag as it was set; androidx's ViewDragHelper.continueSettling(boolean) advances
     * its scroller and moves the captured view.
     */
    public boolean continueSettling() {
        return settling;
    }
}
