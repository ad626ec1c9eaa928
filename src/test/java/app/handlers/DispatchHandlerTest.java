/*
 * Exercises DispatchHandler, whose integer or callback constructor decides what apply, create,
 * accept and the fraud detection methods do. It also covers static helpers that throw exceptions
 * with fixed message formats. The fraud detection test writes static flags on two factory classes,
 * so those values stay set for later tests in the same run.
 */
package app.handlers;

import static org.junit.Assert.*;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.stripe.android.PaymentsFraudDetectionDataRepositoryFactoryKt;
import com.stripe.android.core.exception.StripeException;
import com.stripe.android.financialconnections.utils.FinancialConnectionsFraudDetectionRepositoryFactoryKt;
import decoder.DecodedItem;
import decoder.DecoderCallback;
import java.io.FileNotFoundException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import media.*;
import metadata.MetadataEntry;
import modules.NamedModule;
import org.junit.Test;
import registry.ComponentSource;
import selection.SelectionEntry;

public class DispatchHandlerTest {
  /**
   * assertThrows also accepts subclasses, so the exact class is compared separately; a null
   * message skips the message check.
   */
  private static void fails(Class<? extends Throwable> type, String message, org.junit.function.ThrowingRunnable body) {
    Throwable t = assertThrows(type, body);
    assertEquals(type, t.getClass());
    if (message != null) assertEquals(message, t.getMessage());
  }

  @Test
  public void id3Frames() {
    DispatchHandler h = new DispatchHandler(0);
    // The first argument is the ID3v2 major version. Version 2 frame ids have three characters and
    // are passed with a trailing 0, while versions 3 and 4 need all four. At version 3, COM with
    // 0, MLLX and TIT2 all give false, so only COMM and MLLT match.
    assertTrue(h.a(3, 'C', 'O', 'M', 'M') && h.a(4, 'M', 'L', 'L', 'T'));
    assertTrue(h.a(2, 'C', 'O', 'M', 0) && h.a(2, 'M', 'L', 'L', 0));
    assertFalse(h.a(3, 'C', 'O', 'M', 0) || h.a(3, 'M', 'L', 'L', 'X') || h.a(3, 'T', 'I', 'T', '2'));
  }

  @Test
  public void valueMapping() {
    assertEquals("NamedModule", new DispatchHandler(15).apply(new NamedModule()));
    TrackSource source = new TrackSource(new TrackList(Arrays.asList(new SelectionEntry("a"), new SelectionEntry("b"))));
    // Selector 16 returns the names of the entries in the source's track list, in list order.
    assertEquals(Arrays.asList("a", "b"), new DispatchHandler(16).apply(source));
    MetadataEntry entry = new MetadataEntry("k", "v");
    assertEquals("k", new DispatchHandler(27).apply(entry));
    assertEquals("v", new DispatchHandler(28).apply(entry));
    DecodedItem item = new DecodedItem();
    // With the callback constructor, apply returns its argument unchanged.
    assertSame(item, new DispatchHandler(new DecoderCallback() {}).apply(item));
  }

  @Test
  public void fraudDetection() {
    PaymentsFraudDetectionDataRepositoryFactoryKt.enabled = true;
    FinancialConnectionsFraudDetectionRepositoryFactoryKt.enabled = false;
    // Selector 6 reads the first factory's flag and selector 7 the second's, as the opposite
    // values set above show.
    assertTrue(new DispatchHandler(6).provideFraudDetectionEnabled());
    assertFalse(new DispatchHandler(7).provideFraudDetectionEnabled());
    StripeException e = new StripeException();
    new DispatchHandler(6).reportFraudDetectionError(e);
    // The error given to selector 6 is stored in the second factory class's reported field.
    assertSame(e, FinancialConnectionsFraudDetectionRepositoryFactoryKt.reported);
  }

  @Test
  public void componentsAndEvents() {
    ComponentSource source = new ComponentSource() {};
    assertSame(source, ((FirebaseInstallationsRegistrar) new DispatchHandler(0).create(source)).source);
    new DispatchHandler(0).accept(new TrackEvent("t"));
    fails(NullPointerException.class, null, () -> new DispatchHandler(0).accept(new TrackEvent(null)));
  }

  @Test
  public void errorHelpers() {
    // Zero is rejected, so the weight must be strictly greater than zero.
    fails(IllegalArgumentException.class, "invalid weight 0.0; must be greater than zero", () -> DispatchHandler.requirePositiveWeight(0f));
    fails(IllegalStateException.class, "Source subfield 2 is present but null: x", () -> DispatchHandler.throwNullSubfield(2, "x"));
    fails(InvalidKeySpecException.class, "spec", () -> DispatchHandler.throwInvalidKeySpec("spec"));
    // The message is the prefix, then the key, then a period: "bad " + "k" + ".".
    fails(InvalidKeySpecException.class, "bad k.", () -> DispatchHandler.throwInvalidKey("k", "bad "));
    fails(FileNotFoundException.class, "no f", () -> DispatchHandler.throwFileNotFound("f", "no "));
    fails(IllegalStateException.class, "s", () -> DispatchHandler.throwIllegalState("s"));
    // The numbers are appended with no separators between the prefix and a closing ")." as in "m("
    // + "123" + ").".
    fails(IllegalArgumentException.class, "m(123).", () -> DispatchHandler.throwIllegalArgument("m(", 1, 2, 3));
    fails(IllegalStateException.class, "m1234", () -> DispatchHandler.throwIllegalStateWith("m", 1, 2, 3, 4));
    Throwable cause = new Error();
    fails(RuntimeException.class, "r", () -> DispatchHandler.throwRuntime("r", cause));
    // A RuntimeException built from a cause alone takes cause.toString() as its message.
    fails(RuntimeException.class, cause.toString(), () -> DispatchHandler.wrapInRuntime(cause));
    fails(ClassCastException.class, null, () -> DispatchHandler.asAutofillValue("x"));
  }
}
