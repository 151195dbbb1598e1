/*
 * Renders the inside of a button row as a fixed label, with an optional icon before or after it,
 * chosen by an integer set at construction. The class is itself a composable function type taking
 * RowScope, so an instance can be passed straight into a button's content slot. The scope argument
 * is never read. Each invoke runs one branch of a when over the index, resolving text through
 * stringResource and icons through three helper objects. Every value from 0 through 28 has its own
 * branch, and anything else, including negatives, falls to the subscription-management label.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.eldetia.komxreader.R
import graphics.ClassReferenceFactory
import icons.SourceResolver
import work.RangeUtils

// Button row content; `index` selects which label (and icon) is shown.
internal class ReaderButtonContent(private val index: Int) : @Composable (RowScope) -> Unit {
    /**
     * Being composable lets stringResource and MaterialTheme resolve against the caller's
     * composition and locale. Since index is a private val, every recomposition of the same
     * instance takes the same branch.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // Many indices render identical content as separate branches. 0, 2, 5 and 28 show cancel;
        // 10 and 13, 11 and 14, 12 and 15, 17 and 21, and 18 and 22 are exact pairs. 23, 24, 25
        // and 27 show close. Editing one branch of a pair leaves its twin unchanged. The cases are
        // distinct constants, so 21 and 22 sitting out of numeric order changes nothing.
        when (index) {
            0 -> Text(stringResource(R.string.action_cancel))
            1 -> Text(stringResource(R.string.action_detect_copy))
            2 -> Text(stringResource(R.string.action_cancel))
            3 -> Text(stringResource(R.string.action_paste_inpaint))
            4 -> Text(stringResource(R.string.action_save))
            5 -> Text(stringResource(R.string.action_cancel))
            // The icon comes first with a null contentDescription, so screen readers announce only
            // the text. The 16dp icon plus the 4dp spacer add 20dp before the label.
            6 -> {
                Icon(
                    imageVector = SourceResolver.playIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(4.dp))
                Text(stringResource(R.string.action_resume))
            }
            // Same layout as 6, but the icon comes directly from the Material icon set instead of
            // a helper object.
            7 -> {
                Icon(
                    imageVector = Icons.Filled.Stop,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(4.dp))
                Text(stringResource(R.string.action_stop))
            }
            8 -> Text(stringResource(R.string.action_got_it))
            // The explicit color overrides any color in the labelLarge style. LightGray copied
            // with alpha 0.6 keeps this label muted whatever the theme's content color is.
            9 -> Text(
                stringResource(R.string.reader_exit_to_library),
                color = Color.LightGray.copy(alpha = 0.6f),
                style = MaterialTheme.typography.labelLarge,
            )
            // This is the icon-then-text layout with a 6dp gap and a semibold labelMedium copy.
            // Index 13 repeats it exactly.
            10 -> {
                Icon(
                    imageVector = ClassReferenceFactory.refreshIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    stringResource(R.string.reader_refresh_now),
                    style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold),
                )
            }
            11 -> {
                Icon(
                    imageVector = RangeUtils.backIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    stringResource(R.string.reader_back_to_library),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            // Text comes first here and a smaller 14dp icon trails it, so the arrow sits after the
            // label in the row. Index 15 repeats this.
            12 -> {
                Text(
                    stringResource(R.string.reader_skip_to_next),
                    style = MaterialTheme.typography.labelMedium,
                )
                Spacer(Modifier.width(4.dp))
                Icon(
                    imageVector = SourceResolver.nextIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                )
            }
            13 -> {
                Icon(
                    imageVector = ClassReferenceFactory.refreshIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    stringResource(R.string.reader_refresh_now),
                    style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold),
                )
            }
            14 -> {
                Icon(
                    imageVector = RangeUtils.backIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    stringResource(R.string.reader_back_to_library),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            15 -> {
                Text(
                    stringResource(R.string.reader_skip_to_next),
                    style = MaterialTheme.typography.labelMedium,
                )
                Spacer(Modifier.width(4.dp))
                Icon(
                    imageVector = SourceResolver.nextIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                )
            }
            // 16 and 20 share a larger layout: titleSmall semibold text, an 8dp gap and an 18dp
            // trailing icon. Only their string differs.
            16 -> {
                Text(
                    stringResource(R.string.reader_continue_reading),
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
                )
                Spacer(Modifier.width(8.dp))
                Icon(
                    imageVector = SourceResolver.nextIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
            }
            // 17 and 21 pair the refresh icon with the reread label in plain labelMedium, not the
            // semibold used by 10 and 13.
            17 -> {
                Icon(
                    imageVector = ClassReferenceFactory.refreshIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    stringResource(R.string.reader_reread_chapter),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            21 -> {
                Icon(
                    imageVector = ClassReferenceFactory.refreshIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    stringResource(R.string.reader_reread_chapter),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            // maxLines = 1 keeps a long translated label on one line. The excess is clipped
            // instead of wrapping and making the button taller. 22 does the same.
            18 -> {
                Icon(
                    imageVector = RangeUtils.backIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    stringResource(R.string.action_previous_chapter),
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            22 -> {
                Icon(
                    imageVector = RangeUtils.backIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    stringResource(R.string.action_previous_chapter),
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            // Same string as 11 and 14, but with no icon and the default text style.
            19 -> Text(stringResource(R.string.reader_back_to_library))
            20 -> {
                Text(
                    stringResource(R.string.reader_read_next_chapter),
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
                )
                Spacer(Modifier.width(8.dp))
                Icon(
                    imageVector = SourceResolver.nextIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
            }
            // 23 to 25 and 27 all resolve to the close string, and 26 to done, each with the
            // default text style.
            23 -> Text(stringResource(R.string.action_close))
            24 -> Text(stringResource(R.string.action_close))
            25 -> Text(stringResource(R.string.action_close))
            26 -> Text(stringResource(R.string.action_done))
            27 -> Text(stringResource(R.string.action_close))
            // Index 28 is the last explicit case. Any value not matched above reaches the else
            // branch.
            28 -> Text(stringResource(R.string.action_cancel))
            else -> Text(stringResource(R.string.sub_manage_subscriptions))
        }
    }
}
