/*
 * Acts as a no-argument action whose variant picks what it does to two states. Variants 0 and 1
 * both move trimmed, non-blank text from the source state into the target set and then clear the
 * input. Any other variant stores the last element of the source collection into the target.
 */
package app.reader.ui;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.MutableState;
import kotlin.text.StringsKt;

public final class TagInputAction implements Function0 {
    public final int variant;
    public final MutableState source;
    public final MutableState target;

    public TagInputAction(MutableState source, MutableState target, int variant) {
        this.variant = variant;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        MutableState selection;
        switch (this.variant) {
            case 0: {
                MutableState input = this.source;
                // Blank input, whether empty or only whitespace, leaves both states unchanged; for
                // example "  rock " adds "rock", and adding a tag already present leaves the set
                // the same size but still clears the input.
                if (!StringsKt.isBlank((String) input.getValue())) {
                    MutableState tags = this.target;
                    tags.setValue(SetsKt.plus((Set) tags.getValue(), StringsKt.trim((String) input.getValue()).toString()));
                    input.setValue("");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState input = this.source;
                if (!StringsKt.isBlank((String) input.getValue())) {
                    MutableState tags = this.target;
                    tags.setValue(SetsKt.plus((Set) tags.getValue(), StringsKt.trim((String) input.getValue()).toString()));
                    input.setValue("");
                }
                return Unit.INSTANCE;
            }
            default:
                // Selects the last id of the set, or null when it is empty.
                Long lastId = (Long) CollectionsKt.lastOrNull((Iterable) this.source.getValue());
                selection = this.target;
                selection.setValue(lastId);
                return Unit.INSTANCE;
        }
    }
}
