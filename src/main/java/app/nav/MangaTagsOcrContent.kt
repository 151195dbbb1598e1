/*
 * Renders one of five Compose fragments from a single Function2 object, with mode choosing the
 * branch in invoke. Four public constructors fill the same six untyped fields in different orders:
 * they set mode to 0, 1 or 4, or store a caller-given mode for 2 and 3. invoke then casts the
 * fields back by mode. Every branch but mode 1 first tests p2's low two bits and the composer's
 * x(), and may only call L(). Handlers are read back with G(), and a new one is made and passed to
 * b0() only when G() returns x0.l.a or, in modes 0 and 3, a watched input changed. Layout nodes
 * open with V() and close with p(true), and groups open with R(key) and close with p(false), in
 * nested order.
 */
package app.nav

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import app.library.ui.LibraryViewModel
import app.library.ui.StateActions
import app.reader.ui.DropdownMenuContents
import app.reader.ui.MangaTagsContent
import app.reader.ui.TagPresets
import app.reader.ui.dialogButtonContent
import app.reader.ui.tagSearchLabel
import app.reader.ui.tagSearchPlaceholder
import app.reader.ui.tagsHeaderIcon
import app.ui.ChipRowContents
import app.ui.SelectedValueLabels
import app.ui.TagChipContents
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.eldetia.komxreader.data.library.entity.TagEntity
import d0.q1_2
import d0.s1_2
import d0.u0_2
import io.bidmachine.d1_2
import androidx.compose.material3.Typography
import t0.h3_2
import t0.h8_2
import t0.w0_2
import t0.w4_2
import t0.z7_2
import x0.O
import x0.P
import x0.b1_2
import x0.d2_2
import x0.e2_2
import x0.p
import x0.v0_2

/**
 * Composable content chosen by [mode]: a view model action button, the manga tag editor,
 * the tag search and selection list, an option confirm button and the OCR settings.
 */
