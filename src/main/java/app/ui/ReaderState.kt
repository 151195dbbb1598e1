package app.ui

/**
 * The translation events' state, the base of PausedState and its siblings (LoadingState,
 * ReadingState... which StateFlagCollector maps to the screen's flags). Its class exists nowhere in
 * the recovered code; written from its subclasses, which add nothing to it.
 */
abstract class ReaderState
