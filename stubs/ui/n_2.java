// Stand-in for a lazy value: runs the function on first use and keeps its answer.
package ui;

import ij.a_2;

public final class n_2 {
    private a_2 initializer;
    private Object value;

    public n_2(a_2 initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
