/*
 * Check box that can tint its button with colors derived from the theme's control-activated,
 * on-surface and surface attributes. The tint list is built once and cached, and
 * setUseMaterialThemeColors applies or clears it. Attaching to a window reapplies the tint when
 * the flag is on but no tint is set.
 */
package app.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.eldetia.komxreader.R;

import widget.CompatCheckBox;

import graphics.BrushFactory;

public final class MaterialCheckBox extends CompatCheckBox {

    /**
     * The order pairs with the colors array: enabled checked, enabled unchecked, disabled checked,
     * disabled unchecked.
     */
    public static final int[][] ENABLED_CHECKED_STATES = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int[] colors = new int[4];
            int activatedColor = BrushFactory.resolveColor(R.attr.colorControlActivated, this);
            int onSurfaceColor = BrushFactory.resolveColor(R.attr.colorOnSurface, this);
            int surfaceColor = BrushFactory.resolveColor(R.attr.colorSurface, this);
            // Enabled-checked blends in the activated color at 1.0, enabled-unchecked uses
            // onSurface at 0.54, and both disabled states use it at 0.38, each against surface.
            colors[0] = BrushFactory.blendColors(1.0f, surfaceColor, activatedColor);
            colors[1] = BrushFactory.blendColors(0.54f, surfaceColor, onSurfaceColor);
            colors[2] = BrushFactory.blendColors(0.38f, surfaceColor, onSurfaceColor);
            colors[3] = BrushFactory.blendColors(0.38f, surfaceColor, onSurfaceColor);
            tintList = new ColorStateList(ENABLED_CHECKED_STATES, colors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This only fills in a missing tint, so a button tint set elsewhere stays in place.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean enabled) {
        this.useMaterialThemeColors = enabled;
        if (enabled) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }
}
