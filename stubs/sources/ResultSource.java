// Stand-in for the SDK's result source holding its callbacks.
package sources;

import results.ResultCallback;

public class ResultSource {
    private final ResultCallback callbacks;

    public ResultSource(ResultCallback callbacks) {
        this.callbacks = callbacks;
    }

    public ResultCallback callbacks() {
        return callbacks;
    }
}
