// Stand-in for the engine's JSON message codec.
package channels;

public final class JsonMessageCodec {
    public static final JsonMessageCodec INSTANCE = new JsonMessageCodec();
}
