/*
 * Singleton ReaderState value that StateFlagCollector maps onto its readingFlag.
 */
package app.ui;

public final class ReadingState extends ReaderState {
    public static final ReadingState INSTANCE = new ReadingState();
}
