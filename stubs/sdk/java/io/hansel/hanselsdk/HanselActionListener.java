package io.hansel.hanselsdk;

/** Stand-in for the Hansel SDK (no registry artifact): a listener for a named in-app action. */
public interface HanselActionListener {
    void onActionPerformed(String action);
}
