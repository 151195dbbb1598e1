/*
 * Singleton ReaderState value that StateFlagCollector maps onto its doneFlag.
 */
package app.ui;

public final class ErrorState extends ReaderState {
    public static final ErrorState INSTANCE = new ErrorState();
}
