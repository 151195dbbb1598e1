/*
 * Dispatches every call of invoke on the kind fixed at construction, casting captured, p1 and p2
 * to the types that branch expects, so a kind paired with the wrong arguments fails with a
 * ClassCastException. Most branches treat captured as a model value, p1 as a composer and p2 as an
 * Int flag, and emit through the composer: plain labels, a rating row, a chapter icon, a status
 * row, library and storage buttons. Kinds 5 and 6 instead search a CharSequence from a start
 * index, kinds 15 and 16 hand off to Ua and V5, and any other kind folds coroutine context
 * elements into a count. The only state is the two vals, captured and kind, so one instance always
 * runs the same branch.
 */
package app.nav

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.inmobi.media.Ua
import com.inmobi.media.V5
import d0.m1_2
import d0.q1_2
import folders.FolderComposables
import io.bidmachine.d1_2
import library.FilterOption
import library.LibraryActions
import library.LibraryComposables
import library.LibraryLambda
import library.SortOption
import options.CombinedLabel
import options.LabelOption
import q1.y0_2
import rating.RatingLambda
import rq.c1_2
import rq.k1_2
import storage.StorageLambda
import t0.g1_2
import t0.g8_2
import t0.h3_2
import t0.h8_2
import t0.i1_2
import t0.o2_2
import t0.p6
import t0.x6_2
import t0.z7_2
import titles.TitleItem

