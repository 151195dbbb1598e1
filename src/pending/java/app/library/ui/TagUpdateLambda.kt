/*
 * Runs one of three suspendable jobs, chosen by the constructor used and kept in kind. Kind 0
 * collects the selected manga from a LibraryViewModel, runs a MangaDaoTask for each one in turn,
 * then clears the selection. Kind 1 adds "Colorized" to the shown manga's tag text, inserts that
 * tag, updates the manga's tags and syncs it. Kind 2 collects one flow of an array into a shared
 * channel and counts down a shared AtomicInteger. invoke always starts a fresh copy made by
 * create, and before each suspension point the code saves its state in the held fields and a
 * label, so invokeSuspend can resume where it stopped.
 */
package app.library.ui

import app.library.dao.MangaDao
import app.library.dao.MangaDaoTask
import app.ui.MangaDetailViewModel
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.eldetia.komxreader.data.library.entity.TagEntity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Coroutine body shared by three launches: running a DAO task for each selected manga
 * and clearing the selection (kind 0), adding the "Colorized" tag to the shown manga
 * (kind 1) and collecting one flow into a shared channel (kind 2).
 */
class TagUpdateLambda : wp.i_2, fq.d_2 {

    /**
     * Kinds 0 and 1 keep their index here across a suspension. Kind 2 uses this field as its
     * resume label instead, because its step holds the flow index.
     */
    @JvmField
    var savedInt: Int = 0

    /**
     * Set once by the constructor used, to 0, 1 or 2; create keeps it by calling the matching
     * constructor.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 0: the LibraryViewModel, never overwritten. Kind 1: the updated MangaEntity while a DAO
     * call is pending, set to null before sync. Kind 2: the AtomicInteger counting flows not yet
     * finished.
     */
    @JvmField
    var heldValue: Any? = null

    /**
     * Kind 0: the iterator over the remaining selected manga while suspended. Kind 1: the
     * MangaDetailViewModel. Kind 2: the channel that every flow's collector feeds.
     */
    @JvmField
    var heldSource: Any? = null

    /**
     * Kind 0: the owning view model, saved before each DAO call. Kind 1: the view model, saved
     * across the insert and update calls. Kind 2: the array of flows.
     */
    @JvmField
    var heldSpill: Any? = null

    /**
     * Resume label for kinds 0 and 1: 0 on the first run, then 1, 2 or 3 for each suspension
     * point. For kind 2 it is the index into the flow array.
     */
    @JvmField
    var step: Int = 0

    constructor(viewModel: LibraryViewModel, completion: up.d_2?) : super(2, completion) {
        kind = 0
        heldValue = viewModel
    }

    constructor(viewModel: MangaDetailViewModel, completion: up.d_2?) : super(2, completion) {
        kind = 1
        heldSource = viewModel
    }

    /**
     * nonClosed must start at the number of flows sharing resultChannel, so that only the last one
     * to finish sees it reach 0.
     */
    constructor(flows: Array<uq.i_2>, index: Int, nonClosed: AtomicInteger, resultChannel: tq.e_2, completion: up.d_2?) : super(2, completion) {
        kind = 2
        heldSpill = flows
        step = index
        heldValue = nonClosed
        heldSource = resultChannel
    }

    /**
     * value is ignored. The copy gets only the constructor inputs and starts at label 0; kind 2
     * still carries its flow index in step.
     */
    override fun create(value: Any?, completion: up.d_2): up.d_2 {
        return when (kind) {
            0 -> TagUpdateLambda(heldValue as LibraryViewModel, completion)
            1 -> TagUpdateLambda(heldSource as MangaDetailViewModel, completion)
            else -> TagUpdateLambda(heldSpill as Array<uq.i_2>, step, heldValue as AtomicInteger, heldSource as tq.e_2, completion)
        }
    }

