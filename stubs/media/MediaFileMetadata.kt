// Stub: declarations only, for a name that only app.ads.MultiStateSuspendLambda (an R8-merged
// suspend lambda of ad SDK, library and app bodies, constructed by nothing) uses; the app never
// reaches it.
package media

import java.io.File
import java.util.Date
import kotlin.time.Duration

class MediaFileMetadata(
    val file: File,
    hash: String,
    size: Long,
    accessCount: Long,
    duration: Duration,
    position: Duration,
    createdAt: Date,
    lastAccessedAt: Date,
)
