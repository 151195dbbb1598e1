/*
 * No-argument callback bound to one LibraryViewModel, where kind picks one action. The actions
 * are: clear the category id, set or clear the refreshing flag, clear the search query, clear or
 * fill the selection, or launch a background job. Each invoke performs that one action and returns
 * Unit. Changes go through the view model's StateFlows, so collectors receive the new value.
 */
package app.library.ui;

import androidx.lifecycle.ViewModelKt;

import com.appodeal.consent.revoke.b_2;
import com.eldetia.komxreader.data.library.entity.MangaEntity;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import collections.ListUtils;

import coroutines.BuildersKt;
import coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;

import scheduling.Clock;
import scheduling.DispatcherDefault;

public final class LibraryActionLambda implements Function0 {
    public final int kind;
    public final LibraryViewModel viewModel;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LibraryViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // Sets the category id flow to null rather than to any id.
                viewModel.mutableCategoryId.setValue(null);
                break;
            case 1:
                MutableStateFlow mutableStateFlow = viewModel.mutableRefreshing;
                Boolean bool = Boolean.FALSE;
                // getClass() here acts only as a null check on the flow before setValue. It throws
                // NullPointerException if the field is null.
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(bool);
                break;
            case 2:
                viewModel.setSearchQuery("");
                break;
            case 3:
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                Clock clock = Dispatchers.DEFAULT;
                // Kinds 3 and 5 start the same coroutine on the default dispatcher inside the
                // view-model scope, so the job ends when that scope is cancelled. launch returns
                // at once and nothing waits for the job. The trailing 2 marks the omitted start
                // argument as defaulted.
                BuildersKt.launch(scope, DispatcherDefault.INSTANCE, null, new b_2(viewModel, null), 2);
                break;
            case 4:
                viewModel.clearSelection();
                break;
            case 5:
                CoroutineScope scope2 = ViewModelKt.getViewModelScope(viewModel);
                Clock clock2 = Dispatchers.DEFAULT;
                BuildersKt.launch(scope2, DispatcherDefault.INSTANCE, null, new b_2(viewModel, null), 2);
                break;
            case 6:
                MutableStateFlow mutableStateFlow2 = viewModel.mutableRefreshing;
                Boolean bool2 = Boolean.TRUE;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(bool2);
                break;
            case 7:
                // Selects every currently listed manga by id
                List list = (List) viewModel.filteredItems.getValue();
                // If the filtered list is still null, nothing changes and the previous selection
                // stays as it was.
                if (list != null) {
                    MutableStateFlow mutableStateFlow3 = viewModel.mutableSelectedIds;
                    Iterable iterable = (Iterable) list;
                    // The capacity is the list's size when it is a collection, otherwise 10. It
                    // only sizes the buffer.
                    ArrayList arrayList = new ArrayList(ListUtils.sizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(Long.valueOf(((MangaEntity) it.next()).getId()));
                    }
                    // toSet drops duplicate ids, so two entries with id 7 give one selected id.
                    // The new set replaces the old selection instead of merging with it.
                    Set ids = CollectionsKt.toSet(arrayList);
                    mutableStateFlow3.getClass();
                    mutableStateFlow3.setValue(ids);
                    break;
                }
                break;
            default:
                // Kinds above 7 clear the search query, the same as kind 2.
                viewModel.setSearchQuery("");
                break;
        }
        return unit;
    }

    public LibraryActionLambda(LibraryViewModel libraryViewModel, int kind) {
        this.kind = kind;
        this.viewModel = libraryViewModel;
    }
}
