/*
 * Composable content lambda that draws a delete text button for one category. Its click is wired
 * to a remembered callback built from that category and a shared state.
 */
package app.library.ui;

import com.eldetia.komxreader.R;
import com.eldetia.komxreader.data.library.entity.CategoryEntity;

import app.reader.ui.DeferredCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import io.bidmachine.d1_2;

import factories.ListFactory;

import modifiers.Modifier2;
import modifiers.ModifierCompanion;

import kotlin.Unit;

import material.TextButtonKt;

import graphics.ButtonColors;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.MutableState;

public final class CategoryDeleteAction implements Function2 {
    public final MutableState state;
    public final CategoryEntity category;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed mask equal 2, the inputs are known to be unchanged.
        // Only in that case, and only if the composer allows skipping, is the body skipped and the
        // group jumped over.
        if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            ButtonColors colors = ListFactory.create();
            String label = d1_2.m0(R.string.action_delete, composer);
            Modifier2 modifier = androidx.compose.foundation.layout.d_2.j(ModifierCompanion.INSTANCE, 14);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The callback is remembered per category. It is rebuilt only when the category
            // differs from the last composition or nothing has been stored yet (the empty
            // sentinel), so recomposing with the same category reuses the same callback object.
            boolean changed = composerImpl.changed(this.category);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == ComposerEmpty.INSTANCE) {
                remembered = new DeferredCallback(4, this.category, this.state);
                composerImpl.updateRememberedValue(remembered);
            }
            // The remembered callback is passed to the modifier helper along with the modifier.
            // The result goes to the text-button renderer together with the colors and the
            // localized label.
            TextButtonKt.render(colors, label, androidx.compose.foundation.a_2.e(modifier, false, null, (Function0) remembered, 7), 0L, composer, 0, 8);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public CategoryDeleteAction(CategoryEntity categoryEntity, MutableState mutableState) {
        this.category = categoryEntity;
        this.state = mutableState;
    }
}
