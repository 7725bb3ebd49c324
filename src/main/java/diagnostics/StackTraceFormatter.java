package diagnostics;

/** Turns a throwable's stack trace into the form a report keeps (for example a trimmed copy). */
public interface StackTraceFormatter {
    StackTraceElement[] format(StackTraceElement[] stackTrace);
}
