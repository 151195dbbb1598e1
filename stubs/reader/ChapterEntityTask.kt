// Stub: declarations only, for app.comic.ChapterLoadTask (a merged suspend lambda that nothing in
// the app constructs): the block its case 1 runs on the loaded chapter.
package reader

import kotlinx.coroutines.CoroutineScope

class ChapterEntityTask(entity: Any?, viewModel: Any?, chapterId: String, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException("declared only")
}
