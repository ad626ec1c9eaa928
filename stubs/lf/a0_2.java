// Stand-in for a request source: d answers a request, f finishes.
package lf;

import app.tagged.SourceAnswer;

public interface a0_2 {
    SourceAnswer d(x_2 request);

    void f();
}
