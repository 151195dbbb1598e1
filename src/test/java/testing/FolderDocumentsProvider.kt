package testing

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.provider.DocumentsProvider
import java.io.File
import java.net.URLConnection
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * A Storage Access Framework provider over a directory on disk, for tests. Document ids are
 * `root` for the directory and `root/<relative path>` below it.
 */
class FolderDocumentsProvider : DocumentsProvider() {
    lateinit var dir: File

    private fun file(id: String) = if (id == ROOT) dir else File(dir, id.removePrefix("$ROOT/"))

    private fun id(file: File) = if (file == dir) ROOT else "$ROOT/" + file.relativeTo(dir).path

    private fun addRow(cursor: MatrixCursor, file: File) {
        val mime = if (file.isDirectory) Document.MIME_TYPE_DIR
        else URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, id(file)).add(Document.COLUMN_DISPLAY_NAME, file.name)
            .add(Document.COLUMN_MIME_TYPE, mime).add(Document.COLUMN_LAST_MODIFIED, file.lastModified())
            .add(Document.COLUMN_SIZE, file.length())
            .add(Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_WRITE or Document.FLAG_DIR_SUPPORTS_CREATE)
    }

    override fun onCreate() = true

    override fun queryRoots(projection: Array<String>?): Cursor = MatrixCursor(projection ?: arrayOf())

    override fun queryDocument(documentId: String, projection: Array<String>?): Cursor =
        MatrixCursor(projection ?: COLUMNS).also { addRow(it, file(documentId)) }

    override fun queryChildDocuments(parentId: String, projection: Array<String>?, sortOrder: String?): Cursor =
        MatrixCursor(projection ?: COLUMNS).also { c -> file(parentId).listFiles()!!.sortedBy { it.name }.forEach { addRow(c, it) } }

    override fun openDocument(documentId: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.parseMode(mode))

    override fun createDocument(parentId: String, mimeType: String, displayName: String): String {
        val file = File(file(parentId), displayName)
        if (mimeType == Document.MIME_TYPE_DIR) file.mkdir() else file.createNewFile()
        return id(file)
    }

    override fun renameDocument(documentId: String, displayName: String): String {
        val file = file(documentId)
        val renamed = File(file.parentFile, displayName)
        check(file.renameTo(renamed)) { "cannot rename $file" }
        return id(renamed)
    }

    override fun moveDocument(sourceDocumentId: String, sourceParentDocumentId: String, targetParentDocumentId: String): String {
        val file = file(sourceDocumentId)
        val moved = File(file(targetParentDocumentId), file.name)
        check(file.renameTo(moved)) { "cannot move $file" }
        return id(moved)
    }

    override fun deleteDocument(documentId: String) {
        check(file(documentId).deleteRecursively()) { "cannot delete $documentId" }
    }

    override fun isChildDocument(parentId: String, documentId: String) = documentId.startsWith("$parentId/")

    companion object {
        const val AUTHORITY = "testing.documents"
        const val ROOT = "root"
        private val COLUMNS = arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_SIZE, Document.COLUMN_FLAGS)

        /**
         * Serves [dir] as a documents provider (registered, as on a device, with the
         * DOCUMENTS_PROVIDER filter) and returns the tree URI a folder picker would give for it.
         */
        fun serve(dir: File): Uri {
            val context = RuntimeEnvironment.getApplication()
            val info = ProviderInfo().apply {
                authority = AUTHORITY
                name = FolderDocumentsProvider::class.java.name
                packageName = context.packageName
                applicationInfo = context.applicationInfo
                exported = true
                grantUriPermissions = true
                readPermission = Manifest.permission.MANAGE_DOCUMENTS
                writePermission = Manifest.permission.MANAGE_DOCUMENTS
            }
            val packageManager = shadowOf(context.packageManager)
            packageManager.addOrUpdateProvider(info)
            packageManager.addIntentFilterForProvider(ComponentName(context.packageName, info.name), IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
            Robolectric.buildContentProvider(FolderDocumentsProvider::class.java).create(info).get().dir = dir
            return DocumentsContract.buildTreeDocumentUri(AUTHORITY, ROOT)
        }
    }
}

/**
 * Robolectric's content resolver hands a provider the pre-O query form, which DocumentsProvider
 * refuses; a device passes the Bundle form, as this shadow (listed in robolectric.properties) does.
 */
@Implements(DocumentsProvider::class)
class ShadowDocumentsProvider {
    @RealObject
    private lateinit var provider: DocumentsProvider

    @Implementation
    fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor? =
        provider.query(uri, projection, null as Bundle?, null)
}
