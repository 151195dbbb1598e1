/*
 * Composable content lambda that shows a category's name. The name is bold when selected and
 * normal otherwise, and it uses the text style from the current composition local.
 */
package app.library.ui;

import com.eldetia.komxreader.data.library.entity.CategoryEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import typography.TextStyle;

import material.TextStyleHolder;
import material.TextStyleKey;
import material.TextComponent;

import fonts.FontWeight;

import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;

public final class CategoryNameText implements Function2 {
    public final CategoryEntity category;
    public final boolean selected;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Same skip rule as the other content lambdas: the body is skipped only when the changed
        // bits equal 2 and the composer is skipping.
        if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            String str = this.category.getName();
            FontWeight fontWeight = this.selected ? FontWeight.BOLD : FontWeight.NORMAL;
            CompositionLocal compositionLocal = TextStyleKey.LOCAL;
            // The style is read from the composition at draw time. It therefore follows whichever
            // provider encloses this call rather than being fixed when the object is built.
            TextStyle style = ((TextStyleHolder) ((ComposerImpl) composer).consume(compositionLocal)).style;
            // Only the text, weight and style are given real values. The remaining arguments are
            // placeholders, and the final bitmask tells the callee which parameters to treat as
            // defaulted.
            TextComponent.draw(str, null, 0L, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65502);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public CategoryNameText(CategoryEntity categoryEntity, boolean selected) {
        this.category = categoryEntity;
        this.selected = selected;
    }
}
