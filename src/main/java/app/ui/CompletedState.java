package app.ui;

/**
 * Stateless singleton; StateFlagCollector matches it by type and sets completedFlag.
 */
public final class CompletedState extends ReaderState {
    public static final CompletedState INSTANCE = new CompletedState();
}
