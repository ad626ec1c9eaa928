/*
 * Exercises the transition lambdas: the exit check, the StateLambda modes, the size spring and the
 * content-rerun lambdas. StateLambda's second argument selects its mode: 0 for the exit check and
 * 1 for the total duration. The content checks record their arguments in the static a_2.lastCall
 * and compare them with what was captured.
 */
package app.animation;

import static org.junit.Assert.*;

import androidx.compose.animation.a_2;
import java.util.*;
import modifiers.ModifierChain;
import motion.*;
import org.junit.Test;
import runtime.ComposeContext;
import scopes.LinearScope;
import units.DpOffsetValue;

public class TransitionLambdaTest {
  /**
   * Sets the current state directly, and the target through targetState's value.
   */
  private static TransitionModel model(Object current, Object target) {
    var t = new TransitionModel();
    t.current = current;
    t.targetState.value = target;
    return t;
  }

  @Test
  public void exitChecks() {
    EnterExitPhase post = EnterExitPhase.PostExit, vis = EnterExitPhase.Visible;
    assertEquals(true, TransitionLambda.exitLambda.invoke(post, post));
    assertEquals(false, TransitionLambda.exitLambda.invoke(vis, vis));
    // Mode 0 is true only when both the current and the target state are PostExit.
    assertEquals(true, new StateLambda(model(post, post), 0).invoke());
    assertEquals(false, new StateLambda(model(post, vis), 0).invoke());
    assertEquals(false, new StateLambda(model(vis, post), 0).invoke());
  }

  @Test
  public void durationsAndSizeSpring() {
    var t = model(null, null);
    assertEquals(0L, new StateLambda(t, 1).invoke());
    t.animations.add(new ChildAnimation(new TimedAnimation(300)));
    t.animations.add(new ChildAnimation(new TimedAnimation(700)));
    var child = model(null, null);
    child.totalDuration.value = 500;
    t.children.add(child);
    // The total duration is the largest of the animation durations and the children's
    // totalDuration: 300, 700 and 500 give 700.
    assertEquals(700L, new StateLambda(t, 1).invoke());
    child.totalDuration.value = 900L;
    assertEquals(900L, new StateLambda(t, 1).invoke());
    var spec = (SpringSpec) TransitionLambda.sizeLambda.invoke(new DpOffsetValue(5), new DpOffsetValue(9));
    assertEquals(400f, spec.stiffness, 0f);
    // The visibility threshold packs 1 into both the high and the low 32 bits.
    assertEquals((1L << 32) | 1L, spec.visibilityThreshold.packed);
  }

  @Test
  public void contentRerun() {
    List<Object> seen = new ArrayList<>();
    kotlin.jvm.functions.Function3<Object, Object, Object, Object> content = (s, c, f) -> seen.add(List.of(c, f));
    var mod = new ModifierChain();
    var enter = new EnterSpec();
    var exit = new ExitSpec();
    var composer = new ComposeContext();
    new ContentLambda(true, mod, enter, exit, "fade", content, 0).invoke(composer, 3);
    // ContentLambda forwards its captured values followed by the composer and a derived flags
    // value, and content receives that same composer and flags value.
    assertArrayEquals(new Object[] {true, mod, enter, exit, "fade", content, composer, 1572871}, a_2.lastCall);
    assertEquals(List.of(List.of(composer, 1572871)), seen);
    seen.clear();
    var scope = new LinearScope();
    new ContentWithFlagsLambda(scope, false, mod, enter, exit, "slide", content, 6, 12).invoke(composer, 0);
    // The flags passed on become 7 from the captured 6, with 12 passed unchanged; in this case
    // content is not called at all.
    assertArrayEquals(new Object[] {scope, false, mod, enter, exit, "slide", content, composer, 7, 12}, a_2.lastCall);
    assertTrue(seen.isEmpty());
  }
}
