// Stand-in for an API call's result (its parts in order).
package ui;

public class ApiResult {
    public final Object[] parts;

    public ApiResult(Object... parts) {
        this.parts = parts;
    }
}
