// Stand-in for the JSON library's unsafe allocator: makes an instance without running a constructor.
package reflect;

import java.lang.reflect.Field;

public final class Allocator {
    public static final Allocator instance = new Allocator();

    public Object newInstance(Class<?> type) throws Exception {
        Class<?> unsafeType = Class.forName("sun.misc.Unsafe");
        Field field = unsafeType.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        return unsafeType.getMethod("allocateInstance", Class.class).invoke(unsafe, type);
    }
}
