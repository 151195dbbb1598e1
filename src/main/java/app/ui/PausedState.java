/*
 * Singleton ReaderState value that StateFlagCollector maps onto its pendingFlag.
 */
package app.ui;

public final class PausedState extends ReaderState {
    public static final PausedState INSTANCE = new PausedState();
}
