/*
 * Draws a folder browser with Jetpack Compose. ExplorerScreen collects the view model's uri,
 * title, items and loading flows. With no folder open it shows EmptyDirectoryView; otherwise it
 * shows one FileItemRow per item, and each row draws its picture through ItemThumbnail. The folder
 * picker and both back paths feed the view model, directory taps call navigateTo and file taps
 * leave through onOpenFile.
 */
package app.explorer

import android.net.Uri
import android.text.format.Formatter
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.InsertDriveFile
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldetia.komxreader.R

/**
 * Placeholder shown while no folder is open; onClick is the caller's action for picking one.
 */
@Composable
fun EmptyDirectoryView(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Filled.Folder,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.explorer_no_directory_title),
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(R.string.explorer_no_directory_desc),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.explorer_supported_formats),
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(24.dp))
        // The only control here; ExplorerScreen wires it to the folder picker.
        TextButton(onClick = onClick) { Text(stringResource(R.string.explorer_open_folder)) }
    }
}

/**
 * One list row shows the name, the size for files only, the thumbnail on the left and a small
 * spinner while the item is still being checked.
 */
@Composable
fun FileItemRow(item: ExplorerItem, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(item.name, style = MaterialTheme.typography.bodyLarge) },
        modifier = Modifier.clickable(onClick = onClick),
        supportingContent = {
            if (!item.isDirectory) {
                // Formats bytes for the current locale, so 1536000 shows as about 1.5 MB.
                Text(Formatter.formatShortFileSize(LocalContext.current, item.size))
            }
        },
        leadingContent = { ItemThumbnail(item) },
        trailingContent = {
            if (item.isChecking) {
                // isChecking is the same flag analyzeItemsJob uses to select pending items.
                CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
            }
        }
    )
}

/**
 * TopAppBar is an experimental Material 3 API, hence the opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@androidx.compose.runtime.Composable
fun ExplorerScreen(
    viewModel: ExplorerViewModel = viewModel(),
    onOpenFile: (Uri) -> Unit
) {
    // Each collectAsState recomposes the screen whenever its flow emits.
    val uri by viewModel.uriFlow.collectAsState()
    val title by viewModel.titleFlow.collectAsState()
    val items by viewModel.itemsFlow.collectAsState()
    val  loading by viewModel.loadingFlow.collectAsState()
    val context = LocalContext.current

    // launch(null) starts the picker with no initial location; the chosen tree uri, or null on
    // cancel, goes straight to onFolderSelected.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { treeUri ->
        viewModel.onFolderSelected(context, treeUri)
    }

    val hasUri = uri != null
    // Intercepts system back only while a folder is open; with none, back falls through to the
    // default handling.
    BackHandler(enabled = hasUri) { viewModel.navigateBack() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title ?: "") },
                navigationIcon = {
                    if (hasUri) {
                        // Same action as system back, so both paths share navigateBack.
                        IconButton(onClick = { viewModel.navigateBack() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                },
                actions = {
                    IconButton(onClick = { launcher.launch(null) }) {
                        Icon(Icons.Filled.Folder, contentDescription = null)
                    }
                }
            )
        },
        // Only the top and horizontal system bar insets are applied to the content
        contentWindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
    ) { padding ->
        Column(Modifier
                .fillMaxSize()
                .padding(padding)) {
            // Shown above either view while the view model reports loading.
            if(loading){
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }

            if (!hasUri)
                // Same picker launch as the toolbar folder button.
                EmptyDirectoryView(onClick = { launcher.launch(null) })
            else
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    items.forEach {
                        FileItemRow(it) {
                            // Here it is the forEach item: directories navigate inside the
                            // explorer, and anything else is handed to the caller.
                            if (it.isDirectory) viewModel.navigateTo(it.uri, it.name)
                            else onOpenFile(it.uri)
                        }
                    }
                }
        }
    }
}

/**
 * Square 48dp picture for a row: the item's thumbnail if it has one, else the readable file
 * itself, else a folder or file icon.
 */
@androidx.compose.runtime.Composable
fun ItemThumbnail(item: ExplorerItem) {
    // Readable files without a thumbnail are rendered from their own uri
    val thumb: Uri? = item.thumbnailUri ?: if (!item.isDirectory && item.isReadable) item.uri else null
    // The fixed size and clip give the image and the icon the same rounded tile.
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.Center
    ) {
        if (thumb != null) {
            // Coil loads the image asynchronously and crossfades it in; Crop fills the square,
            // trimming any overflow.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(thumb)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            // Fallback when there is nothing to load, chosen by whether the item is a directory.
            Icon(
                imageVector = if (item.isDirectory) Icons.Filled.Folder else Icons.AutoMirrored.Filled.InsertDriveFile,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}

/** The form app.nav.ScreenComposable's screen 0 calls (nothing in the app constructs it): declared only. */
@Composable
fun ExplorerScreen(viewModel: Nothing?, onNavigate: (String) -> Unit): Unit = app.library.ui.notReached()
