/*
 * Compose building blocks for a page reader: rounded translucent cards that wrap shared content
 * composables for the previous-chapter, chapter-end and retry prompts, two page sliders, and two
 * image views. Each card comes in an in-flow form and, for the end and retry prompts, a
 * full-screen black form with the card centred. Both sliders keep a local position that follows
 * the reader's current page except while the user drags, so an incoming page change never yanks
 * the thumb away from the finger. showScaledImage keeps zoom and pan in Animatables that gesture
 * detectors update and a graphicsLayer applies. showFullWidthImage decodes at screen width and
 * reserves space until the image's aspect ratio is known.
 */
package app.reader

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Precision
import coil.size.Size

/**
 * The caller's modifier comes first in the chain, so its constraints apply before this column's
 * own width and padding; the card itself spans 90% of that width.
 */
@Composable
fun showPreviousButton(title: String?, subtitle: String?, onPrevClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(0.9f),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f),
            border = BorderStroke(1.dp, Color.LightGray.copy(alpha = 0.08f)),
        ) {
            PreviousChapterContent(title, subtitle, onPrevClick)
        }
    }
}

@Composable
fun showChapterEndActions(
    title: String?,
    subtitle: String?,
    detail: String?,
    onNextClick: () -> Unit,
    onPrevClick: () -> Unit,
    onRereadClick: () -> Unit,
    onBackToLibrary: () -> Unit,
) {
    // Arguments go to ReaderEndContent by position (subtitle before title), so any change to that
    // function's parameter order must be mirrored here and in showEndActionsCentered.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(0.92f),
            shape = RoundedCornerShape(20.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.25f),
            border = BorderStroke(1.dp, Color.LightGray.copy(alpha = 0.1f)),
        ) {
            ReaderEndContent(subtitle, title, onNextClick, onBackToLibrary, onRereadClick, detail, onPrevClick)
        }
    }
}

@Composable
fun showEndActionsCentered(
    title: String?,
    subtitle: String?,
    detail: String?,
    onNextClick: () -> Unit,
    onPrevClick: () -> Unit,
    onRereadClick: () -> Unit,
    onBackToLibrary: () -> Unit,
) {
    // Shows the same content as showChapterEndActions, but as an opaque full-screen overlay;
    // wrapContentHeight lets the card size to its content rather than stretch.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(0.88f).wrapContentHeight(),
            shape = RoundedCornerShape(24.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.25f),
            border = BorderStroke(1.dp, Color.LightGray.copy(alpha = 0.1f)),
        ) {
            ReaderEndContent(subtitle, title, onNextClick, onBackToLibrary, onRereadClick, detail, onPrevClick)
        }
    }
}

@Composable
fun showRetryCard(
    title: String?,
    message: String?,
    count: Int,
    onRefreshClick: () -> Unit,
    onNextClick: () -> Unit,
    isRefreshing: Boolean,
    onBackToLibrary: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(0.92f),
            shape = RoundedCornerShape(20.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.25f),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.35f)),
        ) {
            RetryCardContent(count, message, isRefreshing, onNextClick, onRefreshClick, onBackToLibrary)
        }
    }
}

@Composable
fun showRetryCardCentered(
    title: String?,
    message: String?,
    count: Int,
    onRefreshClick: () -> Unit,
    onNextClick: () -> Unit,
    isRefreshing: Boolean,
    onBackToLibrary: () -> Unit,
) {
    // Full-screen counterpart of showRetryCard, with a slightly wider and more opaque card.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(0.9f).wrapContentHeight(),
            shape = RoundedCornerShape(24.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.35f)),
        ) {
            RetryCardContent(count, message, isRefreshing, onNextClick, onRefreshClick, onBackToLibrary)
        }
    }
}

