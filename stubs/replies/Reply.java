// Stand-in for the engine's message reply.
package replies;

public interface Reply {
    void send(Object reply);
}
