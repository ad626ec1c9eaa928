// Stand-in for the engine's sensitive content channel handler.
package handlers;

public final class SensitiveContentHandler {
    public SensitiveContentHandler(int kind, Object owner) {
    }
}
