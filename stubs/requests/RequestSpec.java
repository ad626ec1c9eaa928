// Stand-in for a request naming the parameters it requires.
package requests;

import java.util.Set;

public final class RequestSpec {
    public final Set requiredParams;

    public RequestSpec(Set requiredParams) {
        this.requiredParams = requiredParams;
    }
}
