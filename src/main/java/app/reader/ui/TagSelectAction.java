/*
 * Removes one tag as a no-argument action: it hands the tag to the removal callback, drops the
 * tag's name from the set of names held in a state, and clears the pending-tag state.
 */
package app.reader.ui;

import com.eldetia.komxreader.data.library.entity.TagEntity;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.MutableState;

public final class TagSelectAction implements Function0 {
    public final int variant;
    public final Function1 onRemove;
    public final TagEntity tag;
    public final MutableState tagNames;
    public final MutableState pendingTag;

    public TagSelectAction(Function1 onRemove, TagEntity tag, MutableState tagNames, MutableState pendingTag, int variant) {
        this.variant = variant;
        this.onRemove = onRemove;
        this.tag = tag;
        this.tagNames = tagNames;
        this.pendingTag = pendingTag;
    }

    // Both variants do the same work.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Function1 callback = this.onRemove;
                TagEntity removedTag = this.tag;
                // The callback runs before any state changes, so if it throws, the names set and
                // the pending tag keep their old values.
                callback.invoke(removedTag);
                MutableState names = this.tagNames;
                // minus returns a new set, so the state receives a fresh object; a name not
                // present leaves the contents unchanged.
                names.setValue(SetsKt.minus((Set) names.getValue(), removedTag.getName()));
                this.pendingTag.setValue(null);
                break;
            }
            default: {
                Function1 callback = this.onRemove;
                TagEntity removedTag = this.tag;
                callback.invoke(removedTag);
                MutableState names = this.tagNames;
                names.setValue(SetsKt.minus((Set) names.getValue(), removedTag.getName()));
                this.pendingTag.setValue(null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
