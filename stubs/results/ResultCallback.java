// Stand-in for the SDK's result callback: keeps every value it is given, in order.
package results;

import java.util.ArrayList;
import java.util.List;

public class ResultCallback {
    public final List<Object> received = new ArrayList<>();

    public void dispatch(Object value) {
        received.add(value);
    }

    public void onResult(Result result) {
        received.add(result);
    }
}
