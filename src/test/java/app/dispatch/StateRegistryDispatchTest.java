/*
 * Tests how a parameter bundle restores and saves keyed values, and how SwitchLambda routes one
 * call to different holders by its kind number. The bundle hands out restored values per key,
 * accepts providers, and merges both in build. SwitchLambda is always invoked with the shared
 * ComposeContext. Each target records the arguments it received in a lastCall field, which the
 * tests compare with what dispatch returns.
 */
package app.dispatch;

import static org.junit.Assert.*;

import callbacks.CallbackContent;
import com.bumptech.glide.*;
import components.ComponentState;
import composables.ComposableBlock;
import elements.*;
import itemholders.ItemContentHolder;
import java.util.*;
import kotlin.Function;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Lambda;
import modifiers.Decoration;
import org.junit.Test;
import routes.Route;
import runtime.ComposeContext;
import screens.ScreenContent;
import widgets.*;

public class StateRegistryDispatchTest {
  // Saves anything but a StringBuilder.
  static final class Saveable extends Lambda<Object> implements Function1<Object, Object> {
    Saveable() { super(1); }
    public Object invoke(Object v) { return !(v instanceof StringBuilder); }
  }

  private final ComposeContext cc = new ComposeContext();
  /**
   * JUnit makes a new test instance per method, so this list starts empty in every test and index
   * 0 is the first call that reached block.
   */
  private final List<List<Object>> rendered = new ArrayList<>();
  private final ComposableBlock block = (a, r, c, f) -> rendered.add(Arrays.asList(a, r, c, f));

  @Test
  public void savedStateRegistry() {
    var bundle = new ParameterBundle(Map.of("a", List.of("x", "y"), "e", List.of(), "keep", List.of("k"), "multi", List.of("old")), new Saveable());
    // Two takes drain "a" and the third finds nothing, giving null; the empty list for "e" also
    // gives null.
    assertEquals(Arrays.asList("x", "y", null, null), Arrays.asList(bundle.take("a"), bundle.take("a"), bundle.take("a"), bundle.take("e")));
    // Any mix of whitespace, including no-break and figure spaces, counts as blank, while " x "
    // below is accepted.
    assertEquals("Registered key is empty or blank", assertThrows(IllegalArgumentException.class, () -> bundle.register(() -> 1, " \t\u00a0\u2007")).getMessage());
    bundle.register(() -> "v", "one");
    bundle.register(() -> "p", "multi");
    bundle.register(() -> null, "multi");
    bundle.register(() -> null, "keep");
    bundle.register(() -> "gone", " x ").unregister();
    // Traced: "a" and "e" are gone after being taken, and "one" holds its single provider's value.
    // "multi" lists both providers in order, with the null kept and the restored "old" dropped.
    // "keep", whose only provider gave null, keeps its restored "k", and the unregistered " x "
    // leaves nothing.
    assertEquals(Map.of("keep", List.of("k"), "multi", Arrays.asList("p", null), "one", List.of("v")), bundle.build());
    bundle.register(() -> new StringBuilder("sb"), "bad");
    // Saveable rejects the StringBuilder, so build throws instead of returning a map.
    assertEquals(c_2.w(new StringBuilder("sb")), assertThrows(IllegalArgumentException.class, bundle::build).getMessage());
  }

  @Test
  public void stateHolders() {
    var first = MapSupplier.mapSupplier.invoke();
    var second = MapSupplier.mapSupplier.invoke();
    assertNull(MapSupplier.nullSupplier.invoke());
    // Two dispatches on one holder with the same key must hand the block the same remembered
    // object; the second holder gives a new one.
    dispatch(first, "key", block, 0);
    dispatch(first, "key", block, 0);
    dispatch(second, "key", block, 0);
    assertEquals(Arrays.asList("key", rendered.get(0).get(1), cc, 3), rendered.get(0));
    assertSame(rendered.get(0).get(1), rendered.get(1).get(1));
    assertNotSame(rendered.get(0).get(1), rendered.get(2).get(1));
  }

  /**
   * Returns the arguments the target is expected to have recorded; the 9 passed to invoke arrives
   * as 3 in every recorded call.
   */
  private Object[] dispatch(Object receiver, Object arg, Function<?> owner, int kind) {
    new SwitchLambda(receiver, arg, owner, 2, kind).invoke(cc, 9);
    return new Object[] {receiver, arg, owner, cc, 3};
  }

  @Test
  public void contentDispatch() {
    var items = new ItemContentHolder();
    dispatch(items, "k", block, 1);
    assertArrayEquals(new Object[] {"k", block, cc, 3}, items.lastCall);
    assertArrayEquals(dispatch(new WidgetState(), new WidgetConfig(), block, 2), c_2.lastCall);
    Function3<Object, Object, Object, Object> f3 = (a, b, c) -> null;
    assertArrayEquals(dispatch(new ComponentState(), new Decoration(), f3, 3), e_2.lastCall);
    Function2<Object, Object, Object> f2 = (a, b) -> null;
    assertArrayEquals(dispatch(new ElementState(), new Decoration(), f2, 4), ElementContent.lastCall);
    Function1<Object, Object> f1 = a -> null;
    assertArrayEquals(dispatch(f1, new Decoration(), f1, 5), CallbackContent.lastCall);
    assertArrayEquals(dispatch(new Route(), new StateEntry(), block, 6), ScreenContent.lastCall);
    // This constructor renders straight into block, which receives the second and third arguments
    // in that order, and 5 where invoke was given 0.
    new SwitchLambda(block, "arg", "recv", 4).invoke(cc, 0);
    assertEquals(List.of("arg", "recv", cc, 5), rendered.get(0));
  }
}
