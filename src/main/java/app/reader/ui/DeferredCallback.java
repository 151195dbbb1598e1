/*
 * Holds a deferred action chosen by variant, run with no arguments when invoked. The fields
 * primary and secondary are untyped and change meaning per variant: a value stored into a
 * MutableState, a callback called with a derived value, or a view model to update. Every branch
 * returns Unit.
 */
package app.reader.ui;

import com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity;
import com.eldetia.komxreader.data.library.entity.CategoryEntity;
import com.eldetia.komxreader.data.library.entity.ChapterEntity;

import kotlin.jvm.functions.Function1;

import app.library.ui.LibraryViewModel;
import app.ui.MangaDetailViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.MutableState;

public final class DeferredCallback implements Function0 {
    public final int variant;
    public final Object primary;
    public final Object secondary;

    public DeferredCallback(int variant, Object primary, Object secondary) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Here primary is the String and secondary the state; in variants 1 and 2 the roles
            // differ, with primary being the callback that receives a value read from secondary.
            case 0:
                ((MutableState) this.secondary).setValue((String) this.primary);
                return unit;
            case 1:
                ((Function1) this.primary).invoke(((ListEntry) this.secondary).value);
                return unit;
            case 2:
                ((Function1) this.primary).invoke(((BrowserCustomSourceEntity) this.secondary).getUrl());
                return unit;
            case 3:
                ((MutableState) this.secondary).setValue((BrowserCustomSourceEntity) this.primary);
                return unit;
            case 4:
                ((MutableState) this.secondary).setValue((CategoryEntity) this.primary);
                return unit;
            case 5:
                LibraryViewModel libraryViewModel = (LibraryViewModel) this.primary;
                long categoryId = ((CategoryEntity) this.secondary).getId();
                // Variant 5 records the chosen category, then drops any current selection.
                // Sets the in-memory id on every call, replacing any existing value.
                libraryViewModel.getMutableLastCategoryId().setValue(categoryId);
                // The stored setting is written on every call, so it matches the flow value.
                libraryViewModel.getAppSettings().edit().putLong("last_category_id", categoryId).apply();
                libraryViewModel.clearSelection();
                return unit;
            // Any variant above 5 toggles the chapter's id in the detail view model's selection,
            // so repeated invokes flip it back and forth.
            default:
                ((MangaDetailViewModel) this.primary).toggleSelection(((ChapterEntity) this.secondary).getId());
                return unit;
        }
    }
}
