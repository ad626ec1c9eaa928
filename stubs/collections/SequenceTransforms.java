// Stand-in for a collection helper that maps each element through a function.
package collections;

import java.util.ArrayList;
import java.util.List;
import transform.ValueTransform;

public final class SequenceTransforms {
    public static List<Object> transform(Iterable<?> source, ValueTransform function) {
        ArrayList<Object> out = new ArrayList<>();
        for (Object item : source) {
            out.add(function.apply(item));
        }
        return out;
    }
}
