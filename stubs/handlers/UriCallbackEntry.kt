// Stub: declarations only, for names that only app.ads.SuspendAction (an R8-merged suspend lambda of
// ad SDK, library and app bodies, constructed by nothing) uses; the app never reaches them.
package handlers

class UriCallbackEntry {
    val callback: (android.net.Uri) -> Unit get() = throw UnsupportedOperationException("declared only")
    val registry: Any get() = throw UnsupportedOperationException("declared only")
}
