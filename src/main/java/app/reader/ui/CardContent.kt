/*
 * Holds the data for one of two card layouts and draws it with Compose. The private constructor
 * stores a kind tag, a packed color, two strings and an untyped slot, and each public constructor
 * fixes the tag together with what goes into the slot. invoke switches on the tag and casts the
 * slot back: to an optional click action for tag 0 and to an ImageVector otherwise. Tag 0 fills
 * its parent with a tinted gradient, a centered badge and title, and a corner icon. The other tag
 * draws a compact row of icon, small label and bold value.
 */
package app.reader.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The field named icon holds either a lambda or an ImageVector, depending on kind. Because the
 * constructor is private, only the two pairings below can be created.
 */
class CardContent private constructor(
    val kind: Int,
    val color: Long,
    val primaryText: String,
    val secondaryText: String,
    val icon: Any?
) {
    /**
     * Tag 0 stores the optional action in the slot. A null action is allowed and changes how the
     * corner icon is drawn.
     */
    constructor(color: Long, primaryText: String, secondaryText: String, action: (() -> Unit)?) :
        this(0, color, primaryText, secondaryText, action)

    /**
     * Tag 1 stores image in the slot, which invoke later casts back as non-null.
     */
    constructor(image: ImageVector, color: Long, primaryText: String, secondaryText: String) :
        this(1, color, primaryText, secondaryText, image)

    @Composable
    fun invoke() {
        // Any tag other than 0 takes the else branch, which works because the constructors produce
        // only 0 and 1.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val action = icon as (() -> Unit)?
                // color holds the packed Color value
                val baseColor = Color(color.toULong())
                Box(modifier = Modifier.fillMaxSize()) {
                    // Drawn first so it sits beneath the column and the corner box. The gradient
                    // fades the base color from 15% alpha at the top to 5% at the bottom.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    listOf(baseColor.copy(alpha = 0.15f), baseColor.copy(alpha = 0.05f))
                                )
                            )
                    )
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A 64 dp white rounded tile shows secondaryText centered as the badge,
                        // and primaryText sits 12 dp below it.
                        Surface(
                            modifier = Modifier.size(64.dp),
                            shape = RoundedCornerShape(16.dp),
                            color = Color.White,
                            shadowElevation = 4.dp
                        ) {
                            Box(contentAlignment = Alignment.Center) {
                                Text(secondaryText)
                            }
                        }
                        Spacer(Modifier.height(12.dp))
                        // The title is cut to a single line with an ellipsis, so long text cannot
                        // grow the card's content.
                        Text(
                            primaryText,
                            modifier = Modifier.padding(horizontal = 8.dp),
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                    // Declared last so it draws over the other content, pinned to the top-right
                    // corner with an 8 dp inset.
                    Box(Modifier.align(Alignment.TopEnd).padding(8.dp)) {
                        // With an action the icon becomes a 32 dp clickable button. Without one it
                        // is a plain 14 dp icon at 40% alpha that handles no taps.
                        if (action != null) {
                            IconButton(onClick = action, modifier = Modifier.size(32.dp)) {
                                Icon(Icons.AutoMirrored.Filled.OpenInNew, contentDescription = null)
                            }
                        } else {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.OpenInNew,
                                contentDescription = null,
                                modifier = Modifier.size(14.dp),
                                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
                            )
                        }
                    }
                }
            }
            else -> {
                val image = icon as ImageVector
                Row(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 16 dp icon is tinted with the stored color and is followed by an 8 dp
                    // gap and a two-line column.
                    Icon(
                        imageVector = image,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color(color.toULong())
                    )
                    Spacer(Modifier.width(8.dp))
                    Column {
                        // primaryText is the faint small label at 8 sp and 60% alpha, with
                        // secondaryText as the bold value beneath it. This is the reverse of tag
                        // 0, where secondaryText fills the badge.
                        Text(
                            primaryText,
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.labelSmall.copy(fontSize = 8.sp)
                        )
                        Text(
                            secondaryText,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                }
            }
        }
    }
}
