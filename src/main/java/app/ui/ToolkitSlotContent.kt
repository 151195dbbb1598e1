/*
 * Renders one of four slot bodies chosen by an integer kind, using an untyped payload and a
 * boolean flag whose meaning changes with kind. The payload is cast only at invocation time, so a
 * payload of the wrong type for its kind throws ClassCastException during composition. Chapter
 * rows, toolkit buttons, URI previews and plain messages all go through this single entry point.
 */
package app.ui

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.preview.UriImagePreview
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.library.entity.ChapterEntity

internal class ToolkitSlotContent(
    private val kind: Int,
    private val payload: Any?,
    private val flag: Boolean
) {
    /**
     * Takes its arguments in a different order and forwards kind, payload and flag to the primary
     * constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(payload: Any?, flag: Boolean, changed: Int, kind: Int) : this(kind, payload, flag)

    // kind selects the content: 0 chapter title, 1 toolkit button, 2 uri preview, else a centered message.
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val chapter = payload as ChapterEntity
                val isRead = chapter.read
                // flag true cancels the dimming. For example, read=true with flag=false gives 50%
                // alpha normal-weight text, while read=false gives full-color bold text whatever
                // flag is.
                val color = if (isRead && !flag) {
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                } else {
                    MaterialTheme.colorScheme.onSurface
                }
                Text(
                    text = chapter.name,
                    color = color,
                    fontWeight = if (!isRead) FontWeight.Bold else FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The payload must be a no-argument lambda, and flag is passed through unchanged.
            1 -> ToolkitButton(payload as () -> Unit, flag)
            2 -> UriImagePreview(payload as Uri, flag)
            else -> {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = payload as String,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // With flag false, an error-colored daily-ad-limit line appears 8dp below the
                    // message. With flag true, only the message is shown.
                    if (!flag) {
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = stringResource(R.string.daily_ad_limit_reached),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        }
    }
}
