/*
 * Replaces the holder's value with a new set instead of mutating it in place, using SetsKt.plus or
 * SetsKt.minus on the current value. The kind-0 and default branches are identical.
 */
package app.reader.ui;

import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

// Adds the tag to the selected set when checked, otherwise removes it.
public final class ToggleTagAction implements Function0 {
    public final int kind;
    public final boolean $checked;
    /**
     * Its value must be a Set, or the cast in invoke throws ClassCastException.
     */
    public final x0.v0_2 $selectedTags$delegate;
    public final String $tag;

    /**
     * Arguments arrive as checked, tag, holder, kind, in a different order from the field
     * declarations.
     */
    public ToggleTagAction(boolean checked, String tag, x0.v0_2 selectedTags, int i) {
        kind = i;
        $checked = checked;
        $tag = tag;
        $selectedTags$delegate = selectedTags;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if ($checked) {
                    // The holder's value is replaced even when the tag is already present. The
                    // contents stay the same, but the value becomes a new set instance; removing
                    // an absent tag behaves the same way.
                    $selectedTags$delegate.setValue(SetsKt.plus((Set) $selectedTags$delegate.getValue(), $tag));
                } else {
                    $selectedTags$delegate.setValue(SetsKt.minus((Set) $selectedTags$delegate.getValue(), $tag));
                }
                break;
            default:
                if ($checked) {
                    $selectedTags$delegate.setValue(SetsKt.plus((Set) $selectedTags$delegate.getValue(), $tag));
                } else {
                    $selectedTags$delegate.setValue(SetsKt.minus((Set) $selectedTags$delegate.getValue(), $tag));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
