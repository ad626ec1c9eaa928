// Stand-in for a media player holder: its current value and its handler wrapper.
package androidx.recyclerview.widget;

public class b_2 {
    public Object f;
    public Object c;
}
