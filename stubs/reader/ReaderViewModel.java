// Stub: declarations only, for a name that only app.library.work.LibraryTaskContinuation (an
// R8-merged suspend lambda of app and library bodies, constructed by nothing in the app) uses;
// the app never reaches it.
package reader;

import com.eldetia.komxreader.data.library.entity.ChapterEntity;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class ReaderViewModel {
    public MutableStateFlow<String> previousChapterName;
    public MutableStateFlow<Long> previousChapterId;
    public MutableStateFlow<String> nextChapterName;
    public MutableStateFlow<Long> nextChapterId;
    public MutableStateFlow<ChapterEntity> currentChapter;
    public MutableStateFlow<Long> currentChapterId;
    public androidx.room.RoomDatabase database;

    public native android.content.Context appContext();
}
