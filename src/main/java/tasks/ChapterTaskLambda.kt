package tasks

import app.library.ui.notReached
import app.ui.MangaDetailViewModel
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import kotlin.coroutines.Continuation

/*
 * A name that only app.ads.MultiStateSuspendLambda's case 13 (constructed by nothing) launches, and
 * that exists nowhere else: a declaration only. Nothing in the app constructs it.
 */
class ChapterTaskLambda(viewModel: MangaDetailViewModel, chapter: ChapterEntity, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?): Unit = notReached()
}
