// Stand-in for the Kotlin runtime's one-item list builder.
package lists;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
    public static List<Object> singleton(Object item) {
        return Collections.singletonList(item);
    }
}