@Composable
fun showPageSlider(
    startPage: Int,
    pageCount: Int,
    startId: Long?,
    endId: Long?,
    onPageChange: (Int) -> Unit,
    onChapterClick: (Long) -> Unit,
    onToggleSettings: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
) {
    // Shared with PageSliderContent so the drag state of its slider can be observed here.
    val interactionSource = remember { MutableInteractionSource() }
    val isDragged = interactionSource.collectIsDraggedAsState()
    // Remembered without a key, so the value survives recomposition and holds the drag position;
    // only the effect below copies startPage into it.
    val sliderValue = remember { mutableFloatStateOf(startPage.toFloat()) }
    // Follow the current page unless the user is dragging the slider
    LaunchedEffect(startPage) {
        // A page change that arrives mid-drag is dropped, and since the effect is keyed on
        // startPage alone, the slider only resyncs on the next page change after the drag ends.
        if (!isDragged.value) {
            sliderValue.floatValue = startPage.toFloat()
        }
    }
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = Color.Black.copy(alpha = 0.7f),
        contentColor = Color.LightGray,
    ) {
        PageSliderContent(endId, onChapterClick, pageCount, onPageChange, interactionSource, startId, sliderValue)
    }
}

@Composable
fun showScaledImage(
    uri: Uri,
    scaleType: ViewTransitionState,
    highQuality: Boolean,
    zoomEnabled: Boolean,
    doubleTapEnabled: Boolean,
    onClick: () -> Unit,
    onZoomChange: ((Boolean) -> Unit)?,
) {
    // Scale 1.0 with zero offset is the unzoomed state; the gesture detectors and the reset effect
    // below all write to these same Animatables.
    val scale = remember { Animatable(1.0f) }
    val offset = remember { Animatable(Offset.Zero, Offset.VectorConverter) }
    val containerSize = remember { mutableStateOf(IntSize.Zero) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The pointerInput coroutines are not restarted when the callbacks change, so they read the
    // latest callbacks through these states instead of capturing stale lambdas.
    val currentOnClick = rememberUpdatedState(onClick)
    val currentOnZoomChange = rememberUpdatedState(onZoomChange)
    // Reset zoom and pan when another page is shown
    LaunchedEffect(uri) {
        // snapTo jumps without animation, so a new page never opens zoomed in or mid-animation.
        scale.snapTo(1.0f)
        offset.snapTo(Offset.Zero)
    }
    Box(
        modifier = Modifier.fillMaxSize().onSizeChanged { containerSize.value = it }.clipToBounds(),
    ) {
        // Rebuilt only when uri or highQuality changes; RGB_565 uses 2 bytes per pixel against 4
        // for ARGB_8888, halving bitmap memory at the cost of alpha and colour depth.
        val request = remember(uri, highQuality) {
            ImageRequest.Builder(context)
                .data(uri)
                .crossfade(150)
                .allowHardware(true)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .bitmapConfig(if (highQuality) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565)
                .build()
        }
        // Both gesture detectors are keyed on uri, so they restart when a different page is shown.
        // The tap detector also restarts when the zoom or double-tap setting changes.
        val imageModifier = Modifier.fillMaxSize()
            .pointerInput(uri) { detectZoomAndPanGestures(scale, scope, containerSize, offset) }
            .pointerInput(uri, zoomEnabled, doubleTapEnabled, onZoomChange == null) {
                // Whether onZoomChange is null is part of the key above, so switching between null
                // and non-null restarts the detector; a non-null callback is wrapped to read its
                // current value.
                detectReaderTapGestures(
                    scope, scale, offset, containerSize, zoomEnabled, doubleTapEnabled,
                    onZoomChange?.let { { zoomed: Boolean -> currentOnZoomChange.value?.invoke(zoomed) } },
                    { currentOnClick.value() },
                )
            }
            .graphicsLayer {
                // Scale and offset are read inside the layer block, so gesture-driven changes
                // redraw the layer without recomposing the image.
                scaleX = scale.value
                scaleY = scale.value
                translationX = offset.value.x
                translationY = offset.value.y
            }
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = imageModifier,
            contentScale = when (scaleType.ordinal) {
                // Chosen by ordinal: ordinals 0 and 2 crop to fill, ordinal 1 fits inside the box,
                // and any further ordinal throws.
                0 -> ContentScale.Crop
                1 -> ContentScale.Fit
                2 -> ContentScale.Crop
                else -> throw NoWhenBranchMatchedException()
            },
        )
    }
}

