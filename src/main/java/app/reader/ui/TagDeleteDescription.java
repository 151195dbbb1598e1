/*
 * Draws one line of text through z7_2.b. The text is the result of d1_2.n0 called with
 * R.string.tag_delete_everywhere_desc and the captured entity's name as the single array element.
 * The kind-0 branch and the default branch are identical, so kind never changes the output.
 */
package app.reader.ui;

import androidx.compose.runtime.Composer;
import com.eldetia.komxreader.R;
import com.eldetia.komxreader.data.library.entity.TagEntity;

import io.bidmachine.d1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import t0.z7_2;

// Text describing that the tag is deleted everywhere.
public final class TagDeleteDescription implements Function2 {
    /**
     * Selects a switch branch, but because both branches match, every value renders the same text.
     */
    public final int kind;
    /**
     * Must be non-null by the time invoke runs, because getName() is called on it in both branches
     * and would otherwise throw NullPointerException.
     */
    public final TagEntity $tag;

    public TagDeleteDescription(TagEntity tagEntity, int i) {
        kind = i;
        this.$tag = tagEntity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // When the low two bits of changed equal 2 and x() returns true, L() is called and
                // the branch breaks, so nothing is drawn on that pass.
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl = (x0.p_2) ((Composer) composer);
                    if (composerImpl.x()) {
                        composerImpl.L();
                        break;
                    }
                }
                z7_2.b(d1_2.n0(R.string.tag_delete_everywhere_desc, new Object[]{this.$tag.getName()}, (Composer) composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
                break;
            default:
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl2 = (x0.p_2) ((Composer) composer);
                    if (composerImpl2.x()) {
                        composerImpl2.L();
                        break;
                    }
                }
                z7_2.b(d1_2.n0(R.string.tag_delete_everywhere_desc, new Object[]{this.$tag.getName()}, (Composer) composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
                break;
        }
        return Unit.INSTANCE;
    }
}
