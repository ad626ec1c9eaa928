// Stand-in for the engine's sensitive content channel handler.
package handlers;

public final class SensitiveContentHandler {
    public final int kind;
    public final Object owner;

    public SensitiveContentHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
