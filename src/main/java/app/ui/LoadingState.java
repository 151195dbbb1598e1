/*
 * Singleton ReaderState value that StateFlagCollector maps onto its loadingFlag.
 */
package app.ui;

public final class LoadingState extends ReaderState {
    public static final LoadingState INSTANCE = new LoadingState();
}
