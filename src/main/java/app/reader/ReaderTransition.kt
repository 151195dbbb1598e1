/*
 * The reader screen observes the view model's state flows and mirrors some of them onto the
 * window: system bars follow the controls, and the keep-screen-on flag follows its setting.
 * Chapter content crossfades on each chapter id change. A blue-light tint, a dim layer, the top
 * bar and the settings dialog are stacked over it in that order. The settings dialog passes value
 * and setter pairs to the view model. turnPage moves a pager with a haptic tick, and preloadPages
 * warms Coil's caches around a page.
 */
package app.reader

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.view.WindowManager
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Precision
import coil.size.Size
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because Material3 marks TopAppBar experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReaderScreen(
    viewModel: ReaderViewModel,
    onBack: () -> Unit,
) {
    // Each collected flow triggers recomposition on change; most values are only forwarded to
    // ChapterReaderContent.
    val pages by viewModel.pages.collectAsState()
    val currentChapter by viewModel.currentChapter.collectAsState()
    val title by viewModel.title.collectAsState()
    val author by viewModel.author.collectAsState()
    val cover by viewModel.cover.collectAsState()
    val blueLightFilter by viewModel.blueLightFilter.collectAsState()
    val readingMode by viewModel.readingMode.collectAsState()
    val readingDirection by viewModel.readingDirection.collectAsState()
    val keepScreenOn by viewModel.keepScreenOn.collectAsState()
    val scaleType by viewModel.scaleType.collectAsState()
    val screenDim by viewModel.screenDim.collectAsState()
    val use32BitColor by viewModel.use32BitColor.collectAsState()
    val dualPageSpread by viewModel.dualPageSpread.collectAsState()
    val tapToTurnPages by viewModel.tapToTurnPages.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()

    // Drives both the top bar and the system bars, and is forced back to true on each chapter
    // change.
    var showControls by remember { mutableStateOf(true) }
    var showSettings by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    val context = LocalContext.current
    // If the context is not an Activity, window is null and both window effects below are skipped.
    val activity = context as? Activity
    val window = activity?.window

    if (window != null) {
        // Remembered per window so recompositions reuse one controller.
        val controller = remember(window) {
            WindowInsetsControllerCompat(window, window.decorView)
        }
        // System bars follow the visibility of the reader controls
        LaunchedEffect(showControls) {
            if (showControls) {
                controller.show(WindowInsetsCompat.Type.systemBars())
            } else {
                controller.hide(WindowInsetsCompat.Type.systemBars())
            }
        }
        // Keyed on keepScreenOn, so onDispose clears the flag before each re-run and again when
        // the screen leaves composition; the flag never outlives this screen.
        DisposableEffect(keepScreenOn) {
            if (keepScreenOn) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            onDispose {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    // Keyed on the id rather than the object, so re-emitting the same chapter does not reopen the
    // controls; a null chapter changes nothing.
    LaunchedEffect(currentChapter?.id) {
        if (currentChapter != null) {
            showControls = true
        }
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // During a fade the lambda's chapterId can be the outgoing id, while pages, currentChapter
        // and the other arguments are always the current values.
        Crossfade(
            targetState = currentChapter?.id,
            modifier = Modifier.fillMaxSize(),
            label = "ChapterTransition",
        ) { chapterId ->
            ChapterReaderContent(
                chapterId = chapterId,
                loading = loading,
                viewModel = viewModel,
                pages = pages,
                context = context,
                readingDirection = readingDirection,
                scope = scope,
                currentChapter = currentChapter,
                title = title,
                layoutMode = readingMode,
                author = author,
                showControls = showControls,
                onShowControlsChange = { showControls = it },
                use32BitColor = use32BitColor,
                onBack = onBack,
                twoPageMode = dualPageSpread,
                error = error,
                tapToTurnPages = tapToTurnPages,
                cover = cover,
                scaleType = scaleType,
                onOpenSettings = { showSettings = true },
            )
        }

        // Children drawn later in the Box sit on top, so this 10% orange tint covers the page
        // content.
        if (blueLightFilter) {
            Box(modifier = Modifier.fillMaxSize().background(Color(0xFFFFA500).copy(alpha = 0.1f)))
        }

        // screenDim acts as a percentage: 40 gives black at alpha 0.4, and values over 100 clamp
        // to fully opaque black.
        if (screenDim > 0) {
            Box(
                modifier = Modifier.fillMaxSize()
                    .background(Color.Black.copy(alpha = (screenDim / 100f).coerceIn(0f, 1f)))
            )
        }

        // Drawn after the tint and dim layers, so the bar itself is neither tinted nor dimmed.
        if (showControls) {
            TopAppBar(
                title = { Text(text = currentChapter?.name.orEmpty(), maxLines = 1) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { showSettings = true }) {
                        Icon(imageVector = Icons.Filled.Settings, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Black.copy(alpha = 0.7f),
                    scrolledContainerColor = Color.Transparent,
                    navigationIconContentColor = Color.White,
                    titleContentColor = Color.White,
                    actionIconContentColor = Color.White,
                ),
            )
        }

        if (showSettings) {
            // Closing by the OK button or by an outside tap both clear showSettings through
            // onDismiss.
            ShowInfoDialog(viewModel, onDismiss = { showSettings = false })
        }
    }
}

@Composable
fun ShowInfoDialog(viewModel: ReaderViewModel, onDismiss: () -> Unit) {
    // The dialog collects its own state, so a setter's change shows in the open panel at once.
    val title by viewModel.title.collectAsState()
    val author by viewModel.author.collectAsState()
    val cover by viewModel.cover.collectAsState()
    val blueLightFilter by viewModel.blueLightFilter.collectAsState()
    val readingMode by viewModel.readingMode.collectAsState()
    val readingDirection by viewModel.readingDirection.collectAsState()
    val keepScreenOn by viewModel.keepScreenOn.collectAsState()
    val scaleType by viewModel.scaleType.collectAsState()
    val screenDim by viewModel.screenDim.collectAsState()
    val dualPageSpread by viewModel.dualPageSpread.collectAsState()
    val use32BitColor by viewModel.use32BitColor.collectAsState()
    val tapToTurnPages by viewModel.tapToTurnPages.collectAsState()

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("OK")
            }
        },
        title = { Text("Reader settings") },
        text = {
            // The settings panel is readingSettings (ReaderSettings.kt); its changes go to the view model.
            readingSettings(
                readingMode, viewModel::setReadingMode,
                readingDirection, viewModel::setReadingDirection,
                scaleType, viewModel::setScaleType,
                blueLightFilter, viewModel::setBlueLightFilter,
                dualPageSpread, viewModel::setDualPageSpread,
                use32BitColor, viewModel::setUse32BitColor,
                keepScreenOn, viewModel::setKeepScreenOn,
                tapToTurnPages, viewModel::setTapToTurnPages,
                screenDim, viewModel::setScreenDim,
            )
        },
    )
}

/** Moves the pager by [delta] pages with a short haptic tick, if the target page exists. */
fun turnPage(pagerState: PagerState, pageCount: Int, context: Context, scope: CoroutineScope, delta: Int) {
    // The target must be inside 0 until pageCount. For example, page 0 with delta -1 gives -1, so
    // nothing vibrates or scrolls.
    val target = pagerState.currentPage + delta
    if (target >= 0 && target < pageCount) {
        // API 31 and up get the vibrator through VibratorManager; older versions use the vibrator
        // system service.
        val vibrator: Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.getSystemService(VibratorManager::class.java)?.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
        if (vibrator != null && vibrator.hasVibrator()) {
            // Respect the system haptic setting; vibrate anyway if it cannot be read
            val hapticsEnabled = try {
                // The default of 1 treats a missing setting as haptics on.
                Settings.System.getInt(context.contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 1) != 0
            } catch (e: Exception) {
                true
            }
            if (hapticsEnabled) {
                // A single 8 ms pulse at the device's default strength.
                vibrator.vibrate(VibrationEffect.createOneShot(8L, VibrationEffect.DEFAULT_AMPLITUDE))
            }
        }
        // Launched rather than awaited, so turnPage returns at once; the tick comes before the
        // scroll starts.
        scope.launch { pagerState.animateScrollToPage(target) }
    }
}

/** Enqueues the pages around [currentPage] into Coil's caches. */
fun preloadPages(
    context: Context,
    pages: State<List<*>>,
    use32BitColor: State<Boolean>,
    currentPage: Int,
    fitWidth: Boolean,
) {
    // Screen width in pixels is the decode width for fit-width pages.
    val widthPixels = context.resources.displayMetrics.widthPixels
    // The window is one page behind and 2 (fit width) or 4 ahead. Page 5 of 10 without fit width
    // loads 4..9; page 9 loads 8..9. An empty list gives 0..-1, so nothing loads.
    val ahead = if (fitWidth) 2 else 4
    val start = (currentPage - 1).coerceAtLeast(0)
    val end = (currentPage + ahead).coerceAtMost(pages.value.size - 1)
    for (index in start..end) {
        // Each page is cached in memory and on disk. RGB_565 uses 2 bytes per pixel against 4 for
        // ARGB_8888.
        val builder = ImageRequest.Builder(context)
            .data(pages.value[index])
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .bitmapConfig(if (use32BitColor.value) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565)
            .allowHardware(true)
        // Only the width is bounded, with height undefined, so the aspect ratio is kept. INEXACT
        // lets the result differ from the requested size.
        if (fitWidth) {
            builder.crossfade(false)
                .precision(Precision.INEXACT)
                .size(Size(Dimension(widthPixels), Dimension.Undefined))
        }
        // Requests have no target; enqueue returns immediately, and the only effect is the filled
        // caches.
        Coil.imageLoader(context).enqueue(builder.build())
    }
}

/** Read by app.reader.ZoomAnimationTask (mode 1), which nothing in the app constructs: declaration only. */
fun getContainerSize(state: x0.v0_2): Long = app.library.ui.notReached()
