// Stub: declarations only, for names that only app.ads.SuspendAction (an R8-merged suspend lambda of
// ad SDK, library and app bodies, constructed by nothing) uses; the app never reaches them.
package documents

import android.content.Context
import android.net.Uri

class TreeDocument {
    external fun findFile(name: String): TreeDocument?

    external fun createFile(mimeType: String, name: String): TreeDocument?

    external fun documentUri(): Uri

    companion object {
        @JvmStatic
        external fun fromTree(context: Context, uri: Uri): TreeDocument
    }
}
