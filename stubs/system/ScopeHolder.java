// Stand-in for the engine's system message channel: its name.
package system;

import engine.BinaryContext;

public final class ScopeHolder {
    public final String name;

    public ScopeHolder(BinaryContext engine, String name, Object codec, Object taskQueue) {
        this.name = name;
    }
}
