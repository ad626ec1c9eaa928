// Stand-in for the image loader's array pool: hands out arrays and keeps those put back.
package pools;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class BytePool {
    public final List<Object> free = new ArrayList<>();

    public Object get(int size, Class<?> arrayClass) {
        for (Object array : free) {
            if (array.getClass() == arrayClass && Array.getLength(array) >= size) {
                free.remove(array);
                return array;
            }
        }
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    public void put(Object array) {
        free.add(array);
    }
}
