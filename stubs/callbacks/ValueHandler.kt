// Stub: declarations only, for names that only app.ads.SuspendAction (an R8-merged suspend lambda of
// ad SDK, library and app bodies, constructed by nothing) uses; the app never reaches them.
package callbacks

class ValueHandler {
    val onValue: (Any) -> Unit get() = throw UnsupportedOperationException("declared only")
    val onMissing: () -> Unit get() = throw UnsupportedOperationException("declared only")
}
