package app.ui

/** One-off events of the detail screen that startColorize and the translation toolkit's MangaDetailLaunchBlock emit. */
sealed interface UiEvent {
    data object ShowTimeUntrusted : UiEvent
    data object ShowQuotaExceeded : UiEvent
    data object ColorizeStarted : UiEvent
    data object ShowToolkit : UiEvent
    data object ShowTranslationLock : UiEvent
}
