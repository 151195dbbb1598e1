/*
 * Renders one of thirty small Compose content blocks: a fixed index passed to the constructor
 * chooses the block, and each call to invoke emits it. Most branches show a single localized
 * string from resources. A few use a fixed font size or style, and three build a card Surface, a
 * section header or an icon row. Because of the invoke operator, each instance can be called like
 * a composable function, and every call with that instance draws the same content.
 */
package app.nav

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.browser.ItemCardContent
import app.browser.SectionHeader
import app.icons.localAiBannerIcon
import com.eldetia.komxreader.R
import io.bidmachine.d1_2

/** Content bodies for buttons, badges, list items and cards, picked by [index]. */
class ComposeSwitchLambda(
    private val index: Int,
) {
    /**
     * Emits the content for this instance's index into whatever composable calls it. The scope
     * argument plays no part in choosing the output.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        // Each index from 0 to 28 has its own branch. The else branch catches every other value,
        // so index 29 or -1 both produce the clear-search content and nothing throws.
        when (index) {
            0 -> {
                Text(stringResource(R.string.action_merge))
            }

            1 -> {
                // The plain cancel label is repeated at indices 1, 5, 9, 11, 14, 16, 21, 24 and
                // 26. Editing one of these branches changes only the callers built with that
                // index.
                Text(stringResource(R.string.action_cancel))
            }

            2 -> {
                Text(stringResource(R.string.security_continue_anyway))
            }

            3 -> {
                Text(stringResource(R.string.security_go_back_safe))
            }

            4 -> {
                // The color is fixed to white rather than taken from the theme, so it stays white
                // in both light and dark color schemes.
                Text(
                    stringResource(R.string.action_delete),
                    color = Color.White,
                )
            }

            5 -> {
                Text(stringResource(R.string.action_cancel))
            }

            6 -> {
                // Indices 6 and 7 use a 13.sp font, slightly smaller than the default body text
                // used by the other plain labels.
                Text(stringResource(R.string.action_cancel), fontSize = 13.sp)
            }

            7 -> {
                Text(stringResource(R.string.action_add_to_library), fontSize = 13.sp)
            }

            8 -> {
                Text(stringResource(R.string.action_add))
            }

            9 -> {
                Text(stringResource(R.string.action_cancel))
            }

            10 -> {
                Text(stringResource(R.string.action_delete_everywhere))
            }

            11 -> {
                Text(stringResource(R.string.action_cancel))
            }

            12 -> {
                // Draws a full-width rounded card and hands its body to ItemCardContent. The fill
                // and border are both set to 20 percent alpha of their theme colors, so the card
                // stays faint on any background.
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    shape = RoundedCornerShape(16.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.2f),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.2f)),
                    content = ItemCardContent,
                )
            }

            13 -> {
                Text(stringResource(R.string.action_remove))
            }

            14 -> {
                Text(stringResource(R.string.action_cancel))
            }

            15 -> {
                Text(stringResource(R.string.browser_add_platform_button))
            }

            16 -> {
                Text(stringResource(R.string.action_cancel))
            }

            17 -> {
                // The header text comes from resources, and d1_2.i0() supplies the second argument
                // as it stands.
                SectionHeader(stringResource(R.string.browser_section_recommended), d1_2.i0())
            }

            18 -> {
                Text(stringResource(R.string.library_select_folder))
            }

            19 -> {
                // Uses the theme's labelSmall typography, which keeps the read badge smaller than
                // the default text.
                Text(
                    stringResource(R.string.explorer_read_badge),
                    style = MaterialTheme.typography.labelSmall,
                )
            }

            20 -> {
                Text(stringResource(R.string.action_delete))
            }

            21 -> {
                Text(stringResource(R.string.action_cancel))
            }

            22 -> {
                Text(stringResource(R.string.action_done))
            }

            23 -> {
                Text(stringResource(R.string.library_select_folder))
            }

            24 -> {
                Text(stringResource(R.string.action_cancel))
            }

            25 -> {
                Text(stringResource(R.string.action_save))
            }

            26 -> {
                Text(stringResource(R.string.action_cancel))
            }

            27 -> {
                // Lays out an icon, a 12.dp gap and the banner text in one horizontal line. The
                // row pads itself by 12.dp on every side and centers its children vertically.
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        localAiBannerIcon(),
                        null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.secondary,
                    )
                    Spacer(Modifier.width(12.dp))
                    Text(
                        stringResource(R.string.library_local_ai_exclusive_banner),
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            28 -> {
                Text(stringResource(R.string.library_select_folder))
            }

            else -> {
                // The icon, spacer and text are emitted directly, without a Row of their own. How
                // they are arranged therefore depends on the layout of the calling composable.
                Icon(Icons.Filled.Clear, null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(stringResource(R.string.action_clear_search))
            }
        }
    }
}
