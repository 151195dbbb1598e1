/*
 * Composable lambda with two modes picked by its constructor: type 0 draws a chapter list item,
 * and type 1 draws the colorizer mode selector dialog. The modes share fields, so chapterOrOwner
 * and extra hold different types depending on type, and invoke casts them back to match.
 */
package app.ui;

import com.eldetia.komxreader.data.library.entity.ChapterEntity;

import androidx.compose.foundation.lazy.LazyItemScope;
import update.ColorizerMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeHelper;
import androidx.compose.runtime.Composer;

public final class DeleteDialogLambda implements Function2 {
    public final int type;
    public final int id;
    public final Object chapterOrOwner;
    public final boolean isBusy;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Object extra;

    /**
     * Type 0 constructor: the LazyItemScope goes into chapterOrOwner, the chapter entity into
     * extra, and i into id, which later serves as the base for the changed flags.
     */
    public DeleteDialogLambda(LazyItemScope chapter, ChapterEntity chapterEntity, boolean isBusy, Function0 actionCallback, Function0 actionCallback2, int i) {
        this.type = 0;
        this.chapterOrOwner = chapter;
        this.extra = chapterEntity;
        this.isBusy = isBusy;
        this.onCancel = actionCallback;
        this.onConfirm = actionCallback2;
        this.id = i;
    }

    /**
     * Type 1 constructor: id is the dialog's first argument, extra holds the Function2, and the
     * trailing int is not stored.
     */
    public DeleteDialogLambda(int id, ColorizerMode colorizerMode, boolean isBusy, Function0 actionCallback, Function0 actionCallback2, Function2 function2, int i) {
        this.type = 1;
        this.id = id;
        this.chapterOrOwner = colorizerMode;
        this.isBusy = isBusy;
        this.onCancel = actionCallback;
        this.onConfirm = actionCallback2;
        this.extra = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.type) {
            case 0:
                ((Integer) obj2).intValue();
                // Sets bit 0 of the stored value before updateChangedFlags; for example id 6
                // becomes 7, and id 7 stays 7.
                int changedFlags = this.id | 1;
                DialogComponents.INSTANCE.ChapterItem((LazyItemScope) this.chapterOrOwner, (ChapterEntity) this.extra, this.isBusy, (kotlin.jvm.functions.Function0) this.onCancel, (kotlin.jvm.functions.Function0) this.onConfirm, composer, ComposeHelper.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Type 1 ignores the incoming int and always passes the fixed flags value 24577.
                DialogComponents.INSTANCE.ModeSelectorDialog(this.id, (ColorizerMode) this.chapterOrOwner, this.isBusy, (kotlin.jvm.functions.Function0) this.onCancel, (kotlin.jvm.functions.Function0) this.onConfirm, (kotlin.jvm.functions.Function2) this.extra, composer, ComposeHelper.updateChangedFlags(24577));
                return Unit.INSTANCE;
        }
    }
}
