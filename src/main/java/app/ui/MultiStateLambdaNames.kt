package app.ui

import app.library.ui.notReached
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import kotlin.coroutines.Continuation

/*
 * Names that only app.ads.MultiStateSuspendLambda (an R8-merged suspend lambda, constructed by
 * nothing) calls, and that exist nowhere else: declarations only, from its call sites. Nothing in
 * the app constructs these.
 */
class StateHolder {
    val value: Any? get() = notReached()
}

class ObservableState {
    val value: Any? get() = notReached()
}

class ChapterStateLambda(viewModel: MangaDetailViewModel, chapter: ChapterEntity, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?): Unit = notReached()
}
