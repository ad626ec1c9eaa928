package app.dispatch;

import static org.junit.Assert.*;

import callbacks.CallbackContent;
import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import components.ComponentState;
import composables.ComposableBlock;
import elements.ElementContent;
import elements.ElementState;
import itemholders.ItemContentHolder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import modifiers.Decoration;
import org.junit.Test;
import routes.Route;
import runtime.ComposeContext;
import screens.ScreenContent;
import widgets.WidgetConfig;
import widgets.WidgetState;

public class StateRegistryDispatchTest {
    // Saves anything but a StringBuilder.
    static final class Saveable extends Lambda<Object> implements Function1<Object, Object> {
        Saveable() { super(1); }
        public Object invoke(Object v) { return !(v instanceof StringBuilder); }
    }

    private final ComposeContext cc = new ComposeContext();
    private final List<List<Object>> rendered = new ArrayList<>();
    private final ComposableBlock block = (a, r, c, f) -> rendered.add(Arrays.asList(a, r, c, f));

    @Test
    public void savedStateRegistry() {
        Map<String, List<Object>> restored = new LinkedHashMap<>();
        restored.put("a", List.of("x", "y"));
        restored.put("e", List.of());
        restored.put("keep", List.of("k"));
        restored.put("multi", List.of("old"));
        ParameterBundle bundle = new ParameterBundle(restored, new Saveable());
        assertEquals("x", bundle.take("a"));
        assertEquals("y", bundle.take("a"));
        assertNull(bundle.take("a"));
        assertNull(bundle.take("e"));
        assertNull(bundle.take("missing"));
        IllegalArgumentException blank = assertThrows(IllegalArgumentException.class, () -> bundle.register(() -> 1, " \t"));
        assertEquals("Registered key is empty or blank", blank.getMessage());

        int[] calls = {0};
        bundle.register(() -> "v", "one");
        bundle.register(() -> "p", "multi");
        bundle.register(() -> null, "multi");
        bundle.register(() -> null, "keep");
        RegistryEntry gone = bundle.register(() -> ++calls[0], " x ");
        gone.unregister();
        Map<String, Object> expected = new LinkedHashMap<>();
        expected.put("keep", List.of("k"));
        expected.put("multi", Arrays.asList("p", null));
        expected.put("one", List.of("v"));
        assertEquals(expected, bundle.build());
        assertEquals(0, calls[0]);

        bundle.register(() -> new StringBuilder("sb"), "bad");
        IllegalArgumentException rejected = assertThrows(IllegalArgumentException.class, bundle::build);
        assertEquals(c_2.w(new StringBuilder("sb")), rejected.getMessage());
    }

    @Test
    public void stateHolders() {
        StateHolder first = (StateHolder) MapSupplier.mapSupplier.invoke();
        StateHolder second = (StateHolder) MapSupplier.mapSupplier.invoke();
        assertNull(MapSupplier.nullSupplier.invoke());
        new SwitchLambda(first, "key", block, 2, 0).invoke(cc, 0);
        new SwitchLambda(first, "key", block, 2, 0).invoke(cc, 0);
        new SwitchLambda(second, "key", block, 2, 0).invoke(cc, 0);
        assertEquals("key", rendered.get(0).get(0));
        assertEquals(3, rendered.get(0).get(3));
        assertSame(rendered.get(0).get(1), rendered.get(1).get(1));
        assertNotSame(rendered.get(0).get(1), rendered.get(2).get(1));
    }

    private Object[] dispatch(Object receiver, Object arg, Function<?> owner, int kind) {
        new SwitchLambda(receiver, arg, owner, 2, kind).invoke(cc, 9);
        return new Object[] {receiver, arg, owner, cc, 3};
    }

    @Test
    public void contentDispatch() {
        ItemContentHolder items = new ItemContentHolder();
        dispatch(items, "k", block, 1);
        assertArrayEquals(new Object[] {"k", block, cc, 3}, items.lastCall);
        assertArrayEquals(dispatch(new WidgetState(), new WidgetConfig(), block, 2), c_2.lastCall);
        Function3<Object, Object, Object, Object> f3 = (a, b, c) -> null;
        assertArrayEquals(dispatch(new ComponentState(), new Decoration(), f3, 3), e_2.lastCall);
        Function2<Object, Object, Object> f2 = (a, b) -> null;
        assertArrayEquals(dispatch(new ElementState(), new Decoration(), f2, 4), ElementContent.lastCall);
        Function1<Object, Object> f1 = a -> null;
        assertArrayEquals(dispatch(f1, new Decoration(), f1, 5), CallbackContent.lastCall);
        Object[] screen = dispatch(new Route(), new StateEntry(), block, 6);
        assertArrayEquals(new Object[] {screen[0], screen[1], block, cc, 3}, ScreenContent.lastCall);
        new SwitchLambda(block, "arg", "recv", 4).invoke(cc, 0);
        assertEquals(List.of("arg", "recv", cc, 5), rendered.get(0));
    }
}
