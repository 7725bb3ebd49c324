package io.hansel.hanselsdk;

/**
 * Stand-in for the Hansel nudge SDK (no registry artifact): its action listeners are kept but no
 * nudge ever fires them, as with the SDK before any nudge is set up.
 */
public final class Hansel {
    private Hansel() {
    }

    public interface HanselActionListener {
        void onActionPerformed();
    }

    public static void registerHanselActionListener(String action, HanselActionListener listener) {
    }
}
