/*
 * Decides what a chapter tap does: toggle the chapter's selection in the view model, pass its URL
 * to a select callback, or open the chapter.
 */
package app.ui;

import com.eldetia.komxreader.data.library.entity.ChapterEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ChapterClickAction implements Function0 {
    public final boolean isDownloaded;
    public final MangaDetailViewModel owner;
    public final ChapterEntity chapter;
    public final boolean isSelectMode;
    public final Function1 onSelect;
    public final Function1 onOpen;

    public ChapterClickAction(boolean z, MangaDetailViewModel mangaDetailViewModel, ChapterEntity chapterEntity, boolean z2, Function1 onSelect, Function1 onOpen) {
        this.isDownloaded = z;
        this.owner = mangaDetailViewModel;
        this.chapter = chapterEntity;
        this.isSelectMode = z2;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke() {
        // isDownloaded is checked before isSelectMode, so when both are true the tap only toggles
        // selection by chapter id and neither callback runs.
        if (this.isDownloaded) {
            this.owner.toggleSelection(this.chapter.getId());
        } else if (this.isSelectMode) {
            this.onSelect.invoke(this.chapter.getUrl());
        } else {
            this.onOpen.invoke(this.chapter);
        }
        return Unit.INSTANCE;
    }
}
