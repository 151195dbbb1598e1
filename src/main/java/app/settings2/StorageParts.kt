package app.settings2

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.library.ui.LibraryViewModel
import app.nav.NavActions
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import com.eldetia.komxreader.R

/*
 * The storage screen's parts that LibraryScreens.kt calls by names that exist nowhere in the first
 * commit, written from their call sites and the storage strings.
 */

/**
 * Kind 17: the remove dialog's confirm button (onRemove, then the dialog closes). Any other kind:
 * the folder card's content, the folder's name and tree URI with a button that opens the dialog.
 */
@Composable
fun FolderSectionAction(
    kind: Int,
    showDeleteDialog: MutableState<Boolean>,
    onRemove: () -> Unit = {},
    root: LibraryRootEntity? = null,
) {
    if (kind == 17) {
        TextButton(onClick = {
            onRemove()
            showDeleteDialog.value = false
        }) {
            Text(stringResource(R.string.action_remove), color = MaterialTheme.colorScheme.error)
        }
    } else {
        Row(modifier = Modifier.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.weight(1f)) {
                StorageItemRow(ed.b_2.p(), root!!.displayName, Uri.decode(root.uri))
            }
            IconButton(onClick = { showDeleteDialog.value = true }) {
                Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.storage_remove_folder_title))
            }
        }
    }
}

/**
 * The storage screen's body: the manage-folders card, whose button opens the tree picker through
 * folderLauncher, then a card for each library folder, removed through NavActions' kind 2.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ScreenContent(
    kind: Int,
    folderLauncher: ManagedActivityResultLauncher<Uri?, Uri?>,
    roots: List<LibraryRootEntity>,
    viewModel: LibraryViewModel,
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.size(56.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(ed.b_2.p(), contentDescription = null, modifier = Modifier.size(28.dp), tint = MaterialTheme.colorScheme.primary)
            }
            Spacer(Modifier.height(16.dp))
            Text(stringResource(R.string.storage_manage_folders), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            Text(
                stringResource(R.string.storage_manage_folders_desc),
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(20.dp))
            Button(onClick = { folderLauncher.launch(null) }, shape = RoundedCornerShape(24.dp)) {
                Icon(Icons.Default.Add, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.size(8.dp))
                Text(stringResource(R.string.storage_add_new_folder))
            }
        }
        for (root in roots) {
            FolderSection(root, onRemove = { NavActions(viewModel, 2)(root) })
        }
    }
}
