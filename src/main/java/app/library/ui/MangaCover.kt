/*
 * Draws one of two small library widgets, chosen by which constructor built the object: a manga
 * cover tile or a pair of alternative buttons. Both public constructors feed a private one that
 * records a kind code and two untyped payloads, and invoke() casts the payloads back according to
 * that code. For the tile, layers stack in a Box in drawing order: cover image or letter
 * placeholder, a darkening gradient, the title, and, when expanded is true, a tinted overlay with
 * a round badge. For the buttons, expanded decides which of the two callbacks gets a button at
 * all.
 */
package app.library.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldetia.komxreader.data.library.entity.MangaEntity
import common.CommonSingletons

/**
 * The kind code tells invoke() how to read first and second, so it must match the payload types;
 * only the public constructors set it, to 0 or 1.
 */
class MangaCover private constructor(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val expanded: Boolean,
) {
    /**
     * Kind 0 holds the manga and the Coil request used to load its cover.
     */
    constructor(manga: MangaEntity, imageRequest: ImageRequest, expanded: Boolean) :
        this(0, manga, imageRequest, expanded)

    /**
     * Kind 1 holds two callbacks; which one is reachable depends on expanded.
     */
    constructor(primaryAction: () -> Unit, secondaryAction: () -> Unit, expanded: Boolean) :
        this(1, primaryAction, secondaryAction, expanded)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Any code other than 0 takes the button branch.
        when (kind) {
            0 -> {
                val manga = first as MangaEntity
                val imageRequest = second as ImageRequest
                Box(Modifier.fillMaxSize()) {
                    // The request is passed as the model, not thumbnailUrl itself; the URL only
                    // decides whether an image is tried. Crop fills the tile and may cut off edges
                    // of the cover.
                    if (manga.thumbnailUrl != null) {
                        AsyncImage(
                            model = imageRequest,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        // Without a cover, the first letter of the title stands in for it.
                        Box(
                            Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colorScheme.surfaceVariant),
                            contentAlignment = Alignment.Center,
                        ) {
                            // take(1) never throws: an empty title gives an empty placeholder, and
                            // "Naruto" gives "N".
                            Text(
                                manga.title.take(1),
                                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                                style = MaterialTheme.typography.headlineLarge,
                            )
                        }
                    }
                    // Darkens the lower half of the cover under the title.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    0.5f to Color.Transparent,
                                    1f to Color.Black.copy(alpha = 0.8f),
                                ),
                            ),
                    )
                    // Drawn after the gradient so the white text sits on the darkened lower half;
                    // long titles stop at two lines with an ellipsis.
                    Text(
                        manga.title,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .padding(8.dp),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.labelMedium.copy(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            letterSpacing = 0.sp,
                            lineHeight = 14.sp,
                        ),
                    )
                    // The overlay comes last so its tint covers the image, gradient and title
                    // alike.
                    if (expanded) {
                        Box(
                            Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            // A 36 dp circle in the primary colour, centred on the tinted tile,
                            // holding the shared badge content.
                            Surface(
                                modifier = Modifier.size(36.dp),
                                shape = CircleShape,
                                color = MaterialTheme.colorScheme.primary,
                                shadowElevation = 4.dp,
                                content = LibrarySingletons.selectedBadge,
                            )
                        }
                    }
                }
            }
            else -> {
                // The function type is erased at runtime, so these casts only hold if the kind-1
                // constructor built the object.
                val primaryAction = first as () -> Unit
                val secondaryAction = second as () -> Unit
                // Only one action is ever on screen: true shows a filled Button for primaryAction,
                // false shows a TextButton for secondaryAction.
                if (expanded) {
                    Button(onClick = primaryAction, content = CommonSingletons.primaryButtonContent)
                } else {
                    TextButton(onClick = secondaryAction, content = CommonSingletons.secondaryButtonContent)
                }
            }
        }
    }
}
