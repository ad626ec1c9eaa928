// Stand-in for an immutable list type: a frozen copy of what it is given.
package collections;

import java.util.AbstractList;
import java.util.ArrayList;

public final class ImmutableSequence extends AbstractList<Object> {
    private final Object[] items;

    private ImmutableSequence(Object[] items) {
        this.items = items;
    }

    public static ImmutableSequence copyOf(Iterable<?> source) {
        ArrayList<Object> copy = new ArrayList<>();
        for (Object item : source) {
            copy.add(item);
        }
        return new ImmutableSequence(copy.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
