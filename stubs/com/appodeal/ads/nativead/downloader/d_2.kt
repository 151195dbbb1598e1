// Stub: declarations only, for names that only app.ads.SuspendAction (an R8-merged suspend lambda of
// ad SDK, library and app bodies, constructed by nothing) uses; the app never reaches them.
package com.appodeal.ads.nativead.downloader

class d_2 {
    val c: Lazy<Downloader> get() = throw UnsupportedOperationException("declared only")

    class Downloader {
        val a: android.content.Context get() = throw UnsupportedOperationException("declared only")
    }
}