    /**
     * All three branches do the same work: each call gets a fresh copy tied to completion and
     * starts it with qp.c0_2.a, so no state from an earlier run carries into a new one.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val currentKind = kind
        val scope = p1 as rq.y_2
        val completion = p2 as up.d_2
        return when (currentKind) {
            0 -> (create(scope, completion) as TagUpdateLambda).invokeSuspend(qp.c0_2.a)
            1 -> (create(scope, completion) as TagUpdateLambda).invokeSuspend(qp.c0_2.a)
            else -> (create(scope, completion) as TagUpdateLambda).invokeSuspend(qp.c0_2.a)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = heldValue as LibraryViewModel
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                val label = step
                val done = qp.c0_2.a
                val index: Int
                val remaining: Iterator<MangaEntity>
                val owner: LibraryViewModel
                // Label 1 means a DAO call suspended. The loop state is read back from savedInt,
                // heldSource and heldSpill, and the loop goes on with the next remaining entity.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    index = savedInt
                    remaining = heldSource as Iterator<MangaEntity>
                    owner = heldSpill as LibraryViewModel
                    a2.d_2.L(result)
                } else {
                    a2.d_2.L(result)
                    // Both values are read once, on the first run, so selection changes made while
                    // tasks run do not alter the list being processed.
                    val selectedIds = viewModel.selectedIds.value
                    val mangas = viewModel.mangaList.flow.value
                    // A null manga list still clears the selection before ending, the same as the
                    // normal path.
                    if (mangas == null) {
                        viewModel.clearSelection()
                        return done
                    }
                    val selected = ArrayList<MangaEntity>()
                    // The result keeps mangaList order, not selection order, and ids with no
                    // matching manga are skipped. For example, ids {3, 7} over a list [7, 5, 3]
                    // give [7, 3].
                    for (manga in mangas) {
                        if (selectedIds.contains(manga.id)) {
                            selected.add(manga)
                        }
                    }
                    remaining = selected.iterator()
                    owner = viewModel
                    index = 0
                }
                while (remaining.hasNext()) {
                    val entity = remaining.next()
                    val repository = owner.repository
                    // State is saved and step set to 1 before the call, so that if it suspends,
                    // resuming restores this iterator and continues after the current entity.
                    heldSpill = owner
                    heldSource = remaining
                    savedInt = index
                    step = 1
                    val dao = repository.mangaDao as MangaDao
                    val db = dao.db
                    // Each MangaDaoTask with flag 0 runs through r7.u_2.B against the DAO's db.
                    // The loop waits on each result, so the tasks run one after another and never
                    // in parallel.
                    var outcome: Any? = r7.u_2.B(MangaDaoTask(dao, entity, 0), db, this, false, true)
                    val marker = vp.a_2.COROUTINE_SUSPENDED
                    if (outcome !== marker) {
                        outcome = done
                    }
                    if (outcome !== marker) {
                        outcome = done
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // This reads heldValue, which kind 0 never overwrites, so the same view model is
                // cleared even after resuming.
                viewModel.clearSelection()
                return done
            }

            1 -> {
                var viewModel = heldSource as MangaDetailViewModel
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                val label = step
                val index: Int
                val updated: MangaEntity
                if (label == 0) {
                    a2.d_2.L(result)
                    // If no manga is loaded there is nothing to tag, and the coroutine ends
                    // without any DAO call.
                    val manga = viewModel.mangaState.flow.value ?: return qp.c0_2.a
                    val currentTags = manga.tags
                    val tagSet: MutableSet<String>
                    if (currentTags != null) {
                        // Split the comma separated tags, trim them and drop empty entries
                        val parts = oq.l.K0(currentTags, arrayOf(","), 0, 6) as Iterable<String>
                        val trimmed = ArrayList<String>(rp.o_2.L0(parts, 10))
                        for (part in parts) {
                            trimmed.add(oq.l.W0(part).toString())
                        }
                        val nonEmpty = ArrayList<String>()
                        val size = trimmed.size
                        var i = 0
                        while (i < size) {
                            val item = trimmed[i]
                            i++
                            if (item.length > 0) {
                                nonEmpty.add(item)
                            }
                        }
                        tagSet = rp.n_2.O1(nonEmpty) as MutableSet<String>
                    } else {
                        tagSet = LinkedHashSet()
                    }
                    // Set.add returning false means "Colorized" is already in the set, so the
                    // coroutine ends with no insert, update or sync. Tags "A,Colorized" stop here,
                    // while tags "A,B" go on with "Colorized" added.
                    if (!tagSet.add("Colorized")) {
                        return qp.c0_2.a
                    }
                    // joined is built from tagSet with "," as separator and becomes the new tags
                    // through copy; the loaded manga object itself is left as it was.
                    val joined = rp.n_2.q1(tagSet, ",", null, null, null, 62)
                    index = 0
                    updated = manga.copy(tags = joined)
                    val tagDao = viewModel.tagDao
                    // The new tag is passed with id 0L; what happens to that id is up to
                    // tagDao.insert.
                    val tag = TagEntity(0L, "Colorized")
                    heldSpill = viewModel
                    heldValue = updated
                    savedInt = 0
                    step = 1
                    // Label 1 resumes after the insert, label 2 after updateTags and label 3 after
                    // sync. Resuming at 1 falls through to updateTags because label != 2, while
                    // resuming at 2 goes straight to sync.
                    if (tagDao.insert(tag, this) === suspended) {
                        return suspended
                    }
                } else if (label == 1 || label == 2) {
                    index = savedInt
                    updated = heldValue as MangaEntity
                    viewModel = heldSpill as MangaDetailViewModel
                    a2.d_2.L(result)
                } else if (label == 3) {
                    a2.d_2.L(result)
                    return qp.c0_2.a
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label != 2) {
                    // mangaId comes from the view model, not from updated, so the tag write
                    // targets the view model's manga id.
                    val mangaDao = viewModel.mangaDao
                    val mangaId = viewModel.mangaId
                    val tags = updated.tags
                    heldSpill = viewModel
                    heldValue = updated
                    savedInt = index
                    step = 2
                    if (mangaDao.updateTags(mangaId, tags, this) === suspended) {
                        return suspended
                    }
                }
                val mangaSync = viewModel.mangaSync
                // The view model and the updated entity are not needed after sync, so these fields
                // are cleared first, while updated stays in a local for the call.
                heldSpill = null
                heldValue = null
                savedInt = index
                step = 3
                if (mangaSync.sync(updated, this) === suspended) {
                    return suspended
                }
                return qp.c0_2.a
            }

            else -> {
                val nonClosed = heldValue as AtomicInteger
                val resultChannel = heldSource as tq.e_2
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                // savedInt is the resume label here because step already holds the flow index.
                val label = savedInt
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, result is passed to L inside the try, so anything it throws takes
                    // the same counting path as a failure thrown before suspension.
                    try {
                        a2.d_2.L(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    a2.d_2.L(result)
                    try {
                        val flows = heldSpill as Array<uq.i_2>
                        val index = step
                        val flow = flows[index]
                        // The collector pairs resultChannel with this flow's index; savedInt is
                        // set to 1 before collect so that a suspension resumes in the label 1
                        // branch.
                        val collector = vq.m_2(resultChannel, index)
                        savedInt = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The last flow to finish closes the shared channel
                if (failure != null) {
                    if (nonClosed.decrementAndGet() == 0) {
                        resultChannel.j(null)
                    }
                    throw failure
                }
                if (nonClosed.decrementAndGet() == 0) {
                    resultChannel.j(null)
                }
                return qp.c0_2.a
            }
        }
    }
}
