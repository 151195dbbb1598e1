// Stub: declarations only, for a name that only app.library.work.LibraryTaskContinuation (an
// R8-merged suspend lambda of app and library bodies, constructed by nothing in the app) uses;
// the app never reaches it.
package jobs;

import com.eldetia.komxreader.data.library.entity.ChapterEntity;
import java.util.List;

public class BatchJob {
    public BatchJob(List<ChapterEntity> chapters, chapters.ChapterViewModel viewModel, kotlin.coroutines.Continuation<?> completion, int kind) {
    }
}
