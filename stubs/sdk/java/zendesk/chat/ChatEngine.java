package zendesk.chat;

import zendesk.classic.messaging.Engine;

/** Stand-in for the Zendesk Chat SDK's ChatEngine: the engine handed to MessagingActivity. */
public class ChatEngine implements Engine {
    public static Engine engine() {
        return new ChatEngine();
    }
}
