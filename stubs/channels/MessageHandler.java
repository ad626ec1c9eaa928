// Stand-in for the engine's message channel handler.
package channels;

import replies.Reply;

public interface MessageHandler {
    void onMessage(Object data, Reply reply);
}
