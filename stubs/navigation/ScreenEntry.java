// Stub: declarations only, for a name that only app.ads.MultiStateSuspendLambda (an R8-merged
// suspend lambda of ad SDK, library and app bodies, constructed by nothing) uses; the app never
// reaches it.
// It stands for navigation's NavBackStackEntry.
package navigation;

public final class ScreenEntry {
}
