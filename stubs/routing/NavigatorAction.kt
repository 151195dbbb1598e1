// Stub: declarations only, for names that only app.ads.SuspendAction (an R8-merged suspend lambda of
// ad SDK, library and app bodies, constructed by nothing) uses; the app never reaches them.
package routing

class NavigatorAction(navigator: navigation.ScreenNavigator, kind: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?): Unit = throw UnsupportedOperationException("declared only")
}
