// Stand-in for the engine's system message channel.
package system;

import engine.BinaryContext;

public final class ScopeHolder {
    public final BinaryContext engine;
    public final String name;
    public final Object codec;

    public ScopeHolder(BinaryContext engine, String name, Object codec, Object taskQueue) {
        this.engine = engine;
        this.name = name;
        this.codec = codec;
    }
}
