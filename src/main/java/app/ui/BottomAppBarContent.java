package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * The composable lambda class form of BottomAppBarContent (the detail screen's selection bar) that
 * AnimatedVisibilityContent constructs; the first commit has it only as the composable
 * function, whose parameters are these captures and whose mode is this class's kind. Its invoke
 * calls that function. Nothing in the app constructs AnimatedVisibilityContent.
 */
public final class BottomAppBarContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final x0.d2_2 scaffoldState;
    private final Function0 onAction;
    private final MangaDetailViewModel viewModel;
    private final x0.v0_2 selectedIds, confirmDialogVisible, sortMenuVisible, filterMenuVisible, renameChapterId;
    private final int mode;

    public BottomAppBarContent(x0.d2_2 scaffoldState, Function0 onAction, MangaDetailViewModel viewModel, x0.v0_2 selectedIds,
            x0.v0_2 confirmDialogVisible, x0.v0_2 sortMenuVisible, x0.v0_2 filterMenuVisible, x0.v0_2 renameChapterId, int mode) {
        this.scaffoldState = scaffoldState;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.selectedIds = selectedIds;
        this.confirmDialogVisible = confirmDialogVisible;
        this.sortMenuVisible = sortMenuVisible;
        this.filterMenuVisible = filterMenuVisible;
        this.renameChapterId = renameChapterId;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object scope, Object composer, Object changed) {
        BottomAppBarContentKt.BottomAppBarContent((State) (Object) scaffoldState, (kotlin.jvm.functions.Function0) (Object) onAction,
                viewModel, (MutableState) (Object) selectedIds, (MutableState) (Object) confirmDialogVisible,
                (MutableState) (Object) sortMenuVisible, (MutableState) (Object) filterMenuVisible,
                (MutableState) (Object) renameChapterId, mode, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
