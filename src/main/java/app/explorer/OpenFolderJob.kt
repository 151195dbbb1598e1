/*
 * Opens a folder in the view model. It raises the loading flag, stores the uri, and sets the title
 * and history entry. It then loads the contents on the IO dispatcher and lowers the flag.
 */
package app.explorer

import android.app.Application
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openFolderJob(
    viewModel: ExplorerViewModel,
    folderUri: Uri,
    displayName: String?,
    apiLevel: Int
) {
    viewModel.loadingState.value=true

    viewModel.uriState.value=folderUri
    var folderName = displayName

    // When apiLevel is 0 the given name becomes the title unchanged and no history entry is added.
    if(apiLevel==0){
        viewModel.titleState.value=folderName
    }else{

        if (folderName == null) {
            folderName = try {
                val cursor =
                    viewModel.getApplication<Application>().contentResolver.query(
                        // A picked tree has no row of its own: its name is its top document's.
                        DocumentsContract.buildDocumentUriUsingTree(folderUri, DocumentsContract.getTreeDocumentId(folderUri)),
                        arrayOf(OpenableColumns.DISPLAY_NAME),
                        null,
                        null,
                        null
                    )
                // use closes the cursor; an empty result yields null.
                cursor?.use {
                    if (it.moveToFirst()) it.getString(0) else null
                }
            } catch (_: Exception) {
                null
            }

            // Lookup failures and missing names fall back to this fixed name.
            if (folderName == null) folderName = "Folder"
        }

        viewModel.titleState.value=folderName


        // Only store in expo folder navigation
        val history = viewModel.history
        // Skips the push when the folder is already on top: with history [A], reopening A leaves
        // [A], while opening B gives [A, B].
        if (history.isEmpty() || history.last().first != folderUri) history.add(
            Pair(
                folderUri, folderName!!
            )
        )


    }
    // 3. Ağır işi IO thread'e taşı
    withContext(Dispatchers.IO){
        loadFolder(viewModel, folderUri)
    }

    viewModel.loadingState.value=false
}
