/*
 * Click callback for one manga. In selection mode it toggles that manga's id in the view model's
 * selection; otherwise it passes the manga to the supplied click function.
 */
package app.library.ui;

import com.eldetia.komxreader.data.library.entity.MangaEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class MangaClickHandler implements Function0 {
    /**
     * The mode is captured when the handler is built. A handler made before selection mode changes
     * keeps the old mode until it is recreated.
     */
    public final boolean selectionMode;
    public final LibraryViewModel viewModel;
    public final MangaEntity manga;
    public final Function1 onClick;

    @Override
    public final Object invoke() {
        boolean selectionMode = this.selectionMode;
        MangaEntity mangaEntity = this.manga;
        if (selectionMode) {
            this.viewModel.toggleSelection(mangaEntity.getId());
        } else {
            this.onClick.invoke(mangaEntity);
        }
        return Unit.INSTANCE;
    }

    public MangaClickHandler(boolean selectionMode, LibraryViewModel libraryViewModel, MangaEntity mangaEntity, Function1 function1) {
        this.selectionMode = selectionMode;
        this.viewModel = libraryViewModel;
        this.manga = mangaEntity;
        this.onClick = function1;
    }
}
