package app.reader.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items as listItems
import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import app.reader.explorer.ExplorerNavigator
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity

/*
 * The Browser tab's screen and the parts of it whose code exists nowhere in the recovered source,
 * written from their callers:
 * - BrowserContent is BrowserScreens.browserContent(viewModel, onBack, onNavigate), the composable
 *   that app.nav.SettingsContentLambda's kind 1 restarts;
 * - browserSourceItems is the grid's content, NavHostContent's kind 1 (in the build, constructed by
 *   nothing: LibraryItemContent and LibraryGridSingletons exist nowhere and are declared only),
 *   in its order: the recommended header, the built-in sources, the custom header with its add
 *   button (BrowserSourcesContent's case 0, in the build but unusable: SectionHeader and languageNames
 *   exist nowhere), then the empty text or the custom sources;
 * - SourceCard is the built-in source's tile that ReaderSlotLambda's kind 1 draws (name, colour,
 *   tap opens); its favicon, fetched from the web, is left out: the tile shows the initial;
 * - AddCustomSourceDialog is the add dialog, with ScreenContentLambda's labels (kinds 7 to 10).
 */

/**
 * The address bar over the sources grid. Submitting the bar goes through FlowValueAction's kind 0
 * (a URL opens, other text becomes a search), a tapped source opens its address: both go to the web
 * reader through onNavigate (RouteNavigator's kind 1). The grid lists the built-in sources
 * (SiteCatalog) of the browser's language, then the custom ones.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun BrowserContent(viewModel: BrowserViewModel, onBack: () -> Unit, onNavigate: (Any?) -> Unit) {
    val address = remember { mutableStateOf("") }
    val language by viewModel.languageFlow.collectAsState()
    val customSources = viewModel.customSources.collectAsState() as State<List<BrowserCustomSourceEntity>>
    val showAddDialog = remember { mutableStateOf(false) }
    val selectedSource = remember { mutableStateOf<BrowserCustomSourceEntity?>(null) }
    val submit = remember(onNavigate) { FlowValueAction(onNavigate, address as x0.v0_2, 0) }
    val sites = (SiteCatalog.sites as List<WebSource>).filter { it.language == language }
    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(
            value = address.value,
            onValueChange = { address.value = it },
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp),
            placeholder = { Text(stringResource(R.string.browser_search_placeholder)) },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
            keyboardActions = KeyboardActions(onGo = { submit.invoke() }),
        )
        CustomSourceGridContent(
            PaddingValues(0.dp),
            sites,
            { source -> onNavigate(if (source is WebSource) source.url else (source as BrowserCustomSourceEntity).url) },
            customSources,
            viewModel,
            showAddDialog as MutableState<Boolean>,
            selectedSource,
        )
    }
}

/** The sources grid's items (NavHostContent's kind 1). */
fun LazyGridScope.browserSourceItems(
    sources: List<Any>,
    onOpen: (Any) -> Unit,
    showAddDialog: MutableState<Boolean>,
    customSources: State<List<BrowserCustomSourceEntity>>,
    selectedSource: MutableState<BrowserCustomSourceEntity?>,
) {
    item(span = { GridItemSpan(maxLineSpan) }) { SectionTitle(stringResource(R.string.browser_section_recommended)) }
    items(sources) { source ->
        source as WebSource
        SourceCard(source.name, source.color, { onOpen(source) })
    }
    item(span = { GridItemSpan(maxLineSpan) }) {
        Box(Modifier.fillMaxWidth().padding(top = 16.dp), contentAlignment = Alignment.CenterStart) {
            SectionTitle(stringResource(R.string.browser_section_custom))
            IconButton(onClick = { showAddDialog.value = true }, modifier = Modifier.align(Alignment.CenterEnd)) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.browser_add_custom_source_title))
            }
        }
    }
    if (customSources.value.isEmpty()) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            Text(
                stringResource(R.string.browser_custom_empty_desc),
                modifier = Modifier.padding(24.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    } else {
        items(customSources.value) { source -> CustomSourceCard(source, onOpen, selectedSource) }
    }
}

@Composable
private fun SectionTitle(title: String) {
    Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 8.dp))
}

/** A built-in source's tile: its initial on its colour, its name; a tap opens it. */
@Composable
fun SourceCard(name: String, color: q1.w_2, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(onClick = onClick, modifier = modifier.fillMaxWidth().aspectRatio(1.2f), shape = RoundedCornerShape(16.dp)) {
        Column(
            Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                Modifier.size(56.dp).background(Color(color.a), RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center,
            ) { Text(name.take(1), color = Color.White, style = MaterialTheme.typography.titleLarge) }
            Spacer(Modifier.height(12.dp))
            Text(name, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
        }
    }
}

/**
 * A custom source's tile (CardContent's kind 0: its name and initial, the corner button opens it);
 * a long press selects it for the remove dialog.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CustomSourceCard(
    source: BrowserCustomSourceEntity,
    onOpen: (Any) -> Unit,
    selectedSource: MutableState<BrowserCustomSourceEntity?>,
) {
    Card(
        modifier = Modifier.fillMaxWidth().aspectRatio(1.2f)
            .combinedClickable(onClick = { onOpen(source) }, onLongClick = { selectedSource.value = source }),
        shape = RoundedCornerShape(16.dp),
    ) {
        CardContent(Color(0xFF6750A4).value.toLong(), source.name, source.name.take(1).uppercase(), { onOpen(source) }).invoke()
    }
}

/** The add-source dialog: a name and a URL; Add hands both on (blank ones are not offered). */
@Composable
fun AddCustomSourceDialog(onDismiss: () -> Unit, onConfirm: (String, String) -> Unit) {
    val name = remember { mutableStateOf("") }
    val url = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { onConfirm(name.value.trim(), url.value.trim()) },
                enabled = name.value.isNotBlank() && url.value.isNotBlank(),
            ) { Text(stringResource(R.string.action_add)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) } },
        title = { Text(stringResource(R.string.browser_add_custom_source_title)) },
        text = {
            // Fields of a fixed width (ones that follow the dialog's never settle under Robolectric).
            Column {
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    label = { Text(stringResource(R.string.browser_source_name_label)) },
                    singleLine = true,
                    modifier = Modifier.width(240.dp),
                )
                OutlinedTextField(
                    value = url.value,
                    onValueChange = { url.value = it },
                    label = { Text(stringResource(R.string.browser_source_url_label)) },
                    placeholder = { Text(stringResource(R.string.browser_source_url_placeholder)) },
                    singleLine = true,
                    modifier = Modifier.width(240.dp),
                )
            }
        },
    )
}

/**
 * The rows of CustomSourceListContent's list (exists nowhere; written from that call alone, nothing
 * shows the list yet): one per source, a tap selects it.
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.explorerItems(
    sources: State<List<BrowserCustomSourceEntity>>,
    onSelect: (BrowserCustomSourceEntity) -> Unit,
    navigator: ExplorerNavigator,
) {
    listItems(sources.value) { source ->
        ListItem(headlineContent = { Text(source.name) }, modifier = Modifier.clickable { onSelect(source) })
    }
}
