package zendesk.classic.messaging;

/** Stand-in for Zendesk classic messaging's engine type (what MessagingActivity's builder takes). */
public interface Engine {
}
