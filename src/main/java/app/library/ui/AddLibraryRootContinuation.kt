/*
 * Registers a user-picked document tree as a library root. It takes persistable read and write
 * access, stores a root row, records the URI as the current root in settings and view-model state,
 * starts a scan, and then stamps the scan time. mutableSelectionActive acts as the loading flag:
 * it is set for the whole operation and cleared in the finally block, even on cancellation or
 * error.
 */
package app.library.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import kotlin.coroutines.cancellation.CancellationException

suspend fun LibraryViewModel.addLibraryRoot(uri: Uri) {
    mutableSelectionActive.value = true // isLoading
    try {
        try {
            // Persisting the grant keeps access to the tree across process restarts; a failure
            // here skips every later step and is only logged.
            getApplication<Application>().contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
            )
            // The non-null assertion throws when no DocumentFile can be built; that exception is
            // caught and logged below. A tree without a name is stored as "New Library".
            val pickedName = DocumentFile.fromTreeUri(getApplication<Application>(), uri)!!.name ?: "New Library"

            val root =
                LibraryRootEntity(
                    id = 0L,
                    uri = uri.toString(),
                    displayName = pickedName,
                    lastScanned = 0L,
                )
            // id = 0L lets the DAO assign the key; the returned id feeds both the scan and the
            // later update of the same row.
            val id = rootDao.insertRoot(root)
            // The folder added last is the library root a merge creates its folder in.
            appSettings.edit().putString("library_root_uri", uri.toString()).apply()
            mutableLibraryRootUri.value = uri.toString()
            libraryImporter.launchScan(id, uri)
            // lastScanned is stamped only after launchScan returns. Cancellation is rethrown; any
            // other exception is logged and dropped.
            rootDao.updateRoot(root.copy(id = id, lastScanned = System.currentTimeMillis()))
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Log.e("LibraryViewModel", "Error adding library root", exception)
        }
    } finally {
        mutableSelectionActive.value = false
    }
}
