/*
 * Maps an integer kind to one small piece of settings or reader behaviour. Most kinds emit a
 * Compose Text or Icon from string resources, while others compare names through the view model,
 * combine coroutine contexts, or pass their arguments on to helpers. invoke takes two untyped
 * arguments whose meaning depends on kind and casts them, so a caller must pass the types that
 * branch expects. The fallback vector icon is built once and kept in a companion field that all
 * instances share.
 */
package app.reader

import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.eldetia.komxreader.R
import com.inmobi.media.ci
import com.inmobi.media.zc_2
import kotlin.coroutines.CoroutineContext

// Shared content and helper lambdas, selected by kind.
internal class SettingsScreenContent(private val kind: Int) {

    /**
     * This stays null under the primary constructor, and the comparator kinds dereference it with
     * !!, so calling them on such an instance throws NullPointerException.
     */
    private var viewModel: ReaderViewModel? = null

    // The comparator kinds compare with the view model they are built with.
    constructor(viewModel: ReaderViewModel, kind: Int) : this(kind) {
        this.viewModel = viewModel
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(o: Any?, o1: Any?): Any? = when (kind) {
        0 -> Text(stringResource(R.string.reader_direction_ltr))
        1 -> Text(stringResource(R.string.reader_direction_rtl))
        2 -> Text(stringResource(R.string.reader_scale_fit_screen))
        3 -> Text(stringResource(R.string.reader_scale_fit_width))
        4 -> (o1 as Uri).toString()
        // Pairs are compared by their second component only, so two pairs with equal second
        // strings compare alike whatever their first components hold.
        5,8,9,10 -> viewModel!!.compareNaturalOrder((o as Pair<*, *>).second as String, (o1 as Pair<*, *>).second as String)
        6,7 -> viewModel!!.compareNaturalOrder(o as String, o1 as String)
        11 -> Text(stringResource(R.string.settings_title))
        12 -> Text(stringResource(R.string.library_settings_title))
        13 -> Text(stringResource(R.string.reader_defaults_title))
        // The title is drawn by a fresh instance with kind 11, which needs no view model.
        14 -> TopAppBar(title = { SettingsScreenContent(11)(null, null) })
        15 -> Text(stringResource(R.string.settings_ai_colorizer_mode_title))
        16 -> Text(stringResource(R.string.appearance_settings_title))
        17 -> Text(stringResource(R.string.settings_language_title))
        18 -> Text(stringResource(R.string.settings_pro_header_title))
        19 -> Icon(imageVector = RangeUtils.icon(), contentDescription = null)
        20 -> o as Boolean
        // Adding an element whose key is already in the context replaces that entry, so adding a
        // second dispatcher swaps out the first.
        21,22 -> (o as CoroutineContext) + (o1 as CoroutineContext.Element)
        23 -> Text(stringResource(R.string.storage_title), fontWeight = FontWeight.SemiBold)
        24 -> Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
        25 -> Text(stringResource(R.string.storage_remove_folder_title))
        26 -> Icon(imageVector = ListFactory.removeFolderIcon(), contentDescription = stringResource(R.string.storage_remove_folder_title), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        // Kinds 27 and 28 only cast their arguments and pass them to ci.a and zc_2.a respectively.
        27 -> ci.a(o as String, o1 as Map<*, *>)
        28 -> zc_2.a(o as Bundle, o1 as String)
        else -> Icon(cachedScheduleIcon ?: ImageVector.Builder(name = "Filled.Schedule", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f).addPath(PathBuilder().apply {
            moveTo(11.99f, 2f)
            curveTo(6.47f, 2f, 2f, 6.48f, 2f, 12f)
            reflectiveCurveToRelative(4.47f, 10f, 9.99f, 10f)
            curveTo(17.52f, 22f, 22f, 17.52f, 22f, 12f)
            reflectiveCurveTo(17.52f, 2f, 11.99f, 2f)
            close()
            moveTo(12f, 20f)
            curveToRelative(-4.42f, 0f, -8f, -3.58f, -8f, -8f)
            reflectiveCurveToRelative(3.58f, -8f, 8f, -8f)
            reflectiveCurveToRelative(8f, 3.58f, 8f, 8f)
            reflectiveCurveToRelative(-3.58f, 8f, -8f, 8f)
            close()
        }.nodes, fill = SolidColor(Color.Black)).addPath(PathBuilder().apply {
            moveTo(12.5f, 7f)
            horizontalLineTo(11f)
            verticalLineToRelative(6f)
            lineToRelative(5.25f, 3.15f)
            lineToRelative(0.75f, -1.23f)
            lineToRelative(-4.5f, -2.67f)
            close()
        }.nodes, fill = SolidColor(Color.Black)).build().also { cachedScheduleIcon = it }, contentDescription = null, modifier = Modifier.size(40.dp), tint = MaterialTheme.colorScheme.error)
    }

    companion object {
        /**
         * This field is set the first time the fallback branch runs, and later calls from any
         * instance reuse it instead of rebuilding the paths.
         */
        var cachedScheduleIcon: ImageVector? = null
    }
}
