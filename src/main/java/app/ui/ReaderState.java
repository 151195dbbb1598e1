package app.ui;

/**
 * Stands for the base of the translation event states (ErrorState, PausedState, ReadingState,
 * LoadingState, CompletedState, InstanceHolder), which exists nowhere in the first commit; the
 * pending StateFlagCollector matches its subtypes by type. It declares nothing of its own.
 */
public abstract class ReaderState {
}
