// Stand-in for a request source: d answers a request, f finishes.
package lf;

import app.tagged.p_2;

public interface a0_2 {
    p_2 d(x_2 request);

    void f();
}
