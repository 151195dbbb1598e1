/*
 * Supplies the label content for a family of buttons, choosing what to draw from the integer index
 * fixed when the instance is made. Compose calls invoke with a composer and a change mask; the
 * method first checks whether it may skip, and otherwise emits the content for that index. Index 0
 * draws an icon, a gap and a label, and builds its folder icon vector only on first use. Every
 * other index emits a single text label, and index 24 also reads a colour from the current colour
 * scheme.
 */
package app.library.ui

import androidx.compose.foundation.layout.d_2
import com.eldetia.komxreader.R
import c9.PathBuilder
import d0.ButtonScope
import d0.SpacerLayout
import fq.Function3
import io.bidmachine.d1_2
import j1.ModifierCompanion
import nk.CreateNewFolderIcon
import q1.ColorUtils
import q1.SolidColorBrush
import t0.ColorScheme
import t0.ColorSchemeKey
import t0.IconComponent
import t0.TextComponent
import w1.ImageVectorBuilder
import w1.VectorDefaults
import androidx.compose.runtime.Composer
import x0.ComposerImpl

// Content of the dialog and action buttons, picked by index. Each entry shows a
// localized label; entry 0 also shows a "create new folder" icon before the label.
class ButtonContent(private val index: Int) : Function3<ButtonScope, Composer, Int, Unit> {
    /**
     * Draws nothing new when skipping is allowed and possible; otherwise it always emits exactly
     * one branch of the when below. The scope parameter is not read.
     */
    override fun invoke(scope: ButtonScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as ComposerImpl
            // If recomposition is forced, isSkipping is false and control falls through to the
            // full draw, even though the mask says nothing changed.
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Callers rely on fixed numbers: the same label appears under several indices, such as
        // cancel at 2, 4, 7 and 8. Any index outside 0 to 28, including negatives, falls to the
        // final branch and shows the cancel label.
        when (index) {
            0 -> {
                // The vector is kept in a shared static slot, so the path below is built once per
                // process. Later calls reuse the stored instance.
                var icon = CreateNewFolderIcon.cached
                if (icon == null) {
                    // Viewport and default size are both 24 by 24, so path coordinates are in
                    // 0..24 units. Mirroring for right-to-left layouts is turned off.
                    val builder = ImageVectorBuilder("Filled.CreateNewFolder", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
                    val defaultFillType = VectorDefaults.defaultFillType
                    val fill = SolidColorBrush(ColorUtils.black)
                    val path = PathBuilder(0.toByte(), 3)
                    // The first subpath traces the folder outline. It starts at (20,6), runs left
                    // to (12,6), slopes to (10,4) to form the tab, and fills the box from x 2 to
                    // 22 and y 4 to 20 with rounded corners of about 2 units.
                    path.moveTo(20.0f, 6.0f)
                    path.horizontalLineToRelative(-8.0f)
                    path.lineToRelative(-2.0f, -2.0f)
                    path.lineTo(4.0f, 4.0f)
                    path.curveToRelative(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f)
                    path.lineTo(2.0f, 18.0f)
                    path.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(16.0f)
                    path.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
                    path.lineTo(22.0f, 8.0f)
                    path.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f)
                    path.close()
                    // The second subpath is a plus sign with 2-unit-wide arms. Tracing it gives x
                    // 11 to 19 and y 9 to 17, centred at (15,13), which overlaps the folder's
                    // lower right.
                    path.moveTo(19.0f, 14.0f)
                    path.horizontalLineToRelative(-3.0f)
                    path.verticalLineToRelative(3.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.verticalLineToRelative(-3.0f)
                    path.horizontalLineToRelative(-3.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.horizontalLineToRelative(3.0f)
                    path.lineTo(14.0f, 9.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(3.0f)
                    path.horizontalLineToRelative(3.0f)
                    path.verticalLineToRelative(2.0f)
                    path.close()
                    // Both subpaths go into one path with a single black fill, so the plus sign is
                    // drawn in the same colour as the folder.
                    ImageVectorBuilder.addPath(builder, path.nodes, fill)
                    icon = builder.build()
                    // The stored icon is only filled in after build succeeds, so a failure partway
                    // through leaves the slot null and the next call retries.
                    CreateNewFolderIcon.cached = icon
                }
                val modifier = ModifierCompanion.INSTANCE
                // Icon, spacer and text are emitted in this order, so the icon sits before the
                // label. The values 18 and 8 are passed to d_2.j and d_2.n on a bare modifier.
                IconComponent.Icon(icon, null, d_2.j(modifier, 18f), 0L, composer, 432, 8)
                SpacerLayout.Spacer(d_2.n(modifier, 8f), composer)
                TextComponent.Text(d1_2.m0(R.string.action_add_folder, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            // Each plain branch differs only in the string resource. The colour argument stays 0L
            // and the last mask is 131070, identical across all of them.
            1 -> TextComponent.Text(d1_2.m0(R.string.action_create, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            2 -> TextComponent.Text(d1_2.m0(R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            3 -> TextComponent.Text(d1_2.m0(R.string.action_save, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            4 -> TextComponent.Text(d1_2.m0(R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            5 -> TextComponent.Text(d1_2.m0(R.string.action_start_stitching, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            6 -> TextComponent.Text(d1_2.m0(R.string.action_rename, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            7 -> TextComponent.Text(d1_2.m0(R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            8 -> TextComponent.Text(d1_2.m0(R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            9 -> TextComponent.Text(d1_2.m0(R.string.action_delete, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            10 -> TextComponent.Text(d1_2.m0(R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            11 -> TextComponent.Text(d1_2.m0(R.string.action_stop, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            12 -> TextComponent.Text(d1_2.m0(R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            13 -> TextComponent.Text(d1_2.m0(R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            14 -> TextComponent.Text(d1_2.m0(R.string.action_start, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            15 -> TextComponent.Text(d1_2.m0(R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            16 -> TextComponent.Text(d1_2.m0(R.string.action_rename, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            17 -> TextComponent.Text(d1_2.m0(R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            18 -> TextComponent.Text(d1_2.m0(R.string.action_open_settings, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            19 -> TextComponent.Text(d1_2.m0(R.string.action_continue, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            20 -> TextComponent.Text(d1_2.m0(R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            21 -> TextComponent.Text(d1_2.m0(R.string.action_dismiss, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            22 -> TextComponent.Text(d1_2.m0(R.string.action_save, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            23 -> TextComponent.Text(d1_2.m0(R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            // This is the only branch that supplies an explicit text colour.
            24 -> {
                val label = d1_2.m0(R.string.action_remove, composer)
                val colorSchemeLocal = ColorSchemeKey.localColorScheme
                // The colour is read through consume on the colour scheme local, so this label
                // follows the active theme's containerHighest value. The mask here is 131066
                // instead of 131070, matching the non-default colour argument.
                TextComponent.Text(label, null, ((composer as ComposerImpl).consume(colorSchemeLocal) as ColorScheme).containerHighest, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
            }
            25 -> TextComponent.Text(d1_2.m0(R.string.action_add, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            26 -> TextComponent.Text(d1_2.m0(R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            27 -> TextComponent.Text(d1_2.m0(R.string.action_got_it, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            // Index 28 is the highest explicit case; anything above it goes to the cancel
            // fallback.
            28 -> TextComponent.Text(d1_2.m0(R.string.action_delete_everywhere, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            else -> TextComponent.Text(d1_2.m0(R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
    }
}
