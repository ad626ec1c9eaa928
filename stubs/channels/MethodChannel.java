// Stand-in for the engine's named method channel.
package channels;

import engine.BinaryContext;

public final class MethodChannel {
    public final BinaryContext engine;
    public final String name;
    public Object handler;

    /**
     * This stub ignores the codec and task queue, which a real method channel uses.
     */
    public MethodChannel(BinaryContext engine, String name, Object codec, Object taskQueue) {
        this.engine = engine;
        this.name = name;
    }

    public void setHandler(Object handler) {
        this.handler = handler;
        engine.handlers.put(name, handler);
    }
}
