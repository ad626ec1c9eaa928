// Stand-in for the engine's standard method codec.
package channels;

public final class StandardCodec {
    public static final StandardCodec INSTANCE = new StandardCodec();
}
