// Stand-in for a lazy value: runs the function on first use and keeps its answer.
package ui;

import ij.a_2;

public final class n_2 extends Lazy<Object> {
    public n_2(a_2 initializer) {
        super(initializer::invoke);
    }
}
