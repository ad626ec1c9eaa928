// Stand-in for the SDK's result source implementation holding its handler.
package controllers;

import results.ResultCallback;

public class ResultSourceImpl {
    private final ResultCallback handler;

    public ResultSourceImpl(ResultCallback handler) {
        this.handler = handler;
    }

    public ResultCallback handler() {
        return handler;
    }
}
