package app.ui

/** One-off events of the detail screen that startColorize emits. */
sealed interface UiEvent {
    data object ShowTimeUntrusted : UiEvent
    data object ShowQuotaExceeded : UiEvent
    data object ColorizeStarted : UiEvent
}