class MangaTagsOcrContent private constructor(
    val mode: Int,
    val valueState: Any?,
    val tagState: Any?,
    val source: Any?,
    val onAction: Any?,
    val callback: Any?,
    val onChange: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds mode 1, the tag editor. manga goes to valueState and tags to tagState, onClose to
     * source, and the three callbacks to onAction, callback and onChange, the same order in which
     * branch 1 casts them back.
     */
    constructor(
        manga: MangaEntity,
        tags: List<*>,
        onClose: Function0<Any?>,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function1<*, *>,
        flags: Int
    ) : this(1, manga, tags, onClose, firstCallback, secondCallback, thirdCallback)

    /**
     * Used for modes 2 and 3, whose mode is stored exactly as the caller passes it. The parameters
     * are shuffled: sourceValue lands in source, firstState and secondState in valueState and
     * tagState, actionValue in onAction, and thirdState and fourthState in callback and onChange.
     * Branch 2 reads source and onAction as lists, and branch 3 reads source as fq.g_2 and
     * onChange as x0.t0_2, so the runtime objects passed must fit those casts.
     */
    constructor(
        sourceValue: Any?,
        firstState: v0_2,
        secondState: v0_2,
        actionValue: Any?,
        thirdState: v0_2,
        fourthState: v0_2,
        mode: Int
    ) : this(mode, firstState, secondState, sourceValue, actionValue, thirdState, fourthState)

    /**
     * Mode 0: mangaState and dialogState go to valueState and tagState, while viewModel, scope,
     * context and snackbarHost fill source, onAction, callback and onChange, matching the casts in
     * branch 0.
     */
    constructor(
        mangaState: v0_2,
        viewModel: LibraryViewModel,
        scope: wq.c_2,
        context: Context,
        dialogState: v0_2,
        snackbarHost: SnackbarHostState
    ) : this(0, mangaState, dialogState, viewModel, scope, context, snackbarHost)

    /**
     * Mode 4 keeps the parameter order, so the six values fill valueState through onChange one to
     * one. No branch names 4, so this object reaches invoke's else branch.
     */
    constructor(
        sourceLanguage: v0_2,
        verticalText: v0_2,
        targetLanguage: v0_2,
        chunkSize: x0.t0_2,
        chunkSizeOptions: List<*>,
        bwManga: v0_2
    ) : this(4, sourceLanguage, verticalText, targetLanguage, chunkSize, chunkSizeOptions, bwManga)

    /**
     * p1 is the composer and p2 an Int. Each branch casts the fields back to the types its
     * constructor stored, so pairing a mode with another constructor's field layout ends in
     * ClassCastException. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any mode other than 0 to 3 ends in the else branch, so mode 4 and any stray value both
        // render the OCR settings.
        when (mode) {
            0 -> {
                // Button whose click handler works with the view model, scope and snackbar host
                val mangaState = valueState as v0_2
                val viewModel = source as LibraryViewModel
                val scope = onAction as wq.c_2
                val context = callback as Context
                val dialogState = tagState as v0_2
                val snackbarHost = onChange as SnackbarHostState
                val composer = p1 as Composer
                // Skip test shared by modes 0, 2, 3 and the else branch. With p2 = 2 (2 and 3 is
                // 2) and x() true, only L() runs and nothing is emitted. With p2 = 0, 1 or 3 the
                // masked value is not 2, so content is built.
                if (((p2 as Int) and 3) == 2 && (composer as x0.p_2).x()) {
                    composer.L()
                } else {
                    val composerImpl = composer as x0.p_2
                    // Kotlin's Boolean or does not short-circuit, so f and all three h calls run
                    // on every pass, in this fixed order. dialogState and snackbarHost are not
                    // checked, so a new value for either one alone leaves the object from G() in
                    // place.
                    val changed = composerImpl.f(mangaState) or composerImpl.h(viewModel) or
                        composerImpl.h(scope) or composerImpl.h(context)
                    var onClick = composerImpl.G()
                    // A StartupActions handler is made only when a watched input changed or G()
                    // returned the x0.l.a marker. Otherwise the object from G() is reused as the
                    // click handler.
                    if (changed || onClick === x0.l.a) {
                        val handler = StartupActions(viewModel, scope, mangaState, dialogState, snackbarHost, context, 0)
                        composerImpl.b0(handler)
                        onClick = handler
                    }
                    // The handler, built or reused, goes to h3_2.p with
                    // NavComposables.actionButtonContent as its content.
                    h3_2.p(onClick as Function0<Any?>, null, false, null, null, null, NavComposables.actionButtonContent,
                        composerImpl, 805306368, 510)
                }
                return Unit
            }
            1 -> {
                // Tag editor for the given manga
                val manga = valueState as MangaEntity
                val tags = tagState as List<*>
                val onClose = source as Function0<Any?>
                val firstCallback = onAction as Function1<*, *>
                val secondCallback = callback as Function1<*, *>
                val thirdCallback = onChange as Function1<*, *>
                val composer = p1 as Composer
                // Branch 1 has no skip test: it ignores p2 and calls MangaTagsContent on every
                // invoke, with x0.d_2.V(385) as its last argument.
                MangaTagsContent(manga, tags, onClose, firstCallback, secondCallback, thirdCallback, composer,
                    x0.d_2.V(385))
                return Unit
            }
            2 -> {
                // Tag search field, selected tags and the filtered list of available tags
                val mangaTags = source as List<*>
                val searchQuery = valueState as v0_2
                val allTagsState = tagState as v0_2
                val selectedTags = onAction as List<Any?>
                val headerActionState = callback as v0_2
                val tagActionState = onChange as v0_2
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && (composer as x0.p_2).x()) {
                    composer.L()
                } else {
                    val modifierRoot = j1.n_2.a
                    // The modifier is built inside out: d_2.c on modifierRoot with 1.0f, then
                    // d_2.f with 0.0f and 500f, then w7.g_2.g with a value from
                    // w7.g_2.f(composer).
                    val columnModifier = w7.g_2.g(
                        androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.d_2.c(modifierRoot, 1.0f), 0.0f, 500f, 1
                        ),
                        w7.g_2.f(composer)
                    )
                    // Column policy with 16f spacing from d0.i_2.g and j1.b_2.n; the chip rows
                    // below use 8f instead.
                    val columnPolicy = d0.w_2.a(d0.i_2.g(16f), j1.b_2.n, composer, 6)
                    val composerImpl = composer as x0.p_2
                    // Node-opening sequence repeated for every column, row and box in this class.
                    // It reads P and m(), builds the modifier with j1.a_2.c, and calls V(). It
                    // then calls l(nodeFactory) when O is true or e0() when not. Last, it sets
                    // policy, locals, key hash and modifier through i2.j_2.f, e, g and d, in that
                    // order. Each V() is closed later by a p(true).
                    val columnKeyHash = composerImpl.P
                    val columnLocals: b1_2 = composerImpl.m()
                    val columnMaterialized = j1.a_2.c(columnModifier, composer)
                    val nodeFactory = i2.j_2.b
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    x0.d_2.R(i2.j_2.f, columnPolicy, composer)
                    x0.d_2.R(i2.j_2.e, columnLocals, composer)
                    val setKeyHash = i2.j_2.g
                    // The key hash is written only when O is true or G() differs from the P value
                    // read before V().
                    if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                        qe.d_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    x0.d_2.R(i2.j_2.d, columnMaterialized, composer)
                    val queryText = searchQuery.value as String
                    val fieldModifier = androidx.compose.foundation.layout.d_2.c(modifierRoot, 1.0f)
                    val clearIcon: f1.d_2?
                    if ((searchQuery.value as String).length > 0) {
                        composerImpl.R(652676903)
                        clearIcon = f1.e_2.b(192340688, TextFieldIconContents(searchQuery, allTagsState, 3), composer)
                        composerImpl.p(false)
                    } else {
                        composerImpl.R(653097169)
                        composerImpl.p(false)
                        clearIcon = null
                    }
                    // Built only when G() gives x0.l.a, with no change check, so this
                    // StateValueSetters is tied to the searchQuery of the pass that made it.
                    var onQueryChange = composerImpl.G()
                    val empty = x0.l.a
                    if (onQueryChange === empty) {
                        onQueryChange = StateValueSetters(searchQuery, 19)
                        composerImpl.b0(onQueryChange)
                    }
                    val queryChangeHandler = onQueryChange as Function1<*, *>
                    val label = tagSearchLabel
                    val placeholder = tagSearchPlaceholder
                    // queryState is the same object as searchQuery; the filter below reads the
                    // query through it.
                    val queryState: d2_2 = searchQuery
                    w4_2.a(queryText, queryChangeHandler, fieldModifier, false, null, null, label, placeholder,
                        clearIcon, null, null, null, true, 0, 0, null, null, composer, 113246640, 8256632)
                    val headerText = d1_2.m0(R.string.tags_format_header, composer)
                    val typography: e2_2 = h8_2.a
                    z7_2.b(headerText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composerImpl.k(typography) as Typography).labelMedium, composer, 0, 0, 65534)
                    val spacing = 8f
                    // Selected tags row: ChipRowContents gets selectedTags and allTagsState, with
                    // 8f spacing both ways.
                    d0.m0_2.a(null, d0.i_2.g(spacing), d0.i_2.g(spacing), 0, 0, null,
                        f1.e_2.b(1417335463, ChipRowContents(selectedTags, allTagsState, 1), composer),
                        composer, 1573296, 57)
                    val presetTags = TagPresets.defaultTags
                    // One name per TagEntity in mangaTags, in list order; an element that is not a
                    // TagEntity throws ClassCastException.
                    val mangaTagNames = ArrayList<Any?>(rp.o_2.L0(mangaTags, 10))
                    for (entity in mangaTags) {
                        mangaTagNames.add((entity as TagEntity).name)
                    }
                    // Candidates come from three A1 steps: mangaTagNames with
                    // TagPresets.defaultTags, then TagPresets.extraTags with that result, then
                    // allTagsState's Set with that. c1 is applied to the last result.
                    val withPresets = rp.n_2.A1(mangaTagNames, presetTags)
                    val withExtras = rp.n_2.A1(TagPresets.extraTags, withPresets)
                    val candidateTags = rp.n_2.c1(rp.n_2.A1(allTagsState.value as Set<*>, withExtras)) as Iterable<*>
                    // Leave out tags that are already selected and those matched by "Browser"
                    val availableTags = ArrayList<Any?>()
                    for (tag in candidateTags) {
                        val tagName = tag as String
                        // The selected check is exact and case-sensitive, while the "Browser"
                        // check ignores case. With "Action" selected, "action" stays and "Action"
                        // is dropped, and "Web browser" is dropped either way. Every candidate is
                        // cast to String.
                        if (!selectedTags.contains(tagName) && !tagName.contains("Browser", true)) {
                            availableTags.add(tag)
                        }
                    }
                    // availableTags passes through E1 with androidx.viewpager.widget.a_2(26)
                    // before the query filter.
                    val sortedTags = rp.n_2.E1(availableTags, androidx.viewpager.widget.a_2(26)) as Iterable<*>
                    val matchingTags = ArrayList<Any?>()
                    for (tag in sortedTags) {
                        val tagName = tag as String
                        // An empty query keeps every tag; otherwise oq.l.l0 decides, called with
                        // true as its last argument.
                        if ((queryState.value as String).length == 0 ||
                            oq.l.l0(tagName, queryState.value as String, true)
                        ) {
                            matchingTags.add(tag)
                        }
                    }
                    // Only an unmatched non-empty query takes the empty group: query "zz" with no
                    // hits shows no header, icon or chip list. An empty query with no tags at all
                    // still takes the else path and shows the header above an empty chip list.
                    if (matchingTags.isEmpty() && (queryState.value as String).length != 0) {
                        composerImpl.R(656812086)
                        composerImpl.p(false)
                    } else {
                        composerImpl.R(654619084)
                        val rowModifier = androidx.compose.foundation.layout.d_2.c(modifierRoot, 1.0f)
                        val centerVertically = j1.b_2.l
                        // This row, aligned with j1.b_2.l, holds the tags header text and the
                        // header icon button.
                        val rowPolicy: s1_2 = q1_2.b(d0.i_2.g, centerVertically, composer, 54)
                        val rowKeyHash = composerImpl.P
                        val rowLocals: b1_2 = composerImpl.m()
                        val rowMaterialized = j1.a_2.c(rowModifier, composer)
                        val rowFactory = i2.j_2.b
                        composerImpl.V()
                        if (composerImpl.O) {
                            composerImpl.l(rowFactory)
                        } else {
                            composerImpl.e0()
                        }
                        x0.d_2.R(i2.j_2.f, rowPolicy, composer)
                        x0.d_2.R(i2.j_2.e, rowLocals, composer)
                        val rowSetKeyHash = i2.j_2.g
                        if (composerImpl.O || composerImpl.G() != rowKeyHash) {
                            qe.d_2.v(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                        }
                        x0.d_2.R(i2.j_2.d, rowMaterialized, composer)
                        z7_2.b(d1_2.m0(R.string.tags_header, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, (composerImpl.k(h8_2.a) as Typography).labelMedium, composer, 0, 0, 65534)
                        // Created once, when G() gives x0.l.a, and tied to headerActionState. The
                        // icon button gets a modifier from d_2.j with 24f.
                        var onHeaderClick = composerImpl.G()
                        if (onHeaderClick === empty) {
                            onHeaderClick = StateActions(headerActionState, 28)
                            composerImpl.b0(onHeaderClick)
                        }
                        h3_2.j(onHeaderClick as Function0<Any?>, androidx.compose.foundation.layout.d_2.j(modifierRoot, 24f),
                            false, null, tagsHeaderIcon, composer, 196662, 28)
                        // Closes the header row; the chip list after it sits in the column, not in
                        // the row.
                        composerImpl.p(true)
                        // TagChipContents gets the filtered matchingTags, plus mangaTagNames,
                        // allTagsState, the raw mangaTags and tagActionState.
                        d0.m0_2.a(null, d0.i_2.g(spacing), d0.i_2.g(spacing), 0, 0, null,
                            f1.e_2.b(775719532,
                                TagChipContents(matchingTags, mangaTagNames, allTagsState, mangaTags, tagActionState),
                                composer),
                            composer, 1573296, 57)
                        // This p(false) ends the R group of the else path; the p(true) after the
                        // if closes the outer column on both paths.
                        composerImpl.p(false)
                    }
                    composerImpl.p(true)
                }
                return Unit
            }
            3 -> {
                // Button that hands the option states to the callback
                val onConfirm = source as fq.g_2
                val firstOption = valueState as v0_2
                val secondOption = tagState as v0_2
                val thirdOption = onAction as v0_2
                val fourthOption = callback as v0_2
                val numberOption = onChange as x0.t0_2
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && (composer as x0.p_2).x()) {
                    composer.L()
                } else {
                    val composerImpl = composer as x0.p_2
                    // Only onConfirm goes through f, so a change to the option states or
                    // numberOption alone does not cause a new StartupActions to be built.
                    val changed = composerImpl.f(onConfirm)
                    var onClick = composerImpl.G()
                    if (changed || onClick === x0.l.a) {
                        val handler = StartupActions(onConfirm, firstOption, secondOption, thirdOption, fourthOption,
                            numberOption)
                        composerImpl.b0(handler)
                        onClick = handler
                    }
                    // h3_2.b receives the handler, with dialogButtonContent as its content.
                    h3_2.b(onClick as Function0<Any?>, null, false, null, null, null, null, null, dialogButtonContent,
                        composerImpl, 805306368, 510)
                }
                return Unit
            }
            else -> {
                // OCR settings: source and target language, chunk size and layout options
                val statePolicy = x0.o0_2.g
                val sourceLanguage = valueState as v0_2
                val verticalText = tagState as v0_2
                val targetLanguage = source as v0_2
                val chunkSize = onAction as x0.t0_2
                val chunkSizeOptions = callback as List<*>
                val bwManga = onChange as v0_2
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && (composer as x0.p_2).x()) {
                    composer.L()
                } else {
                    // Outer column with 12f spacing and a plain modifierRoot; the last p(true) of
                    // the branch closes it.
                    val columnPolicy = d0.w_2.a(d0.i_2.g(12f), j1.b_2.n, composer, 6)
                    val composerImpl = composer as x0.p_2
                    val columnKeyHash = composerImpl.P
                    val columnLocals: b1_2 = composerImpl.m()
                    val modifierRoot = j1.n_2.a
                    val columnMaterialized = j1.a_2.c(modifierRoot, composer)
                    val nodeFactory = i2.j_2.b
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    // The i2.j_2 setters and nodeFactory are held in locals here and reused by
                    // every box and row below.
                    val setMeasurePolicy = i2.j_2.f
                    x0.d_2.R(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = i2.j_2.e
                    x0.d_2.R(setLocals, columnLocals, composer)
                    val setKeyHash = i2.j_2.g
                    if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                        qe.d_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = i2.j_2.d
                    x0.d_2.R(setModifier, columnMaterialized, composer)
                    val sourceLabel = d1_2.m0(R.string.ocr_source_label, composer)
                    val typography: e2_2 = h8_2.a
                    z7_2.b(sourceLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composerImpl.k(typography) as Typography).labelMedium, composer, 0, 0, 65534)
                    // Each of the three pickers has its own flag, made by K(false, statePolicy) so
                    // it starts false. The flag is built only when G() yields x0.l.a, and is then
                    // handed to b0.
                    var sourceExpandedValue = composerImpl.G()
                    val empty = x0.l.a
                    if (sourceExpandedValue === empty) {
                        sourceExpandedValue = x0.d_2.K(false, statePolicy)
                        composerImpl.b0(sourceExpandedValue)
                    }
                    val sourceExpanded = sourceExpandedValue as v0_2
                    val topStart = j1.b_2.b
                    val sourceBoxPolicy: g2.i0_2 = d0.p_2.e(topStart, false)
                    val sourceBoxKeyHash = composerImpl.P
                    val sourceBoxLocals: b1_2 = composerImpl.m()
                    val sourceBoxModifier = j1.a_2.c(modifierRoot, composer)
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    x0.d_2.R(setMeasurePolicy, sourceBoxPolicy, composer)
                    x0.d_2.R(setLocals, sourceBoxLocals, composer)
                    if (composerImpl.O || composerImpl.G() != sourceBoxKeyHash) {
                        qe.d_2.v(sourceBoxKeyHash, composerImpl, sourceBoxKeyHash, setKeyHash)
                    }
                    x0.d_2.R(setModifier, sourceBoxModifier, composer)
                    // Two StateActions act on sourceExpanded: code 20 for the h3_2.l click and
                    // code 24 for the dismiss argument of t0.m_2.a.
                    var openSourceMenu = composerImpl.G()
                    if (openSourceMenu === empty) {
                        openSourceMenu = StateActions(sourceExpanded, 20)
                        composerImpl.b0(openSourceMenu)
                    }
                    h3_2.l(openSourceMenu as Function0<Any?>, androidx.compose.foundation.layout.d_2.c(modifierRoot, 1.0f),
                        false, null, null, null, null,
                        f1.e_2.b(-110912618, SelectedValueLabels(sourceLanguage, 3), composer),
                        composer, 805306422, 508)
                    // The flag is read as a Boolean on this pass and passed as the first argument
                    // of t0.m_2.a.
                    val sourceMenuOpen = sourceExpanded.value as Boolean
                    var dismissSourceMenu = composerImpl.G()
                    if (dismissSourceMenu === empty) {
                        dismissSourceMenu = StateActions(sourceExpanded, 24)
                        composerImpl.b0(dismissSourceMenu)
                    }
                    // The source items also receive verticalText, alongside sourceLanguage and
                    // sourceExpanded, through MenuItemContents mode 4.
                    t0.m_2.a(sourceMenuOpen, dismissSourceMenu as Function0<Any?>, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                        f1.e_2.b(1472296899, MenuItemContents(sourceLanguage, verticalText, sourceExpanded, 4),
                            composer),
                        composer, 48, 2044)
                    // Closes the source box; the target label and box follow as siblings in the
                    // column.
                    composerImpl.p(true)
                    z7_2.b(d1_2.m0(R.string.ocr_target_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, (composerImpl.k(typography) as Typography).labelMedium, composer, 0, 0, 65534)
                    var targetExpandedValue = composerImpl.G()
                    if (targetExpandedValue === empty) {
                        targetExpandedValue = x0.d_2.K(false, statePolicy)
                        composerImpl.b0(targetExpandedValue)
                    }
                    val targetExpanded = targetExpandedValue as v0_2
                    val targetBoxPolicy: g2.i0_2 = d0.p_2.e(topStart, false)
                    val targetBoxKeyHash = composerImpl.P
                    val targetBoxLocals: b1_2 = composerImpl.m()
                    val targetBoxModifier = j1.a_2.c(modifierRoot, composer)
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    x0.d_2.R(setMeasurePolicy, targetBoxPolicy, composer)
                    x0.d_2.R(setLocals, targetBoxLocals, composer)
                    if (composerImpl.O || composerImpl.G() != targetBoxKeyHash) {
                        qe.d_2.v(targetBoxKeyHash, composerImpl, targetBoxKeyHash, setKeyHash)
                    }
                    x0.d_2.R(setModifier, targetBoxModifier, composer)
                    // Same pattern as the source picker, with codes 25 and 26 on targetExpanded.
                    var openTargetMenu = composerImpl.G()
                    if (openTargetMenu === empty) {
                        openTargetMenu = StateActions(targetExpanded, 25)
                        composerImpl.b0(openTargetMenu)
                    }
                    h3_2.l(openTargetMenu as Function0<Any?>, androidx.compose.foundation.layout.d_2.c(modifierRoot, 1.0f),
                        false, null, null, null, null,
                        f1.e_2.b(1731698431, SelectedValueLabels(targetLanguage, 4), composer),
                        composer, 805306422, 508)
                    val targetMenuOpen = targetExpanded.value as Boolean
                    var dismissTargetMenu = composerImpl.G()
                    if (dismissTargetMenu === empty) {
                        dismissTargetMenu = StateActions(targetExpanded, 26)
                        composerImpl.b0(dismissTargetMenu)
                    }
                    // Unlike the other two, the target menu gets a modifier from d_2.f with 0.0f
                    // and 300f, and its items come from DropdownMenuContents.
                    t0.m_2.a(targetMenuOpen, dismissTargetMenu as Function0<Any?>,
                        androidx.compose.foundation.layout.d_2.f(modifierRoot, 0.0f, 300f, 1),
                        0L, null, null, null, 0L, 0.0f, 0.0f,
                        f1.e_2.b(-1517345812, DropdownMenuContents(targetLanguage, targetExpanded, 1), composer),
                        composer, 432, 2040)
                    composerImpl.p(true)
                    z7_2.b(d1_2.m0(R.string.ocr_chunk_size_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, (composerImpl.k(typography) as Typography).labelMedium, composer, 0, 0, 65534)
                    var chunkExpandedValue = composerImpl.G()
                    if (chunkExpandedValue === empty) {
                        chunkExpandedValue = x0.d_2.K(false, statePolicy)
                        composerImpl.b0(chunkExpandedValue)
                    }
                    val chunkExpanded = chunkExpandedValue as v0_2
                    val chunkBoxPolicy: g2.i0_2 = d0.p_2.e(topStart, false)
                    val chunkBoxKeyHash = composerImpl.P
                    val chunkBoxLocals: b1_2 = composerImpl.m()
                    val chunkBoxModifier = j1.a_2.c(modifierRoot, composer)
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    x0.d_2.R(setMeasurePolicy, chunkBoxPolicy, composer)
                    x0.d_2.R(setLocals, chunkBoxLocals, composer)
                    if (composerImpl.O || composerImpl.G() != chunkBoxKeyHash) {
                        qe.d_2.v(chunkBoxKeyHash, composerImpl, chunkBoxKeyHash, setKeyHash)
                    }
                    x0.d_2.R(setModifier, chunkBoxModifier, composer)
                    // Codes 27 and 21 act on chunkExpanded; the click content shows chunkSize
                    // through ValueLabelContents.
                    var openChunkMenu = composerImpl.G()
                    if (openChunkMenu === empty) {
                        openChunkMenu = StateActions(chunkExpanded, 27)
                        composerImpl.b0(openChunkMenu)
                    }
                    h3_2.l(openChunkMenu as Function0<Any?>, androidx.compose.foundation.layout.d_2.c(modifierRoot, 1.0f),
                        false, null, null, null, null,
                        f1.e_2.b(694688030, ValueLabelContents(chunkSize, 4), composer),
                        composer, 805306422, 508)
                    val chunkMenuOpen = chunkExpanded.value as Boolean
                    var dismissChunkMenu = composerImpl.G()
                    if (dismissChunkMenu === empty) {
                        dismissChunkMenu = StateActions(chunkExpanded, 21)
                        composerImpl.b0(dismissChunkMenu)
                    }
                    val dismissChunkAction = dismissChunkMenu as Function0<Any?>
                    // The chunk items pair chunkSizeOptions with the chunkSize holder and
                    // chunkExpanded, through MenuItemContents mode 3.
                    val chunkMenuItems = f1.e_2.b(1740611083,
                        MenuItemContents(chunkSizeOptions, chunkSize, chunkExpanded, 3), composer)
                    t0.m_2.a(chunkMenuOpen, dismissChunkAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                        chunkMenuItems, composer, 48, 2044)
                    composerImpl.p(true)
                    // h3_2.i sits between the chunk box and the layout options label, with default
                    // arguments.
                    h3_2.i(null, 0.0f, 0L, composer, 0, 7)
                    z7_2.b(d1_2.m0(R.string.ocr_layout_options, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, (composerImpl.k(typography) as Typography).labelMedium, composer, 0, 0, 65534)
                    val centerVertically = j1.b_2.l
                    // verticalText has two writers: StateActions code 22 on the row's click
                    // modifier and StateValueSetters code 15 on the w0_2 control's change
                    // callback.
                    var toggleVertical = composerImpl.G()
                    if (toggleVertical === empty) {
                        toggleVertical = StateActions(verticalText, 22)
                        composerImpl.b0(toggleVertical)
                    }
                    val verticalRowModifier = androidx.compose.foundation.a_2.e(modifierRoot, false, null,
                        toggleVertical as Function0<Any?>, 7)
                    val startArrangement: u0_2 = d0.i_2.a
                    val verticalRowPolicy: s1_2 = q1_2.b(startArrangement, centerVertically, composer, 48)
                    val verticalRowKeyHash = composerImpl.P
                    val verticalRowLocals: b1_2 = composerImpl.m()
                    val verticalRowMaterialized = j1.a_2.c(verticalRowModifier, composer)
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    x0.d_2.R(setMeasurePolicy, verticalRowPolicy, composer)
                    x0.d_2.R(setLocals, verticalRowLocals, composer)
                    if (composerImpl.O || composerImpl.G() != verticalRowKeyHash) {
                        qe.d_2.v(verticalRowKeyHash, composerImpl, verticalRowKeyHash, setKeyHash)
                    }
                    x0.d_2.R(setModifier, verticalRowMaterialized, composer)
                    // The checked value is read from verticalText on this pass.
                    val verticalChecked = verticalText.value as Boolean
                    var onVerticalChange = composerImpl.G()
                    if (onVerticalChange === empty) {
                        onVerticalChange = StateValueSetters(verticalText, 15)
                        composerImpl.b0(onVerticalChange)
                    }
                    w0_2.a(verticalChecked, onVerticalChange as Function1<*, *>, null, false, null, composer, 48)
                    // These option texts pass null for the style, unlike the labelMedium section
                    // labels.
                    z7_2.b(d1_2.m0(R.string.ocr_vertical_text, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                    composerImpl.p(true)
                    // bwManga follows the vertical-text pattern, with StateActions code 23 on the
                    // row and StateValueSetters code 16 on w0_2.
                    var toggleBwManga = composerImpl.G()
                    if (toggleBwManga === empty) {
                        toggleBwManga = StateActions(bwManga, 23)
                        composerImpl.b0(toggleBwManga)
                    }
                    val bwRowModifier = androidx.compose.foundation.a_2.e(modifierRoot, false, null,
                        toggleBwManga as Function0<Any?>, 7)
                    val bwRowPolicy: s1_2 = q1_2.b(startArrangement, centerVertically, composer, 48)
                    val bwRowKeyHash = composerImpl.P
                    val bwRowLocals: b1_2 = composerImpl.m()
                    val bwRowMaterialized = j1.a_2.c(bwRowModifier, composer)
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    x0.d_2.R(setMeasurePolicy, bwRowPolicy, composer)
                    x0.d_2.R(setLocals, bwRowLocals, composer)
                    if (composerImpl.O || composerImpl.G() != bwRowKeyHash) {
                        qe.d_2.v(bwRowKeyHash, composerImpl, bwRowKeyHash, setKeyHash)
                    }
                    x0.d_2.R(setModifier, bwRowMaterialized, composer)
                    val bwChecked = bwManga.value as Boolean
                    var onBwChange = composerImpl.G()
                    if (onBwChange === empty) {
                        onBwChange = StateValueSetters(bwManga, 16)
                        composerImpl.b0(onBwChange)
                    }
                    w0_2.a(bwChecked, onBwChange as Function1<*, *>, null, false, null, composer, 48)
                    z7_2.b(d1_2.m0(R.string.ocr_bw_manga, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 131070)
                    // The first p(true) closes the bwManga row and the second closes the outer
                    // column; removing either one leaves a V() unmatched.
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
                return Unit
            }
        }
    }
}
