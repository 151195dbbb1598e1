package app.nav

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.LibraryAdd
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.library.ui.LibraryViewModel
import app.reader.ui.BrowserViewModel
import app.reader.ui.MangaMetadata
import app.reader.ui.ProgressWebChromeClient
import app.reader.ui.ReaderWebViewClient
import app.reader.ui.SslErrorState
import com.eldetia.komxreader.R
import com.eldetia.komxreader.ui.browser.WebReaderRoute
import kotlinx.coroutines.launch

/**
 * The web reader's destination. It carries WebReaderScreen's part (app/nav/WebReaderScreen.kt,
 * pending: written against invented Compose names and a WebReaderViewModel whose page info, image
 * list, controls, button and prompt states the BrowserViewModel holds under other names or not at
 * all) until that file compiles: the bar with back, forward and reload (WebNavigationAction's kinds
 * 0 to 2) and the page's address, the progress bar, the page (a WebView with ReaderWebViewClient and
 * ProgressWebChromeClient, held in the view model while shown), the add-to-library button on a
 * series page that is not in the library yet (it runs BrowserLoadCoroutine, which opens the dialog
 * once the page scripts have answered), the add dialog (its confirm, LibraryAddAction, is
 * BookmarkSaver: BookmarkSaveTask, then the toast) and the SSL prompt
 * (WebNavigationAction's kinds 6 and 7, StateDrivenContent's proceed and cancel).
 */
@Composable
fun WebReaderRouteContent(
    route: WebReaderRoute,
    viewModel: BrowserViewModel,
    libraryViewModel: LibraryViewModel,
    padding: PaddingValues,
) {
    val progress = remember { mutableFloatStateOf(0f) }
    val showAddDialog = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val currentUrlState = viewModel.currentUrlFlow.collectAsState()
    val currentUrl by currentUrlState
    val canGoBack by viewModel.canGoBackFlow.collectAsState()
    val canGoForward by viewModel.canGoForwardFlow.collectAsState()
    val seriesPage by viewModel.isSupportedPage.collectAsState()
    val inLibrary by viewModel.mangaCatalog.collectAsState()
    val sslError by viewModel.selectedSource.collectAsState()
    // The seeder looks the Browser category up in this list, so it is kept collected here.
    libraryViewModel.categoriesState.collectAsState()
    Box(Modifier.fillMaxSize().padding(padding)) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = webNavigation(viewModel, 0), enabled = canGoBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
                IconButton(onClick = webNavigation(viewModel, 1), enabled = canGoForward) {
                    Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = "Forward")
                }
                IconButton(onClick = webNavigation(viewModel, 2)) {
                    Icon(Icons.Filled.Refresh, contentDescription = "Reload")
                }
                Text(currentUrl ?: route.url, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
            }
            if (progress.floatValue < 1f) {
                LinearProgressIndicator(progress = { progress.floatValue }, modifier = Modifier.fillMaxWidth())
            }
            AndroidView(
                factory = { context -> webReaderView(context, route.url, viewModel) { progress.floatValue = it } },
                modifier = Modifier.weight(1f).fillMaxWidth(),
                onRelease = { view ->
                    if (viewModel.webView.value === view) viewModel.webView.value = null
                    view.destroy()
                },
            )
        }
        if (seriesPage == true && inLibrary != true) {
            ExtendedFloatingActionButton(
                onClick = { scope.launch { loadBrowserCoroutine(viewModel, showAddDialog) } },
                modifier = Modifier.align(Alignment.BottomEnd).padding(24.dp),
                icon = { Icon(Icons.Filled.LibraryAdd, contentDescription = null) },
                text = { Text(stringResource(R.string.action_add_to_library)) },
            )
        }
    }
    if (showAddDialog.value) {
        val metadata = viewModel.pendingErrorFlow.collectAsState().value
        val pageTitle = viewModel.pageTitleFlow.collectAsState().value
        val title = metadata?.title ?: pageTitle ?: ""
        // WebReaderScreen's LibraryAddAction: BookmarkSaver saves the page, closes the dialog, toasts.
        val context = LocalContext.current
        val confirmAdd = remember(libraryViewModel, route, context) {
            BookmarkSaver(libraryViewModel, route, context, currentUrlState as x0.v0_2, showAddDialog as x0.v0_2)
        }
        AlertDialog(
            onDismissRequest = { showAddDialog.value = false },
            confirmButton = {
                TextButton(onClick = { confirmAdd.invoke(title, metadata?.author, metadata?.coverImageUrl, metadata?.tags.orEmpty()) }) {
                    Text(stringResource(R.string.action_add))
                }
            },
            dismissButton = { TextButton(onClick = { showAddDialog.value = false }) { Text(stringResource(R.string.action_cancel)) } },
            title = { Text(stringResource(R.string.action_add_to_library)) },
            text = { MetadataText(title, metadata) },
        )
    }
    val pendingSsl = sslError as? SslErrorState
    if (pendingSsl != null) {
        AlertDialog(
            onDismissRequest = webNavigation(viewModel, 4),
            confirmButton = {
                TextButton(onClick = webNavigation(viewModel, 6)) {
                    Text(stringResource(R.string.security_continue_anyway))
                }
            },
            dismissButton = {
                TextButton(onClick = webNavigation(viewModel, 7)) {
                    Text(stringResource(R.string.action_cancel))
                }
            },
            text = { Text(pendingSsl.message, modifier = Modifier.width(280.dp)) },
        )
    }
}

/** WebNavigationAction's kind as a click action, kept while the view model is the same. */
@Composable
private fun webNavigation(viewModel: BrowserViewModel, kind: Int): () -> Unit {
    val action = remember(viewModel, kind) { WebNavigationAction(viewModel, kind) }
    return remember(action) { { action.invoke() } }
}

@Composable
private fun MetadataText(title: String, metadata: MangaMetadata?) {
    Column(Modifier.width(280.dp)) {
        Text(title)
        metadata?.author?.let { Text(it) }
    }
}

/**
 * The page: WebReaderComposables.webReaderView (exists nowhere), a WebView with JavaScript (the page
 * scripts need it), the app's clients, held in the view model, on the route's address.
 */
@SuppressLint("SetJavaScriptEnabled")
private fun webReaderView(context: android.content.Context, url: String, viewModel: BrowserViewModel, onProgress: (Float) -> Unit): WebView =
    WebView(context).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = ReaderWebViewClient(onProgress, viewModel)
        webChromeClient = ProgressWebChromeClient(onProgress, viewModel)
        viewModel.webView.value = this
        loadUrl(url)
    }
