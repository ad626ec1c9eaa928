// Stand-in for the appcompat menu callback type.
package androidx.appcompat.widget;

public interface r_2 {
}
