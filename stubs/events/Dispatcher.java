// Stand-in for the event dispatcher that events are handed to.
package events;

public interface Dispatcher {
}
