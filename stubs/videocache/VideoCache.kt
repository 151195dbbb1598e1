// Stub: declarations only, for names that only app.ads.SuspendAction (an R8-merged suspend lambda of
// ad SDK, library and app bodies, constructed by nothing) uses; the app never reaches them.
package videocache

import java.io.File
import java.io.OutputStream

object VideoCache {
    external fun directory(context: android.content.Context): File

    external fun fileName(url: String): String

    external fun download(output: OutputStream, url: String)
}
