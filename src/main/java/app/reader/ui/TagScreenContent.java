/*
 * Passes nine captured values, the composer and a fixed flag word to
 * ReaderComposablesKt.showTagEditor, so the same arguments reach the editor every time this lambda
 * is invoked.
 */
package app.reader.ui;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function4;

// Recomposes the tag editor with the captured arguments.
public final class TagScreenContent implements Function2 {
    public final String $name;
    public final String $description;
    public final String $hint;
    public final List $tags;
    public final List $selectedTags;
    public final Function0 $onConfirm;
    public final Function4 $onCancel;
    public final Function1 $onTagClick;
    public final Function1 $onTagRemove;

    /**
     * The trailing int is accepted but not stored; nothing in this class reads it.
     */
    public TagScreenContent(String name, String description, String hint, List tags, List selectedTags, Function0 onConfirm, Function4 onCancel, Function1 onTagClick, Function1 onTagRemove, int i) {
        this.$name = name;
        this.$description = description;
        this.$hint = hint;
        this.$tags = tags;
        this.$selectedTags = selectedTags;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$onTagClick = onTagClick;
        this.$onTagRemove = onTagRemove;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags are always x0.d_2.V(196609), 196609 being 0x30001, whatever the caller passed
        // in changed.
        int flags = x0.d_2.V(196609);
        ReaderComposablesKt.showTagEditor(this.$name, this.$description, this.$hint, this.$tags, this.$selectedTags, this.$onConfirm, this.$onCancel, this.$onTagClick, this.$onTagRemove, composer2, flags);
        return Unit.INSTANCE;
    }
}