@Composable
fun showPageSliderWithLabel(
    startPage: Int,
    pageCount: Int,
    startId: Long?,
    endId: Long?,
    onPageChange: (Int) -> Unit,
    onChapterClick: (Long) -> Unit,
    modifier: Modifier,
) {
    // With zero or one page no slider is drawn, which also keeps pageCount - 1 from being zero in
    // the thumb calculation below.
    if (pageCount <= 1) {
        return
    }
    val trackHeight = 320.dp
    val density = LocalDensity.current
    // For example, 320dp at a density of 2.0 gives a 640px track.
    val trackHeightPx = with(density) { trackHeight.toPx() }
    val isDragging = remember { mutableStateOf(false) }
    val thumbOffset = remember { mutableFloatStateOf(0.0f) }
    // Move the thumb to the current page unless the user is dragging it
    LaunchedEffect(startPage) {
        if (!isDragging.value) {
            // Maps page index onto the track linearly: with 11 pages and startPage 5 on a 640px
            // track, 5 / 10 × 640 = 320px, the midpoint.
            thumbOffset.floatValue = startPage / (pageCount - 1f) * trackHeightPx
        }
    }
    Box(modifier = modifier.padding(end = 12.dp)) {
        Surface(
            shape = RoundedCornerShape(24.dp),
            color = Color.Black.copy(alpha = 0.5f),
            tonalElevation = 4.dp,
        ) {
            VerticalPageSliderContent(
                endId, onChapterClick, trackHeight, pageCount, trackHeightPx, onPageChange, startId, isDragging,
                thumbOffset, density,
            )
        }
        if (isDragging.value) {
            // Places the label beside the thumb: at density 2.0 with the thumb at 320px, 96 + 320
            // − 40 = 376px, which is 188dp from the top.
            val labelY = with(density) { (48.dp.toPx() + thumbOffset.floatValue - 20.dp.toPx()).toDp() }
            // Aligned to the top end and shifted 56dp left, so the label sits beside the slider
            // rather than over it.
            Surface(
                modifier = Modifier.align(Alignment.TopEnd).offset(x = (-56).dp, y = labelY),
                shape = RoundedCornerShape(12.dp),
                color = Color.Black.copy(alpha = 0.9f),
                contentColor = Color.LightGray,
                tonalElevation = 8.dp,
                shadowElevation = 8.dp,
            ) {
                PageCounterContent(trackHeightPx, pageCount, thumbOffset)
            }
        }
    }
}

@Composable
fun showFullWidthImage(uri: Uri, highQuality: Boolean) {
    val context = LocalContext.current
    // Read once per context; the decode width below is tied to this value, not to the composable's
    // measured width.
    val screenWidth = remember(context) { context.resources.displayMetrics.widthPixels }
    // Keyed on uri, so a new page starts back at 0 (unknown) until the listener stores that page's
    // ratio.
    val aspectRatio = remember(uri) { mutableFloatStateOf(0.0f) }
    // Width is fixed to the screen width and height left undefined so the decoder scales with the
    // image's proportions; INEXACT allows a bitmap that is not exactly that size, saving work on
    // resampling.
    val request = remember(highQuality, uri, screenWidth) {
        ImageRequest.Builder(context)
            .data(uri)
            .crossfade(false)
            .allowHardware(true)
            .precision(Precision.INEXACT)
            .size(Size(Dimension(screenWidth), Dimension.Undefined))
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .bitmapConfig(if (highQuality) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565)
            .listener(AspectRatioImageListener(aspectRatio))
            .build()
    }
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().then(
            if (aspectRatio.floatValue > 0.0f) {
                Modifier.aspectRatio(aspectRatio.floatValue)
            } else {
                Modifier.defaultMinSize(minHeight = 250.dp)
            }
        ),
        contentScale = ContentScale.Fit,
    )
}
