// Stand-in for a one-value consumer interface.
package callbacks;

public interface ValueConsumer {
    void accept(Object object);
}
