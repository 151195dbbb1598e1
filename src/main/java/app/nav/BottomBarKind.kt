package app.nav

/**
 * What the main screen's bottom bar shows: BottomBarLambda picks it from the selection and the
 * route, and AnimatedContent animates between them. The order is the one AnimatedBrowserContent
 * branches on (by ordinal): the navigation bar, the library's selection actions, the browser's
 * controls, no bar. MappingDispatcher's kind 7 (the bar's transition) shows the navigation bar at
 * once when it comes from None.
 */
enum class BottomBarKind {
    Navigation,
    Selection,
    Browser,
    None,
}