// Several lambdas merged into one class; `kind` selects which body runs.
class SwitchLambda(val captured: Any?, val kind: Int) : fq.d_2<Any?, Any?, Any?> {
    /**
     * Reads modifier, emptyValue and unit once per call before branching. Composer branches return
     * unit, the search branches return a qp.m_2 or null, and the last branch returns an Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = j1.n_2.a
        // Compared by identity with composerImpl.G() in kinds 7, 12 and 13. When they are the same
        // object, a new lambda is built and passed to b0; otherwise the object G() returned is
        // reused.
        val emptyValue = x0.l.a
        val unit = qp.c0_2.a
        val value = captured
        when (kind) {
            0 -> {
                val item = value as x6_2
                val composer = p1 as x0.m_2
                // The body is bypassed only when the low two bits of p2 equal 2 and
                // composerImpl.x() is true; L() is then called and unit returned. For example, p2
                // = 6 gives 6 and 3 = 2, so x() is consulted, while p2 = 7 gives 3 and goes
                // straight to h3_2.o. Every composer branch below starts with this same check.
                if ((p2 as Int) and 3 == 2) {
                    val composerImpl = composer as x0.p_2
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit
                    }
                }
                // Passes the captured x6_2 unchanged, with two nulls and the flag 6, so everything
                // shown comes from h3_2.o.
                h3_2.o(
                    item,
                    null,
                    null,
                    composer,
                    6
                );
                return unit
            }

            1 -> {
                val option = value as LabelOption
                val composer = p1 as x0.m_2
                if ((p2 as Int) and 3 == 2) {
                    val composerImpl = composer as x0.p_2
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit
                    }
                }
                // Only the text and the composer vary here. The other arguments are the same
                // constants used in kinds 2, 3, 4, 10, 11 and 14, so a change to this call pattern
                // has to be made in all of them.
                z7_2.b(
                    option.label,
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    131070
                );
                return unit
            }

            2 -> {
                val combinedLabel = value as CombinedLabel
                val composer = p1 as x0.m_2
                if ((p2 as Int) and 3 == 2) {
                    val composerImpl = composer as x0.p_2
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit
                    }
                }
                // Joins prefix, " " and suffix in that order through eo.a_2.h, so a CombinedLabel
                // of "Vol" and "3" is given as the three parts "Vol", " ", "3".
                z7_2.b(
                    eo.a_2.h(
                        combinedLabel.prefix,
                        " ",
                        combinedLabel.suffix
                    ), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                );
                return unit
            }

            3 -> {
                val entity = value as BrowserCustomSourceEntity
                val composer = p1 as x0.m_2
                if ((p2 as Int) and 3 == 2) {
                    val composerImpl = composer as x0.p_2
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit
                    }
                }
                // Fills browser_remove_platform_message with entity.name as its only format
                // argument. The resource string must therefore expect exactly one argument.
                z7_2.b(
                    d1_2.n0(
                        R.string.browser_remove_platform_message,
                        arrayOf<Any?>(entity.name),
                        composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    131070
                );
                return unit
            }

            4 -> {
                val titleItem = value as TitleItem
                val composer = p1 as x0.m_2
                if ((p2 as Int) and 3 == 2) {
                    val composerImpl = composer as x0.p_2
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit
                    }
                }
                // Resolves titleItem.titleRes through d1_2.m0, so the shown text comes from the
                // string resource and not from any field of the item.
                z7_2.b(
                    d1_2.m0(titleItem.titleRes, composer),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    131070
                );
                return unit
            }

            5 -> {
                // Kind 5 does not use a composer: p1 is the text to search and p2 is the start
                // index, which is passed unchanged to oq.l.v0.
                val chars = value as CharArray
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                // A negative index from oq.l.v0 yields null. Otherwise the pair's second value is
                // always 1, so a hit at index 4 returns qp.m_2(4, 1).
                return oq.l.v0(sequence, chars, startIndex, false).let { index ->
                    if (index < 0) null else {
                        qp.m_2(
                            index,
                            1
                        )
                    }
                }
            }

            6 -> {
                // Kind 6 looks for the earliest position in the sequence where one of the listed
                // String delimiters passes the check, and returns that position with the
                // delimiter's length, or null when none does.
                val list = value as List<*>
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                val collection = list as Collection<*>
                var match: qp.m_2<*, *>?
                run {
                    // With exactly one delimiter, the position scan is skipped and oq.l.u0 is
                    // called directly. Here startIndex is passed unclamped, unlike the
                    // multi-delimiter path below.
                    if (collection.size == 1) {
                        val iterable = collection as Iterable<*>
                        val single: Any?
                        if (iterable is List<*>) {
                            val singleList = iterable as List<*>
                            val size = singleList.size
                            if (size == 0) throw NoSuchElementException("List is empty.")
                            if (size != 1) throw IllegalArgumentException("List has more than one element.")
                            single = singleList.get(0)
                        } else {
                            val iterator = iterable.iterator()
                            if (!iterator.hasNext()) throw NoSuchElementException("Collection is empty.")
                            single = iterator.next()
                            if (iterator.hasNext()) throw IllegalArgumentException("Collection has more than one element.")
                        }
                        // Any element that is not a String throws a ClassCastException here. The
                        // same cast is applied to every candidate in the loop below.
                        val delimiter = single as String
                        val index = oq.l.u0(
                            sequence,
                            delimiter,
                            startIndex,
                            false,
                            4
                        )
                        match = if (index >= 0) qp.m_2(
                            index,
                            delimiter
                        ) else null
                    } else {
                        val indices: lq.h_2
                        val dEndInclusive: Int
                        val dStep: Int
                        val isString: Boolean
                        // A negative start is raised to 0 before scanning, so -3 begins at
                        // position 0. Positive values are kept as given.
                        var index = if (startIndex < 0) 0 else startIndex
                        // The scan bound is taken from indices.c and the step from indices.d, not
                        // from sequence.length directly.
                        indices = lq.h_2(index, sequence.length, 1)
                        isString = sequence is String
                        dEndInclusive = indices.c;
                        dStep = indices.d;
                        match = null
                        // When the range given by indices is empty for its step direction, the
                        // loop never runs, match stays null and the branch returns null.
                        if (dStep > 0 && index <= dEndInclusive || dStep < 0 && dEndInclusive <= index) {
                            while (true) {
                                // A fresh iterator is made for each position, so position takes
                                // priority over list order. With ["ab", "a"], if both pass at
                                // index 3 the result is (3, 2), because "ab" is tried first. A
                                // delimiter passing at index 2 would win over both.
                                val iterator = (collection as Iterable<*>).iterator()
                                var candidate: Any?
                                while (true) {
                                    if (iterator.hasNext()) {
                                        candidate = iterator.next()
                                        val delimiter = candidate as String
                                        // oq.s_2.d0 is used when the sequence is a String and
                                        // oq.l.C0 otherwise. Both receive the delimiter from
                                        // offset 0, the sequence at the current index, the
                                        // delimiter's full length and false.
                                        val matches = if (isString) {
                                            oq.s_2.d0(
                                                delimiter,
                                                0,
                                                sequence as String,
                                                index,
                                                delimiter.length,
                                                false
                                            )
                                        } else {
                                            oq.l.C0(
                                                delimiter,
                                                0,
                                                sequence,
                                                index,
                                                delimiter.length,
                                                false
                                            )
                                        }
                                        if (matches) break
                                    } else {
                                        // When no delimiter passed at this position, candidate is
                                        // set to null, so the scan moves on to the next index.
                                        candidate = null;
                                        break
                                    }
                                }
                                val found = candidate as String?
                                if (found != null) {
                                    match = qp.m_2(
                                        index,
                                        found
                                    )
                                    break
                                }
                                // The bound is inclusive: the delimiters are still tried at
                                // dEndInclusive before the loop stops.
                                if (index == dEndInclusive) break
                                index += dStep
                            }
                        }
                    }
                }
                // Both paths store the delimiter text, and here it is swapped for its length. For
                // example, (3, "ab") becomes (3, 2), and null passes through as null.
                return match?.let {
                    qp.m_2(
                        it.b,
                        (it.c as String).length
                    )
                }
            }

            7 -> {
                // Declared as x0.s0_2, but it is later cast to
                // ParcelableSnapshotMutableFloatState. Any other implementation fails at that cast
                // after the column has already been opened.
                val ratingState = value as x0.s0_2
                val composer = p1 as x0.m_2
                if ((p2 as Int) and 3 == 2) {
                    val composerImpl = composer as x0.p_2
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit
                    }
                }
                val centerHorizontally = j1.b_2.o;
                val columnPolicy = d0.w_2.a(
                    d0.i_2.c,
                    centerHorizontally,
                    composer,
                    48
                );
                val composerImpl = composer as x0.p_2
                // P and m() are read before V() is called, and they are applied to the new node
                // afterward.
                val compositeKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = j1.a_2.c(modifier, composer)
                val nodeFactory = i2.j_2.b
                composerImpl.V()
                // When O is true, a node is created through l(nodeFactory); otherwise e0() is
                // called. Kinds 9 and 13 repeat this for each nested node.
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.e0()
                x0.d_2.R(
                    i2.j_2.f,
                    columnPolicy,
                    composer
                );
                x0.d_2.R(
                    i2.j_2.e,
                    localMap,
                    composer
                );
                val setCompositeKey = i2.j_2.g
                // qe.d_2.v is only called when O is true or G() differs from the key captured
                // before V().
                if (composerImpl.O || !(composerImpl.G() == compositeKey)) qe.d_2.v(
                    compositeKey,
                    composerImpl,
                    compositeKey,
                    setCompositeKey
                );
                x0.d_2.R(
                    i2.j_2.d,
                    materialized,
                    composer
                )
                val state = ratingState as ParcelableSnapshotMutableFloatState
                // The text is hq.a_2.N of the current float followed by "/10", built with
                // bh.b_2.i.
                val ratingText = bh.b_2.i(
                    hq.a_2.N(state.g()),
                    "/10"
                )
                val typographyLocal = h8_2.a;
                val themeComposer = composer as x0.p_2
                val textStyle = (themeComposer.k(typographyLocal) as g8_2).b
                val fontWeight = w2.k.i;
                z7_2.b(
                    ratingText,
                    null,
                    (themeComposer.k(i1_2.a) as g1_2).a,
                    0L,
                    fontWeight,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    textStyle,
                    composer,
                    196608,
                    0,
                    65498
                )
                // The value is read from state.g() a second time, and the same state is given to
                // RatingLambda. The text and the callback therefore both refer to one state
                // object.
                val rating = state.g()
                var onRatingChange = composerImpl.G()
                // The RatingLambda is only constructed when G() returns emptyValue. Unlike kinds
                // 12 and 13, there is no h(...) check, so a different ratingState on a later pass
                // does not cause a new callback to be built here.
                if (onRatingChange === emptyValue) {
                    onRatingChange = RatingLambda(ratingState, 4)
                    composerImpl.b0(onRatingChange)
                }
                // p6.a receives the current rating, the callback, the range 0f to 10f from lq.d_2,
                // and 9.
                p6.a(
                    rating,
                    onRatingChange as Function1<Float, Unit>,
                    null,
                    false,
                    lq.d_2(0f, 10f),
                    9,
                    null,
                    null,
                    composer,
                    196656,
                    460
                )
                // This p(true) follows the single V() of this branch. Any content added to the
                // column must go before it.
                composerImpl.p(true);
                return unit
            }

            8 -> {
                // Kind 8 draws one of two 18f icons depending on isRead.
                val entity = value as ChapterEntity
                val composer = p1 as x0.m_2
                if ((p2 as Int) and 3 == 2) {
                    val composerImpl = composer as x0.p_2
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit
                    }
                }
                // A read chapter uses a2.d_2.o() tinted with color field a. An unread one uses
                // ed.b_2.o() tinted with field A.
                if (entity.isRead) {
                    val composerImpl = composer as x0.p_2;
                    com.eldetia.komxreader.R(1615400047)
                    val icon = a2.d_2.o()
                    val tint = (composerImpl.k(i1_2.a) as g1_2).a;
                    o2_2.b(
                        icon,
                        null,
                        androidx.compose.foundation.layout.d_2.j(modifier, 18f),
                        tint,
                        composerImpl,
                        432,
                        0
                    );
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as x0.p_2;
                    com.eldetia.komxreader.R(1615548878)
                    val icon = ed.b_2.o()
                    val tint = (composerImpl.k(i1_2.a) as g1_2).A;
                    o2_2.b(
                        icon,
                        null,
                        androidx.compose.foundation.layout.d_2.j(modifier, 18f),
                        tint,
                        composerImpl,
                        432,
                        0
                    );
                    composerImpl.p(false)
                }
                return unit
            }

            9 -> {
                // status is read before the p2 check and is used twice below: once for the dot
                // color and once for the label.
                val status = (value as MangaEntity).status
                val composer = p1 as x0.m_2
                if ((p2 as Int) and 3 == 2) {
                    val composerImpl = composer as x0.p_2
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit
                    }
                }
                // The modifier chain is d_2.c with 1.0f, then d_2.d with 44f, then a_2.k with 12f,
                // 0.0f and 2, applied to the outer row only.
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        44f
                    ),
                    12f,
                    0.0f,
                    2
                )
                val centerVertically = j1.b_2.l;
                val rowPolicy = q1_2.b(
                    d0.i_2.g,
                    centerVertically,
                    composer,
                    54
                )
                val composerImpl = composer as x0.p_2
                val compositeKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = j1.a_2.c(rowModifier, composer)
                val nodeFactory = i2.j_2.b
                composerImpl.V()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.e0()
                val setMeasurePolicy = i2.j_2.f
                x0.d_2.R(
                    setMeasurePolicy,
                    rowPolicy,
                    composer
                );
                val setLocalMap = i2.j_2.e
                x0.d_2.R(
                    setLocalMap,
                    localMap,
                    composer
                );
                val setCompositeKey = i2.j_2.g
                if (composerImpl.O || !(composerImpl.G() == compositeKey)) qe.d_2.v(
                    compositeKey,
                    composerImpl,
                    compositeKey,
                    setCompositeKey
                );
                val setModifier = i2.j_2.d
                x0.d_2.R(
                    setModifier,
                    materialized,
                    composer
                );
                // A second row is opened inside the outer one, using the unmodified base modifier.
                // Because of this, two V() calls are open before the label is emitted.
                val innerRowPolicy = q1_2.b(
                    d0.i_2.a,
                    centerVertically,
                    composer,
                    48
                );
                val innerKey = composerImpl.P
                val innerLocalMap = composerImpl.m()
                val innerMaterialized = j1.a_2.c(modifier, composer)
                composerImpl.V()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.e0()
                x0.d_2.R(
                    setMeasurePolicy,
                    innerRowPolicy,
                    composer
                );
                x0.d_2.R(
                    setLocalMap,
                    innerLocalMap,
                    composer
                );
                if (composerImpl.O || !(composerImpl.G() == innerKey)) qe.d_2.v(
                    innerKey,
                    composerImpl,
                    innerKey,
                    setCompositeKey
                );
                x0.d_2.R(
                    setModifier,
                    innerMaterialized,
                    composer
                );
                // The dot is sized 8f. Its color is chosen just below and applied through
                // androidx.compose.foundation.a_2.b.
                val dotModifier = androidx.compose.foundation.layout.d_2.j(modifier, 8f)
                val dotColor: Long
                val statusComposer = composerImpl
                // Only "On-Hold", "Dropped" and "Completed" get fixed colors. "Plan to Read", any
                // other text and null all take the fallback field a from the color scheme.
                if (status != null) {
                    when (status) {
                        "On-Hold" -> {
                            com.eldetia.komxreader.R(1770351271)
                            statusComposer.p(false)
                            dotColor = q1.p0_2.d(4294940672)
                        }

                        "Dropped" -> {
                            com.eldetia.komxreader.R(1770348615)
                            statusComposer.p(false)
                            dotColor = q1.p0_2.d(4294198070)
                        }

                        "Completed" -> {
                            com.eldetia.komxreader.R(1770345959)
                            statusComposer.p(false)
                            dotColor = q1.p0_2.d(4283215696)
                        }

                        else -> {
                            com.eldetia.komxreader.R(1770354589)
                            val colorSchemeLocal = i1_2.a;
                            dotColor = (((composer as x0.p_2).k(colorSchemeLocal)) as g1_2).a;
                            statusComposer.p(false)
                        }
                    }
                } else {
                    com.eldetia.komxreader.R(1770354589)
                    val colorSchemeLocal = i1_2.a;
                    dotColor = (((composer as x0.p_2).k(colorSchemeLocal)) as g1_2).a;
                    statusComposer.p(false)
                }
                // The dot is passed to d0.p_2.a as a modifier only, and is followed by a 10f item
                // from d0.b_2.b before the label.
                d0.p_2.a(
                    androidx.compose.foundation.a_2.b(
                        dotModifier,
                        dotColor,
                        k0.e_2.a
                    ),
                    composer,
                    0
                );
                d0.b_2.b(
                    androidx.compose.foundation.layout.d_2.n(modifier, 10f),
                    composer
                )
                // Each status gets its own group key and string resource for m3.f_2.h. Null and
                // unrecognised statuses both map to status_ongoing, so a new status value needs a
                // case both here and in the color block above.
                val groupKey: Int
                val labelRes: Int
                if (status != null) {
                    when (status) {
                        "On-Hold" -> {
                            groupKey = 1770375165; labelRes = R.string.status_on_hold
                        }

                        "Completed" -> {
                            groupKey = 1770368895; labelRes = R.string.status_completed
                        }

                        "Plan to Read" -> {
                            groupKey = 1770378434; labelRes = R.string.status_plan_to_read
                        }

                        "Dropped" -> {
                            groupKey = 1770372061; labelRes = R.string.status_dropped
                        }

                        else -> {
                            groupKey = 1770381533; labelRes = R.string.status_ongoing
                        }
                    }
                } else {
                    groupKey = 1770381533; labelRes = R.string.status_ongoing
                }
                val label =
                    m3.f_2.h(composerImpl, groupKey, labelRes, composer, false)
                val typographyLocal = h8_2.a;
                val themeComposer = composer as x0.p_2
                val labelStyle = (themeComposer.k(typographyLocal) as g8_2).m;
                z7_2.b(
                    label,
                    null,
                    0L,
                    0L,
                    w2.k.i,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    labelStyle,
                    composer,
                    196608,
                    0,
                    65502
                );
                // This is the first of two p(true) calls, and it follows the inner row's V(). The
                // icon below therefore belongs to the outer row.
                composerImpl.p(true)
                // The icon is held in the static ed.b_2.i. It is built only while that field is
                // null and is then stored, so later calls reuse the same object instead of
                // rebuilding the path.
                var unfoldIcon = ed.b_2.i
                if (unfoldIcon == null) {
                    val builder = w1.e_2(
                        "Filled.UnfoldMore",
                        24.0f,
                        24.0f,
                        24.0f,
                        24.0f,
                        0L,
                        0,
                        false,
                        96
                    )
                    val fillType = w1.h0_2.a;
                    val fill = y0_2(q1.w_2.b);
                    // This path has two subpaths, each started by s(...) and ended by k(). Every
                    // coordinate sits in the 24 by 24 space given to the builder above.
                    val path = c9.m_2(0.toByte(), 3)
                    path.s(12.0f, 5.83f)
                    path.q(15.17f, 9.0f)
                    path.r(1.41f, -1.41f)
                    path.q(12.0f, 3.0f)
                    path.q(7.41f, 7.59f)
                    path.q(8.83f, 9.0f)
                    path.q(12.0f, 5.83f)
                    path.k()
                    path.s(12.0f, 18.17f)
                    path.q(8.83f, 15.0f)
                    path.r(-1.41f, 1.41f)
                    path.q(12.0f, 21.0f)
                    path.r(4.59f, -4.59f)
                    path.q(15.17f, 15.0f)
                    path.q(12.0f, 18.17f)
                    path.k()
                    // The finished path is added with the fill, and builder.b() creates the icon.
                    // Storing it in ed.b_2.i must come after this step, so that only a complete
                    // icon is ever cached.
                    w1.e_2.a(builder, path.b, fill)
                    unfoldIcon = builder.b();
                    ed.b_2.i = unfoldIcon
                }
                o2_2.b(
                    unfoldIcon,
                    null,
                    androidx.compose.foundation.layout.d_2.j(modifier, 16f),
                    (themeComposer.k(i1_2.a) as g1_2).a,
                    composer,
                    432,
                    0
                );
                // This second p(true) follows the outer row's V().
                composerImpl.p(true);
                return unit
            }

            10 -> {
                val filter = value as FilterOption
                val composer = p1 as x0.m_2
                if ((p2 as Int) and 3 == 2) {
                    val composerImpl = composer as x0.p_2
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit
                    }
                }
                val labelRes: Int
                val groupKey: Int
                val composerImpl = composer as x0.p_2
                // Labels follow FilterOption.ordinal positions 0 to 4. A new or reordered enum
                // entry changes which label appears, or reaches the throwing branch, unless this
                // mapping is updated too.
                when (filter.ordinal) {
                    0 -> {
                        labelRes = R.string.filter_all; groupKey = 1629522393
                    }

                    1 -> {
                        labelRes = R.string.filter_original; groupKey = 1629525918
                    }

                    2 -> {
                        labelRes = R.string.filter_colorized; groupKey = 1629529631
                    }

                    3 -> {
                        labelRes = R.string.filter_translated; groupKey = 1629533408
                    }

                    4 -> {
                        labelRes = R.string.filter_stitched; groupKey = 1629537150
                    }

                    else -> {
                        val fallbackComposer = composer as x0.p_2;
                        com.eldetia.komxreader.R(1629520270);
                        fallbackComposer.p(false);
                        // For an unmapped ordinal, R(...) and p(false) are called first, and then
                        // a new androidx.fragment.app.w_2 is thrown.
                        throw androidx.fragment.app.w_2()
                    }
                }
                z7_2.b(
                    m3.f_2.i(
                        composerImpl,
                        groupKey,
                        labelRes,
                        composerImpl,
                        false
                    ), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                );
                return unit
            }

            11 -> {
                val sortOption = value as SortOption
                val composer = p1 as x0.m_2
                if ((p2 as Int) and 3 == 2) {
                    val composerImpl = composer as x0.p_2
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit
                    }
                }
                val labelRes: Int
                val groupKey: Int
                val composerImpl = composer as x0.p_2
                // Ordinals 0 to 7 of SortOption each map to a label and group key. Any higher
                // ordinal throws, in the same way as kind 10.
                when (sortOption.ordinal) {
                    0 -> {
                        labelRes = R.string.manga_sort_name_asc; groupKey = 1762989026
                    }

                    1 -> {
                        labelRes = R.string.manga_sort_name_desc; groupKey = 1762993635
                    }

                    2 -> {
                        labelRes = R.string.manga_sort_chapter_num_desc; groupKey = 1762998602
                    }

                    3 -> {
                        labelRes = R.string.manga_sort_chapter_num_asc; groupKey = 1763003753
                    }

                    4 -> {
                        labelRes = R.string.manga_sort_date_desc; groupKey = 1763008579
                    }

                    5 -> {
                        labelRes = R.string.manga_sort_date_asc; groupKey = 1763013186
                    }

                    6 -> {
                        labelRes = R.string.manga_sort_pages_desc; groupKey = 1763017828
                    }

                    7 -> {
                        labelRes = R.string.manga_sort_pages_asc; groupKey = 1763022499
                    }

                    else -> {
                        val fallbackComposer = composer as x0.p_2;
                        com.eldetia.komxreader.R(1762986667);
                        fallbackComposer.p(false);
                        throw androidx.fragment.app.w_2()
                    }
                }
                z7_2.b(
                    m3.f_2.i(
                        composerImpl,
                        groupKey,
                        labelRes,
                        composerImpl,
                        false
                    ), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                );
                return unit
            }

            12 -> {
                val actions = value as LibraryActions
                val composer = p1 as x0.m_2
                if ((p2 as Int) and 3 == 2) {
                    val composerImpl = composer as x0.p_2
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit
                    }
                }
                val composerImpl = composer as x0.p_2
                // The LibraryLambda is rebuilt when h(actions) returns true or G() returns
                // emptyValue, so a different LibraryActions instance gets a new
                // LibraryLambda(actions, 5).
                val changed = composerImpl.h(actions)
                var onClick = composerImpl.G()
                if (changed || onClick === emptyValue) {
                    onClick = LibraryLambda(actions, 5)
                    composerImpl.b0(onClick)
                }
                // h3_2.j receives the click lambda and LibraryComposables.iconButtonContent,
                // together with the flags 196608 and 30.
                h3_2.j(
                    onClick as fq.a_2<Unit>,
                    null,
                    false,
                    null,
                    LibraryComposables.iconButtonContent,
                    composerImpl,
                    196608,
                    30
                );
                return unit
            }

            13 -> {
                // Kind 13 builds, in order, a padded column, a 56f icon box, a spacer, a title, a
                // description, a spacer and a button that carries the launcher.
                val launcher = value as e.k
                val composer = p1 as x0.m_2
                if ((p2 as Int) and 3 == 2) {
                    val composerImpl = composer as x0.p_2
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit
                    }
                }
                // The 24f value is used for the column padding, the button shape and the button's
                // horizontal padding. Changing it changes all three.
                val padding = 24f
                val baseModifier = j1.n_2.a;
                val paddedModifier = androidx.compose.foundation.layout.a_2.i(
                    baseModifier,
                    padding
                );
                val centerHorizontally = j1.b_2.o;
                val columnPolicy = d0.w_2.a(
                    d0.i_2.c,
                    centerHorizontally,
                    composer,
                    48
                );
                val composerImpl = composer as x0.p_2
                val compositeKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = j1.a_2.c(paddedModifier, composer)
                val nodeFactory = i2.j_2.b
                composerImpl.V()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.e0()
                val setMeasurePolicy = i2.j_2.f
                x0.d_2.R(
                    setMeasurePolicy,
                    columnPolicy,
                    composer
                );
                val setLocalMap = i2.j_2.e
                x0.d_2.R(
                    setLocalMap,
                    localMap,
                    composer
                );
                val setCompositeKey = i2.j_2.g
                if (composerImpl.O || !(composerImpl.G() == compositeKey)) qe.d_2.v(
                    compositeKey,
                    composerImpl,
                    compositeKey,
                    setCompositeKey
                );
                val setModifier = i2.j_2.d
                x0.d_2.R(
                    setModifier,
                    materialized,
                    composer
                );
                val iconBoxSize = androidx.compose.foundation.layout.d_2.j(baseModifier, 56f)
                val colorSchemeLocal = i1_2.a;
                val themeComposer = composer as x0.p_2
                val iconBoxModifier = androidx.compose.foundation.a_2.b(
                    iconBoxSize,
                    (themeComposer.k(colorSchemeLocal) as g1_2).a,
                    k0.e_2.a
                );
                // The icon box uses d0.p_2.e with j1.b_2.f and false. It is opened as a second
                // node inside the column.
                val boxPolicy = d0.p_2.e(
                    j1.b_2.f,
                    false
                );
                val boxKey = composerImpl.P
                val boxLocalMap = composerImpl.m()
                val boxMaterialized = j1.a_2.c(iconBoxModifier, composer)
                composerImpl.V()
                if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.e0()
                x0.d_2.R(
                    setMeasurePolicy,
                    boxPolicy,
                    composer
                );
                x0.d_2.R(
                    setLocalMap,
                    boxLocalMap,
                    composer
                );
                if (composerImpl.O || !(composerImpl.G() == boxKey)) qe.d_2.v(
                    boxKey,
                    composerImpl,
                    boxKey,
                    setCompositeKey
                );
                x0.d_2.R(
                    setModifier,
                    boxMaterialized,
                    composer
                )
                val icon = a9.a_2.w()
                val iconTint = (themeComposer.k(colorSchemeLocal) as g1_2).b;
                o2_2.b(
                    icon,
                    null,
                    androidx.compose.foundation.layout.d_2.j(baseModifier, 28f),
                    iconTint,
                    composer,
                    432,
                    0
                );
                // This p(true) follows the box's V(), so the spacer and texts after it belong to
                // the column.
                composerImpl.p(true)
                d0.b_2.b(
                    androidx.compose.foundation.layout.d_2.d(baseModifier, 16f),
                    composer
                )
                val title = d1_2.m0(R.string.storage_manage_folders, composer)
                val typographyLocal = h8_2.a;
                val titleStyle = (themeComposer.k(typographyLocal) as g8_2).h;
                z7_2.b(
                    title,
                    null,
                    0L,
                    0L,
                    w2.k.g,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    titleStyle,
                    composer,
                    196608,
                    0,
                    65502
                );
                val description = d1_2.m0(R.string.storage_manage_folders_desc, composer)
                val descriptionStyle = (themeComposer.k(typographyLocal) as g8_2).k;
                val descriptionColor = (themeComposer.k(colorSchemeLocal) as g1_2).s;
                // The description gets a 4f top offset from a_2.l with mask 13, color field s, and
                // c3.i_2(3).
                z7_2.b(
                    description,
                    androidx.compose.foundation.layout.a_2.l(
                        baseModifier,
                        0.0f,
                        4f,
                        0.0f,
                        0.0f,
                        13
                    ),
                    descriptionColor,
                    0L,
                    null,
                    0L,
                    c3.i_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    descriptionStyle,
                    composer,
                    48,
                    0,
                    65016
                );
                d0.b_2.b(
                    androidx.compose.foundation.layout.d_2.d(baseModifier, 20f),
                    composer
                )
                // The StorageLambda is rebuilt when h(launcher) returns true or G() returns
                // emptyValue, so a new launcher is never paired with an old lambda.
                val changed = composerImpl.h(launcher)
                var onClick = composerImpl.G()
                if (changed || onClick === emptyValue) {
                    onClick = StorageLambda(launcher, 2)
                    composerImpl.b0(onClick)
                }
                val onClickAction = onClick as fq.a_2<Unit>
                val shape = k0.e_2.a(padding)
                val verticalPadding = 12f
                val horizontalPadding = padding
                // The button receives the shape from k0.e_2.a(24f), padding from m1_2(24f, 12f,
                // 24f, 12f), and FolderComposables.buttonContent.
                h3_2.b(
                    onClickAction,
                    null,
                    false,
                    shape,
                    null,
                    null,
                    null,
                    m1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                    FolderComposables.buttonContent,
                    composer,
                    817889280,
                    374
                );
                // This p(true) follows the column's V(), after the box was already ended above.
                composerImpl.p(true);
                return unit
            }

            14 -> {
                val entity = value as LibraryRootEntity
                val composer = p1 as x0.m_2
                if ((p2 as Int) and 3 == 2) {
                    val composerImpl = composer as x0.p_2
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit
                    }
                }
                // Fills storage_remove_folder_message with entity.path as its only format
                // argument.
                z7_2.b(
                    d1_2.n0(
                        R.string.storage_remove_folder_message,
                        arrayOf<Any?>(entity.path),
                        composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    131070
                );
                return unit
            }

            // Kind 15 only casts its arguments and forwards them: the captured value as Ua, p1 as
            // the String, and p2 as the Map.
            15 -> return Ua.a(
                value as Ua,
                p1 as String,
                p2 as Map<*, *>
            )

            // Kind 16 does the same with V5.
            16 -> return V5.a(
                value as V5,
                p1 as String,
                p2 as Map<*, *>
            )

            else -> {
                // Every kind outside 0 to 16 lands here. p1 is the running count, p2 is the next
                // element, and the returned Int is the updated count.
                val collector = value as vq.r_2
                var count = p1 as Int
                val element = p2 as up.g_2
                val key = element.getKey()
                val collectElement = collector.s.get(key)
                // For the c1_2.b key, the emitting job is walked upward through parent handles
                // until it equals the collector's job, stops being a wq.p_2, or runs out.
                if (key === c1_2.b) {
                    val collectJob = collectElement as rq.d1_2?
                    var emissionJob = element as rq.d1_2?
                    while (true) {
                        if (emissionJob == null) {
                            emissionJob = null;
                            break
                        }
                        if (emissionJob === collectJob) break
                        // A job that is not a wq.p_2 ends the walk with that job kept. The
                        // identity check below then decides whether it matches.
                        if (emissionJob !is wq.p_2) break
                        val scopeCoroutine = emissionJob as wq.p_2
                        // The parent handle is read through k1_2.c. A null handle ends the walk
                        // with emissionJob set to null.
                        val parentHandle = k1_2.c.get(scopeCoroutine) as rq.n_2?
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent()
                        } else {
                            emissionJob = null
                        }
                    }
                    // The check throws if the walk did not end at collectJob. When both are null,
                    // it passes.
                    if (emissionJob !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // The c1_2.b key only adds to the count when the collector holds a job.
                    if (collectJob != null) count++
                } else if (element !== collectElement) {
                    // A mismatch sets the count to Int.MIN_VALUE. Later matches still increment
                    // it, so from 2 a mismatch followed by one match gives Int.MIN_VALUE + 1,
                    // which stays negative.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
        }
    }
}
