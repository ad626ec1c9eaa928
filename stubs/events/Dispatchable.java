// Stand-in for an event that dispatches itself to a dispatcher.
package events;

public interface Dispatchable {
    void dispatch(Dispatcher dispatcher);
}
