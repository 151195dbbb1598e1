package app.media

import app.library.ui.notReached
import java.io.File
import java.util.Date

/**
 * The media file store and its metadata manager, as app.task.SuspendTask's kinds 22 and 23 call
 * them. They exist nowhere and nothing in the app constructs them: declarations only. The types of
 * the metadata and of the logger are not named by the caller; MediaFileMetadata and
 * MediaFileLogger stand for them with the members it reads.
 */
class MediaFileStore {
    val metadataManager: MediaFileMetadataManager get() = notReached()
}

class MediaFileMetadataManager {
    val logger: MediaFileLogger get() = notReached()

    suspend fun getMetadata(file: File): MediaFileMetadata? = notReached()

    suspend fun saveMetadata(metadata: MediaFileMetadata): Unit = notReached()
}

class MediaFileMetadata {
    val accessCount: Long get() = notReached()

    fun copy(accessCount: Long, lastAccessedAt: Date): MediaFileMetadata = notReached()
}

class MediaFileLogger {
    fun debug(tag: String, message: () -> String): Unit = notReached()
}
