// Stand-in for the media player's handler wrapper: posts to a real Handler.
package mediautil;

import android.os.Handler;

public class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
