// Stub: declarations only, for names that only app.ads.SuspendAction (an R8-merged suspend lambda of
// ad SDK, library and app bodies, constructed by nothing) uses; the app never reaches them.
package com.appodeal.ads

import android.net.Uri

abstract class VideoData {
    class Remote : VideoData() {
        val remoteUrl: String get() = throw UnsupportedOperationException("declared only")
    }

    class LocalUri(uri: Uri) : VideoData()
}
