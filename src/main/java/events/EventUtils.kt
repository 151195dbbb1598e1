/*
 * Turns integer codes into text. Display names and snake_case type names share codes 1 to 22, and
 * two scope tables map codes 1 to 3.
 */
package events

/**
 * An unknown code returns the literal text "null" instead of throwing.
 */
fun eventDisplayName(value: Int): String = when (value) {
    1 -> "Track"
    2 -> "Open"
    3 -> "NotifyOpen"
    4 -> "Skip"
    5 -> "Close"
    6 -> "Mute"
    7 -> "UnMute"
    8 -> "Repeat"
    9 -> "Show"
    10 -> "Hide"
    11 -> "Progress"
    12 -> "Schedule"
    13 -> "Start"
    14 -> "LockVisibility"
    15 -> "UnlockVisibility"
    16 -> "SimulateClick"
    17 -> "OpenPrivacySheet"
    18 -> "ToggleStateGroups"
    19 -> "Expand"
    20 -> "Collapse"
    21 -> "RequestPermission"
    22 -> "ReportClick"
    else -> "null"
}

/**
 * Uses the same codes as eventDisplayName, in snake_case; any code outside 1 to 22 throws
 * NullPointerException, so callers must pass a known code.
 */
fun eventTypeName(value: Int): String = when (value) {
    1 -> "track"
    2 -> "open"
    3 -> "notify_open"
    4 -> "skip"
    5 -> "close"
    6 -> "mute"
    7 -> "unmute"
    8 -> "repeat"
    9 -> "show"
    10 -> "hide"
    11 -> "progress"
    12 -> "schedule"
    13 -> "start"
    14 -> "lock_visibility"
    15 -> "unlock_visibility"
    16 -> "simulate_click"
    17 -> "open_privacy_sheet"
    18 -> "toggle_state_groups"
    19 -> "expand"
    20 -> "collapse"
    21 -> "request_permission"
    22 -> "report_click"
    else -> throw NullPointerException()
}

/**
 * Names OverlapMetric2.scope for ViewScopeUnsupportedMessage; codes other than 1 to 3 throw
 * NullPointerException.
 */
fun scopeName(value: Int): String = when (value) {
    1 -> "VIEW_SIBLINGS"
    2 -> "ALL_VIEWS"
    3 -> "WINDOWS"
    else -> throw NullPointerException()
}

/**
 * Names VisibilityMetric.scope and likewise throws NullPointerException outside 1 to 3.
 */
fun visibilityScopeName(value: Int): String = when (value) {
    1 -> "PARENT_VIEW"
    2 -> "SCREEN"
    3 -> "SAFE_AREA"
    else -> throw NullPointerException()
}
