package zendesk.configurations;

/** Stand-in for Zendesk's Configuration (the extra settings a messaging screen can be given). */
public interface Configuration {
}
