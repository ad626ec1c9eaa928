// Stand-in for the engine's JSON method codec.
package channels;

public final class JsonMethodCodec {
    public static final JsonMethodCodec INSTANCE = new JsonMethodCodec();
}
