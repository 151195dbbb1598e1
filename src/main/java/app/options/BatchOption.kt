package app.options

/**
 * The option app.ui.ReaderContent's batch dialog shows and hands to
 * MangaDetailViewModel.runBatch. It exists nowhere else; nothing in the app constructs its caller:
 * declaration only.
 */
class BatchOption
