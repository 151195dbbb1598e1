// Stub: declarations only, for a name that only app.ads.MultiStateSuspendLambda (an R8-merged
// suspend lambda of ad SDK, library and app bodies, constructed by nothing) uses; the app never
// reaches it.
package media

import java.io.File
import org.json.JSONObject

class MediaMetadataStore {
    val lock: Any get() = throw UnsupportedOperationException()
    val cache: MutableMap<String, MediaFileMetadata> get() = throw UnsupportedOperationException()

    external fun save(metadata: MediaFileMetadata)

    companion object {
        external fun metadataFileFor(file: File): File

        external fun fromJson(json: JSONObject): MediaFileMetadata?

        external fun toJson(store: MediaMetadataStore, metadata: MediaFileMetadata): JSONObject
    }
}
