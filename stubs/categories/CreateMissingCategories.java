// Stub: declarations only, for a name that only app.library.work.LibraryTaskContinuation (an
// R8-merged suspend lambda of app and library bodies, constructed by nothing in the app) uses;
// the app never reaches it.
package categories;

import com.eldetia.komxreader.data.library.entity.CategoryEntity;
import java.util.List;

public class CreateMissingCategories {
    public CreateMissingCategories(boolean hasLocal, CategoryViewModel viewModel, boolean hasBrowser, List<CategoryEntity> categories, kotlin.coroutines.Continuation<?> completion) {
    }
}
