/*
 * Zero-argument callback tied to a LibraryViewModel and one state holder. On invoke it either
 * starts a SuspendTask for the held category in the view model's coroutine scope, or resets a flag
 * and the search query.
 */
package app.library.ui;

import androidx.lifecycle.ViewModelKt;

import com.eldetia.komxreader.data.library.entity.CategoryEntity;

import app.task.SuspendTask;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import x0.v0_2;

// Variant 0 launches a task for the held category and clears the state;
// variant 1 sets the state to false and clears the search query.
public final class ResetCategoryAction implements Function0 {
    public final int variant;
    public final v0_2 categoryState;
    public final LibraryViewModel owner;

    /**
     * Putting the state first selects variant 0, while the overload below with the owner first
     * selects variant 1. The two differ only in parameter order, so swapping the arguments at a
     * call site changes the behavior.
     */
    public ResetCategoryAction(v0_2 categoryState, LibraryViewModel owner) {
        this.variant = 0;
        this.categoryState = categoryState;
        this.owner = owner;
    }

    public ResetCategoryAction(LibraryViewModel owner, v0_2 categoryState) {
        this.variant = 1;
        this.owner = owner;
        this.categoryState = categoryState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // The value is read into a local before the state is cleared, so the launched
                // lambda keeps the category even though setValue(null) runs right after the launch
                // call.
                CategoryEntity category = (CategoryEntity) this.categoryState.getValue();
                if (category != null) {
                    rq.a0_2.y(ViewModelKt.getViewModelScope(this.owner), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, completion) -> new SuspendTask(14, category, this.owner).run(null, (kotlin.coroutines.Continuation<Object>) completion), 3);
                }
                // Runs whether or not a category was present; with a null state no task starts and
                // the state stays null.
                this.categoryState.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                this.categoryState.setValue(Boolean.FALSE);
                this.owner.setSearchQuery("");
                return Unit.INSTANCE;
            }
        }
    }
}
