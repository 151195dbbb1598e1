/*
 * Shows one fixed piece of UI, chosen by the index given at construction, so each instance acts as
 * its own composable lambda. The when in invoke maps indices 0 to 28 to a label, an icon, a
 * bottom-sheet drag handle or a column of help text, and any other index falls through to one
 * final label. Most icons come from helper objects. Five vector icons are built here from path
 * commands the first time they are needed and stored in mutable nullable holder fields, so later
 * compositions reuse the same ImageVector instead of rebuilding it.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.database.SkipPreviousIconHolder
import arrows.ArrowUpIconHolder
import com.eldetia.komxreader.R
import decor.SourceResolver
import drawing.ClassReferenceFactory
import editing.EditIcons
import naming.InsertionAdapterBase
import selection.ListFactory
import settings.SourceWrapper
import toolkit.ToolkitIcons
import work.RangeUtils

// Composable content lambdas, one per index.
class ToolbarContentLambda(val index: Int) : @Composable (Composer, Int) -> Unit {
    /**
     * Opts in to the experimental Material 3 APIs reached from the branches; the result depends
     * only on index, which is fixed per instance.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The branches are exclusive, so each index emits exactly one element; indices above 28
        // and negative ones both reach the else branch.
        when (index) {
            0 -> Text(text = stringResource(R.string.author_edit_title))
            1 -> Text(text = stringResource(R.string.author_name_label))
            2 -> Icon(imageVector = ListFactory.clearSelectionIcon(), contentDescription = stringResource(R.string.action_clear_selection))
            3 -> Icon(imageVector = EditIcons.deleteIcon(), contentDescription = stringResource(R.string.action_delete))
            4 -> Icon(imageVector = InsertionAdapterBase.renameIcon(), contentDescription = stringResource(R.string.action_rename))
            // Unlike the other icons, this one is drawn from a drawable resource through a painter
            // rather than from an ImageVector.
            5 -> Icon(painter = ClassReferenceFactory.painterFor(R.drawable.select_24px), contentDescription = stringResource(R.string.action_selection_mode))
            6 -> Text(text = stringResource(R.string.action_open_browser))
            // A null contentDescription gives the icon no accessibility label, as it also does in
            // branches 9, 23 and 24.
            7 -> Icon(imageVector = SourceWrapper.placeholderIcon(), contentDescription = null)
            8 -> Text(text = stringResource(R.string.action_read))
            9 -> Icon(imageVector = SourceResolver.decorativeIcon(), contentDescription = null)
            10 -> Icon(imageVector = ToolkitIcons.sortIcon(), contentDescription = stringResource(R.string.action_sort_chapters))
            11 -> Icon(imageVector = RangeUtils.backIcon(), contentDescription = stringResource(R.string.action_back))
            12 -> Icon(imageVector = EditIcons.colorizeIcon(), contentDescription = stringResource(R.string.action_colorize))
            13 -> Icon(imageVector = ToolkitIcons.toolkitIcon(), contentDescription = stringResource(R.string.toolkit_sheet_title))
            14 -> {
                // Built once and cached
                var icon = ClassReferenceFactory.helpOutlineIcon
                // The holder field starts as null, so this check builds the vector only once;
                // after that it is read back as is.
                if (icon == null) {
                    // Coordinates are in the 24 by 24 viewport, so at the default 24dp size one
                    // unit is one dp.
                    val builder = ImageVector.Builder(
                        name = "Filled.HelpOutline",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f
                    )
                    // Icon draws the vector with its own tint, so this black fill only marks which
                    // areas are covered.
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder()
                    // First subpath: a 2 by 2 square, traced from (11,18) to (13,18) to (13,16) to
                    // (11,16) and back.
                    path.moveTo(11f, 18f)
                    path.horizontalLineToRelative(2f)
                    path.verticalLineToRelative(-2f)
                    path.horizontalLineToRelative(-2f)
                    path.verticalLineToRelative(2f)
                    path.close()
                    path.moveTo(12f, 2f)
                    // A reflective curve mirrors the previous curve's second control point for its
                    // first one, so four segments approximate a circle of radius 10 around
                    // (12,12). It runs top, left, bottom, right.
                    path.curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                    path.reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                    path.reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                    path.reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                    path.close()
                    // This circle of radius 8 is traced bottom, left, top, right, the opposite
                    // direction from the outer one. Under the default nonzero fill the two cancel
                    // inside it, which leaves a 2-unit ring.
                    path.moveTo(12f, 20f)
                    path.curveToRelative(-4.41f, 0f, -8f, -3.59f, -8f, -8f)
                    path.reflectiveCurveToRelative(3.59f, -8f, 8f, -8f)
                    path.reflectiveCurveToRelative(8f, 3.59f, 8f, 8f)
                    path.reflectiveCurveToRelative(-3.59f, 8f, -8f, 8f)
                    path.close()
                    // The fourth subpath starts at (12,6) and is filled as a separate shape inside
                    // the ring.
                    path.moveTo(12f, 6f)
                    path.curveToRelative(-2.21f, 0f, -4f, 1.79f, -4f, 4f)
                    path.horizontalLineToRelative(2f)
                    path.curveToRelative(0f, -1.1f, 0.9f, -2f, 2f, -2f)
                    path.reflectiveCurveToRelative(2f, 0.9f, 2f, 2f)
                    path.curveToRelative(0f, 2f, -3f, 1.75f, -3f, 5f)
                    path.horizontalLineToRelative(2f)
                    path.curveToRelative(0f, -2.25f, 3f, -2.5f, 3f, -5f)
                    path.curveToRelative(0f, -2.21f, -1.79f, -4f, -4f, -4f)
                    path.close()
                    // All four subpaths share one fill and go into the vector as a single path.
                    builder.addPath(pathData = path.nodes, fill = fill)
                    icon = builder.build()
                    // This write-back is what makes the cache work; without it the vector would be
                    // rebuilt on every composition.
                    ClassReferenceFactory.helpOutlineIcon = icon
                }
                Icon(imageVector = icon, contentDescription = stringResource(R.string.help_guide_title))
            }
            // No icon or text here, only the drag handle from the Material 3 bottom sheet
            // defaults.
            15 -> BottomSheetDefaults.DragHandle()
            // Only this icon and the ones in branches 23 and 24 override the tint, using the
            // theme's primary color.
            16 -> Icon(imageVector = ToolkitIcons.helpIcon(), contentDescription = stringResource(R.string.toolkit_help_content_desc), tint = MaterialTheme.colorScheme.primary)
            17 -> Text(text = stringResource(R.string.toolkit_help_title))
            // Lays out five texts 12dp apart and aligns them to the start. The intro uses
            // bodyMedium and the four steps use bodySmall.
            18 -> Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
                Text(text = stringResource(R.string.toolkit_help_intro), style = MaterialTheme.typography.bodyMedium)
                Text(text = stringResource(R.string.toolkit_help_step1), style = MaterialTheme.typography.bodySmall)
                Text(text = stringResource(R.string.toolkit_help_step2), style = MaterialTheme.typography.bodySmall)
                Text(text = stringResource(R.string.toolkit_help_step3), style = MaterialTheme.typography.bodySmall)
                Text(text = stringResource(R.string.toolkit_help_step4), style = MaterialTheme.typography.bodySmall)
            }
            19 -> {
                var icon = SkipPreviousIconHolder.skipPreviousIcon
                if (icon == null) {
                    val builder = ImageVector.Builder(
                        name = "Filled.SkipPrevious",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f
                    )
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder()
                    // The bar is a 2 by 12 rectangle from (6,6) to (8,18). The triangle is
                    // (9.5,12), (18,18), (18,6), so the triangle points left and sits right of the
                    // bar.
                    path.moveTo(6f, 6f)
                    path.horizontalLineToRelative(2f)
                    path.verticalLineToRelative(12f)
                    path.lineTo(6f, 18f)
                    path.close()
                    path.moveTo(9.5f, 12f)
                    path.lineToRelative(8.5f, 6f)
                    path.lineTo(18f, 6f)
                    path.close()
                    builder.addPath(pathData = path.nodes, fill = fill)
                    icon = builder.build()
                    SkipPreviousIconHolder.skipPreviousIcon = icon
                }
                Icon(imageVector = icon, contentDescription = stringResource(R.string.action_previous_chapter))
            }
            20 -> {
                // Same build-once pattern as branch 19, cached in a different holder field.
                var icon = EditIcons.skipNextIcon
                if (icon == null) {
                    val builder = ImageVector.Builder(
                        name = "Filled.SkipNext",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f
                    )
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder()
                    // The triangle runs (6,18), then (14.5,12), then (6,6), and the relative
                    // vertical line returns it to (6,18). The bar is a 2 by 12 rectangle from
                    // (16,6) to (18,18), right of the triangle.
                    path.moveTo(6f, 18f)
                    path.lineToRelative(8.5f, -6f)
                    path.lineTo(6f, 6f)
                    path.verticalLineToRelative(12f)
                    path.close()
                    path.moveTo(16f, 6f)
                    path.verticalLineToRelative(12f)
                    path.horizontalLineToRelative(2f)
                    path.verticalLineTo(6f)
                    path.horizontalLineToRelative(-2f)
                    path.close()
                    builder.addPath(pathData = path.nodes, fill = fill)
                    icon = builder.build()
                    EditIcons.skipNextIcon = icon
                }
                Icon(imageVector = icon, contentDescription = stringResource(R.string.action_next_chapter))
            }
            21 -> {
                // Uses the same lazy cache, but adds PathNode objects directly instead of going
                // through a PathBuilder.
                var icon = ArrowUpIconHolder.keyboardArrowUpIcon
                if (icon == null) {
                    val builder = ImageVector.Builder(
                        name = "Filled.KeyboardArrowUp",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f
                    )
                    val fill = SolidColor(Color.Black)
                    // The list is presized to 32, but only seven nodes are added.
                    val nodes = ArrayList<PathNode>(32)
                    // Tracing the relative moves gives (7.41,15.41), (12,10.83), (16.59,15.41),
                    // (18,14), (12,8), (6,14). Close then joins back to the start, forming a
                    // chevron with its apex at the top.
                    nodes.add(PathNode.MoveTo(7.41f, 15.41f))
                    nodes.add(PathNode.LineTo(12f, 10.83f))
                    nodes.add(PathNode.RelativeLineTo(4.59f, 4.58f))
                    nodes.add(PathNode.LineTo(18f, 14f))
                    nodes.add(PathNode.RelativeLineTo(-6f, -6f))
                    nodes.add(PathNode.RelativeLineTo(-6f, 6f))
                    nodes.add(PathNode.Close)
                    builder.addPath(pathData = nodes, fill = fill)
                    icon = builder.build()
                    ArrowUpIconHolder.keyboardArrowUpIcon = icon
                }
                // The 32dp padding on every side makes the drawn area larger than the 24dp icon.
                Icon(imageVector = icon, contentDescription = stringResource(R.string.action_previous_chapter), modifier = Modifier.padding(32.dp))
            }
            22 -> {
                var icon = ListFactory.keyboardArrowDownIcon
                if (icon == null) {
                    val builder = ImageVector.Builder(
                        name = "Filled.KeyboardArrowDown",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f
                    )
                    val fill = SolidColor(Color.Black)
                    val nodes = ArrayList<PathNode>(32)
                    // The points are (7.41,8.59), (12,13.17), (16.59,8.59), (18,10), (12,16),
                    // (6,10). The last relative line returns explicitly to (7.41,8.59) before
                    // Close, making an apex-down chevron.
                    nodes.add(PathNode.MoveTo(7.41f, 8.59f))
                    nodes.add(PathNode.LineTo(12f, 13.17f))
                    nodes.add(PathNode.RelativeLineTo(4.59f, -4.58f))
                    nodes.add(PathNode.LineTo(18f, 10f))
                    nodes.add(PathNode.RelativeLineTo(-6f, 6f))
                    nodes.add(PathNode.RelativeLineTo(-6f, -6f))
                    nodes.add(PathNode.RelativeLineTo(1.41f, -1.41f))
                    nodes.add(PathNode.Close)
                    builder.addPath(pathData = nodes, fill = fill)
                    icon = builder.build()
                    ListFactory.keyboardArrowDownIcon = icon
                }
                // The padding matches branch 21, so the two arrows take the same space.
                Icon(imageVector = icon, contentDescription = stringResource(R.string.action_next_chapter), modifier = Modifier.padding(32.dp))
            }
            // Branches 23 and 24 draw the same tinted accent icon. They differ only in padding,
            // 34dp and 38dp, which sets how much space surrounds the centered icon.
            23 -> Box(contentAlignment = Alignment.Center) {
                Icon(imageVector = RangeUtils.accentIcon(), contentDescription = null, modifier = Modifier.padding(34.dp), tint = MaterialTheme.colorScheme.primary)
            }
            24 -> Box(contentAlignment = Alignment.Center) {
                Icon(imageVector = RangeUtils.accentIcon(), contentDescription = null, modifier = Modifier.padding(38.dp), tint = MaterialTheme.colorScheme.primary)
            }
            // Produces the same icon and description as branch 11.
            25 -> Icon(imageVector = RangeUtils.backIcon(), contentDescription = stringResource(R.string.action_back))
            26 -> Icon(imageVector = SourceWrapper.settingsIcon(), contentDescription = stringResource(R.string.settings))
            27 -> Text(text = stringResource(R.string.reader_settings_title))
            // Index 28 and the else branch each show a single text, and the else branch also
            // catches every index outside 0 to 28.
            28 -> Text(text = stringResource(R.string.reader_mode_horizontal))
            else -> Text(text = stringResource(R.string.reader_mode_webtoon))
        }
    }
}
