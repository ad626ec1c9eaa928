/*
 * Plain JUnit tests, with no Android runtime, of the PluginHandler kinds whose behavior shows
 * through return values or the target field. Several tests build the handler from only a kind and
 * then read or replace target to see the state the handler keeps.
 */
package app.versions;

import static org.junit.Assert.*;

import app.dispatch.ViewOwner;
import channels.MethodChannel;
import com.google.android.gms.tasks.Task;
import engine.BinaryContext;
import entries.Entry;
import events.Dispatcher;
import handlers.SensitiveContentHandler;
import headers.EndOfDataException;
import java.io.ByteArrayInputStream;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import navigation.NavigationHandler;
import org.junit.Test;
import requests.RequestSpec;
import system.ScopeHolder;

public class PluginHandlerTest {
  @Test
  public void versionReport() throws Exception {
    PluginHandler owner = new PluginHandler(0);
    LibraryVersionReport report = new LibraryVersionReport(
        new LinkedHashSet<>(List.of(new LibraryVersion("a", "1"), new LibraryVersion("b", "2"))), owner);
    // describe joins each entry as name/version with spaces, reading the owner's target set as it
    // is at the time of the call.
    assertEquals("a/1 b/2", report.describe());
    ((Set) owner.target).add(new LibraryVersion("c", "3"));
    // An entry added to the target after the report was built still appears.
    assertEquals("a/1 b/2 c/3", report.describe());
    // A version registered under the lock while describe reads the set waits for the read.
    Thread other = new Thread(() -> { synchronized (owner.target) { ((Set) owner.target).add(new LibraryVersion("d", "4")); } });
    // The set's iterator starts the other thread and waits at most 300 ms. That thread blocks on
    // the set's lock, so d/4 cannot appear in this describe.
    owner.target = new HashSet<Object>(Set.of(new LibraryVersion("c", "3"))) {
      public Iterator<Object> iterator() {
        Iterator<Object> iterator = super.iterator();
        if (other.getState() == Thread.State.NEW) {
          other.start();
          try { other.join(300); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        return iterator;
      }
    };
    assertEquals("a/1 b/2 c/3", report.describe());
    // Once describe has released the lock, the other thread can finish its add.
    other.join();
  }

  @Test
  public void byteReader() throws Exception {
    PluginHandler reader = new PluginHandler(0, new ByteArrayInputStream(new byte[] {-1, 0x12, 0x34, 1, 2, 3, 9}) {
      public long skip(long n) { return 0; }
    });
    // The byte -1 reads as unsigned 255.
    assertEquals(255, reader.readUInt8());
    // The two bytes combine high byte first, so 0x12 and 0x34 give 0x1234.
    assertEquals(0x1234, reader.readUInt16());
    // A negative count skips nothing.
    assertEquals(0, reader.skip(-1));
    // The stream's skip always returns 0 here, yet 2 is reported, so the reader consumes the bytes
    // 1 and 2 another way.
    assertEquals(2, reader.skip(2));
    assertEquals(3, reader.readUInt8());
    // Only the byte 9 remains, so a request for 5 skips 1. The next read then throws
    // EndOfDataException.
    assertEquals(1, reader.skip(5));
    assertThrows(EndOfDataException.class, reader::readUInt8);
  }

  @Test
  public void singleEventTimeline() {
    PluginHandler timeline = new PluginHandler(0, List.of("e"));
    // The single event sits at index 0. Starting from -1 finds it, and there is nothing after it,
    // which gives -1.
    assertEquals(0, timeline.nextEventIndex(-1));
    assertEquals(-1, timeline.nextEventIndex(0));
    assertEquals(0, timeline.eventTime(0));
    assertThrows(IllegalArgumentException.class, () -> timeline.eventTime(1));
    // Index 0 yields the event list and index -1 yields an empty list.
    assertEquals(List.of(List.of("e"), List.of()), List.of(timeline.eventsAt(0), timeline.eventsAt(-1)));
    assertEquals(1, timeline.eventCount());
  }

  @Test
  public void smallCalls() {
    PluginHandler names = new PluginHandler(0, Set.of("x"));
    // "b64" is accepted beside the handler's own names. "y", which is in neither, makes the
    // request unsupported.
    assertTrue(names.isSupported(new RequestSpec(Set.of("b64", "x"))));
    assertFalse(names.isSupported(new RequestSpec(Set.of("x", "y"))));

    PluginHandler entries = new PluginHandler(28);
    Entry a = new Entry();
    entries.putEntry("k", a);
    entries.putEntry("j", a);
    // putEntry returns the previous entry for the key.
    assertSame(a, entries.putEntry("k", new Entry()));
    // Keys keep their first insertion order, and replacing k does not move it.
    assertEquals(List.of("k", "j"), new ArrayList<>(((Map) entries.target).keySet()));
    assertThrows(NullPointerException.class, () -> entries.putEntry("n", null));

    CountDownLatch latch = new CountDownLatch(1);
    // A completed task counts the latch down to 0.
    new PluginHandler(0, latch).onComplete(new Task());
    assertEquals(0, latch.getCount());

    Dispatcher dispatcher = new Dispatcher() {};
    List<Dispatcher> got = new ArrayList<>();
    // The dispatcher handed on is the second value of the ViewOwner.
    new PluginHandler(0, new ViewOwner(null, dispatcher)).dispatchEvent(got::add);
    assertEquals(List.of(dispatcher), got);
  }

  @Test
  public void channelSetup() {
    BinaryContext engine = new BinaryContext();
    // Kind 16 keeps no target but registers a SensitiveContentHandler on the engine.
    assertNull(new PluginHandler(engine, 16).target);
    assertTrue(engine.handlers.get("flutter/sensitivecontent") instanceof SensitiveContentHandler);
    assertEquals("flutter/system", ((ScopeHolder) new PluginHandler(engine, 17).target).name);
    MethodChannel navigation = (MethodChannel) new PluginHandler(engine, 0).target;
    assertTrue(navigation.handler instanceof NavigationHandler);
    // The handler on the returned channel is the same object the engine registered for navigation.
    assertSame(navigation.handler, engine.handlers.get("flutter/navigation"));
  }
}
