/*
 * A two-argument lambda whose behaviour is fixed by a case index chosen at construction. Depending
 * on that index it draws browser, category or smart-stitch settings UI through the composer,
 * forwards its three captured values to a screen or dialog function, or applies a colorizer
 * choice. Each constructor stores the index and three untyped captures, and invoke casts them back
 * to the types its branch expects, so the constructor and index used together must agree or a
 * ClassCastException follows. In composable branches the first argument is the composer and the
 * second an integer flag word; branch 11 takes a ColorizerMode and a Boolean instead.
 */
package app.nav

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import browser.BrowserScreens
import app.reader.ui.BrowserViewModel
import browser.StateContentLambda
import update.ColorizerMode
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.UserPreferences
import com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import composable.ComposableLambdas
import core.CallableValue
import core.UnitValue
import dialogs.DialogScreens
import io.bidmachine.d1_2
import keys.KeyHashHelper
import lambdas.Lambda2
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import library.LibraryScreens
import app.library.ui.LibraryViewModel
import library.ToggleStateLambda
import material.ButtonStyles
import material.Buttons
import material.Checkboxes
import material.ColorSchemeLocal
import material.Menus
import material.Palette
import material.ProgressIndicators
import material.TextFields
import material.Texts
import material.TypeScale
import material.TypographyLocal
import modifiers.ModifierExtensions
import node.NodeOps
import reader.ReaderScreens
import app.reader.ReaderViewModel
import runtime.ComposeUtil
import runtime.ComposerCompanion
import runtime.UiComposer
import runtime.UiComposerImpl
import scroll.Scrolling
import settings.DismissLambda
import settings.LanguageMenuContent
import app.settings.SettingsComposables
import app.settings.SettingsViewModel
import shape.Shapes
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

/**
 * Instances never change after construction: the four fields are set once in a constructor and
 * only read in invoke, so one instance always runs the same branch.
 */
class SettingsContentLambda : Lambda2 {
    /**
     * Selects the when branch in invoke; values 0 to 12 have their own branches, and any other
     * value reaches the three-action dialog.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The captures carry no type of their own; for example branch 0 reads them as
     * BrowserViewModel, State and State, while branch 8 reads three MutableState objects.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    @JvmField
    val thirdCapture: Any?

    constructor(first: Any?, action: Function0<Any?>, callable: CallableValue, flags: Int, index: Int) {
        // The flags parameter is not stored; action lands in secondCapture and callable in
        // thirdCapture, whichever branch index selects.
        caseIndex = index
        firstCapture = first
        secondCapture = action
        thirdCapture = callable
    }

    constructor(first: Any?, second: Any?, state: MutableState<Any?>, index: Int) {
        // General form: captures are stored in parameter order, and the caller's index decides how
        // invoke will cast them.
        caseIndex = index
        firstCapture = first
        secondCapture = second
        thirdCapture = state
    }

    constructor(url: String, viewModel: BrowserViewModel, onNavigate: Function1<*, *>, flags: Int) {
        // This constructor always selects branch 3, storing url in the second slot and the view
        // model in the first, which is the layout branch 3 reads back.
        caseIndex = 3
        secondCapture = url
        firstCapture = viewModel
        thirdCapture = onNavigate
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // empty is the marker a never-written remembered slot returns; an identity comparison
        // against it tells first composition apart from a stored handler.
        val empty = ComposerCompanion.empty
        val unit = UnitValue.INSTANCE
        return when (caseIndex) {
            0 -> {
                val viewModel = firstCapture as BrowserViewModel
                val canGoBackState = secondCapture as State<*>
                val canGoForwardState = thirdCapture as State<*>
                val composer = o as UiComposer
                // The composer is asked whether it may skip only when the low two bits of the flag
                // word equal 2; for example o1 = 6 gives 6 and 3 = 2, so a skipping composer jumps
                // to the group end and nothing is drawn, while o1 = 1 gives 1 and the body always
                // runs.
                if (((o1 as Int) and 3) == 2) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.d_2.c, 8f, 0.0f, 2
                )
                val verticalCenter = Alignments.verticalCenter
                // The row places its children with space between them and centres them vertically;
                // the four buttons become its children because they are emitted before the
                // matching end(true).
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, verticalCenter, composer, 54)
                // o must be a UiComposer, and this cast and the later ones assume it is the
                // UiComposerImpl class.
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(rowModifier, composer)
                val nodeFactory = NodeOps.nodeFactory
                // A node is opened, then either created when the composer is inserting or the
                // existing node at this position reused; the setters that follow act on that open
                // node, so they must come after this block and before any children.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                ComposeUtil.setNodeValue(NodeOps.setMeasurePolicy, rowPolicy, composer)
                ComposeUtil.setNodeValue(NodeOps.setLocalMap, localMap, composer)
                val setKeyHash = NodeOps.setKeyHash
                // The compound key hash is written only on insertion or when the remembered value
                // differs from it, so an unchanged key costs no update.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashHelper.update(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUtil.setNodeValue(NodeOps.setModifier, materialized, composer)
                // Each of the four handlers has its own remembered slot, and slots are matched by
                // the order they are read, so reordering these blocks would hand buttons one
                // another's stored handlers. A handler is rebuilt when the view model is a
                // different instance from the one last seen, or when its slot is still empty.
                val backChanged = impl.changedInstance(viewModel)
                var backAction = impl.rememberedValue()
                if (backChanged || backAction === empty) {
                    // The integer passed to ViewModelActionLambda is the only difference between
                    // the four handlers: 0 goes with the back icon, 1 forward, 2 refresh and 3
                    // home.
                    backAction = ViewModelActionLambda(viewModel, 0)
                    impl.updateRememberedValue(backAction)
                }
                // The back button's Boolean argument is canGoBackState's value read during
                // composition, so a change in that state reaches this call; forward uses its own
                // state, while refresh and home pass a constant false.
                Buttons.selectableButton(
                    backAction as Function0<Any?>, null, canGoBackState.value as Boolean, null,
                    ToolbarContent.backIcon, composer, 196608, 26
                )
                val forwardChanged = impl.changedInstance(viewModel)
                var forwardAction = impl.rememberedValue()
                if (forwardChanged || forwardAction === empty) {
                    forwardAction = ViewModelActionLambda(viewModel, 1)
                    impl.updateRememberedValue(forwardAction)
                }
                Buttons.selectableButton(
                    forwardAction as Function0<Any?>, null, canGoForwardState.value as Boolean, null,
                    ToolbarContent.forwardIcon, composer, 196608, 26
                )
                val refreshChanged = impl.changedInstance(viewModel)
                var refreshAction = impl.rememberedValue()
                if (refreshChanged || refreshAction === empty) {
                    refreshAction = ViewModelActionLambda(viewModel, 2)
                    impl.updateRememberedValue(refreshAction)
                }
                Buttons.selectableButton(
                    refreshAction as Function0<Any?>, null, false, null,
                    ToolbarContent.refreshIcon, composer, 196608, 30
                )
                val homeChanged = impl.changedInstance(viewModel)
                var homeAction = impl.rememberedValue()
                if (homeChanged || homeAction === empty) {
                    homeAction = ViewModelActionLambda(viewModel, 3)
                    impl.updateRememberedValue(homeAction)
                }
                Buttons.selectableButton(
                    homeAction as Function0<Any?>, null, false, null,
                    ToolbarContent.homeIcon, composer, 196608, 30
                )
                // Closes the row node opened above, after its four button children.
                impl.end(true)
                unit
            }
            // Branches 1, 3, 5, 6, 9, 10, 12 and the else branch only hand their captures and the
            // composer to another function, with a flag value from ComposeUtil.updateChangedFlags;
            // they never read o1 or check for skipping themselves.
            1 -> {
                val viewModel = firstCapture as BrowserViewModel
                val onBack = secondCapture as Function0<Any?>
                val onNavigate = thirdCapture as Function1<Any?, Unit>
                val composer = o as UiComposer
                BrowserScreens.browserContent(viewModel, onBack, onNavigate, composer, ComposeUtil.updateChangedFlags(1))
                unit
            }
            2 -> {
                val viewModel = firstCapture as BrowserViewModel
                val source = secondCapture as BrowserCustomSourceEntity
                val formState = thirdCapture as MutableState<Any?>
                val composer = o as UiComposer
                if (((o1 as Int) and 3) == 2) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val impl = composer as UiComposerImpl
                // The handler is rebuilt when the view model is a different instance or the source
                // compares as changed; it captures viewModel, source and formState together.
                val changed = impl.changedInstance(viewModel) or impl.changed(source)
                var onClick = impl.rememberedValue()
                if (changed || onClick === empty) {
                    onClick = com.appodeal.ads.k0_2(viewModel, source, formState, 5)
                    impl.updateRememberedValue(onClick)
                }
                val action = onClick as Function0<Any?>
                val contentPadding = ButtonStyles.contentPadding
                // The button colours are built from the palette's accent colour, read from the
                // composition-local colour scheme, and the label content is the shared
                // BrowserScreens.sourceButtonLabel.
                Buttons.textButton(
                    action, null, false, null,
                    ButtonStyles.colors((impl.consume(ColorSchemeLocal.key) as Palette).accentColor, 0L, impl, 14),
                    null, null, null, BrowserScreens.sourceButtonLabel, impl, 805306368, 494
                )
                unit
            }
            3 -> {
                // The captures are read back in the swapped order in which the third constructor
                // stored them.
                val url = secondCapture as String
                val viewModel = firstCapture as BrowserViewModel
                val onNavigate = thirdCapture as Function1<Any?, Unit>
                val composer = o as UiComposer
                BrowserScreens.urlContent(url, viewModel, onNavigate, composer, ComposeUtil.updateChangedFlags(385))
                unit
            }
            4 -> {
                // Three states drive this branch: a Boolean loading flag, a List of CategoryEntity
                // and a Set of selected category ids. The two MutableState captures are viewed as
                // State because this body only reads their values, while the handlers receive
                // selectedState itself.
                val loadingState: State<*> = firstCapture as MutableState<Any?>
                val categoriesState = secondCapture as State<*>
                val selectedState: State<*> = thirdCapture as MutableState<Any?>
                val composer = o as UiComposer
                if (((o1 as Int) and 3) == 2) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // loadingState is read during composition, so a change to it switches between the
                // progress box and the category list.
                val isLoading = loadingState.value as Boolean
                val modifier = EmptyModifier.INSTANCE
                if (isLoading) {
                    val impl = composer as UiComposerImpl
                    // The two branches open replace groups with different keys, so switching
                    // between loading and loaded drops the other branch's nodes and remembered
                    // slots instead of reusing them.
                    impl.startReplaceGroup(2100736911)
                    val boxModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 150f
                    )
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(boxModifier, impl)
                    val nodeFactory = NodeOps.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUtil.setNodeValue(NodeOps.setMeasurePolicy, boxPolicy, impl)
                    ComposeUtil.setNodeValue(NodeOps.setLocalMap, localMap, impl)
                    val setKeyHash = NodeOps.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashHelper.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeUtil.setNodeValue(NodeOps.setModifier, materialized, impl)
                    ProgressIndicators.circular(0.0f, 0, 0, 31, 0L, 0L, null, impl)
                    // end(true) closes the box node and end(false) closes the replace group, the
                    // reverse of the order in which they were opened.
                    impl.end(true)
                    impl.end(false)
                } else {
                    val impl = composer as UiComposerImpl
                    impl.startReplaceGroup(2100970992)
                    // The column gets a scroll state from Scrolling.rememberState at this position
                    // in the composition, and that state is attached to the full-width modifier.
                    val columnModifier = Scrolling.scrollable(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), Scrolling.rememberState(impl)
                    )
                    // The spacing of 4 is used twice: as the gap between rows in the column and as
                    // an argument to each row's modifier.
                    val spacing = 4f
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.spacedBy(spacing), Alignments.horizontalStart, impl, 6
                    )
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(columnModifier, impl)
                    val nodeFactory = NodeOps.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUtil.setNodeValue(NodeOps.setMeasurePolicy, columnPolicy, impl)
                    ComposeUtil.setNodeValue(NodeOps.setLocalMap, localMap, impl)
                    val setKeyHash = NodeOps.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashHelper.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeUtil.setNodeValue(NodeOps.setModifier, materialized, impl)
                    // An inner replace group wraps the loop so the varying number of rows sits in
                    // a group of its own; an empty list leaves the column with no children.
                    impl.startReplaceGroup(-618582422)
                    for (category in categoriesState.value as List<CategoryEntity>) {
                        val fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                        val corner = 8f
                        val clipped = ModifierExtensions.clip(fillWidth, Shapes.rounded(corner))
                        // Both per-row handlers are keyed on the category alone and rebuilt only
                        // when it compares as changed; each one captures the category and
                        // selectedState.
                        val rowChanged = impl.changed(category)
                        var onRowClick = impl.rememberedValue()
                        if (rowChanged || onRowClick === empty) {
                            onRowClick = com.appodeal.ads.f_2(14, category, selectedState)
                            impl.updateRememberedValue(onRowClick)
                        }
                        val rowModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.e(clipped, false, null, onRowClick as Function0<Any?>, 7),
                            0.0f, spacing, 1
                        )
                        val verticalCenter = Alignments.verticalCenter
                        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalCenter, impl, 48)
                        val rowKeyHash = impl.compoundKeyHash
                        val rowLocalMap = impl.currentLocalMap()
                        val rowMaterialized = ModifierMaterializer.materialize(rowModifier, impl)
                        val rowNodeFactory = NodeOps.nodeFactory
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(rowNodeFactory)
                        } else {
                            impl.useNode()
                        }
                        ComposeUtil.setNodeValue(NodeOps.setMeasurePolicy, rowPolicy, impl)
                        ComposeUtil.setNodeValue(NodeOps.setLocalMap, rowLocalMap, impl)
                        val rowSetKeyHash = NodeOps.setKeyHash
                        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                            KeyHashHelper.update(rowKeyHash, impl, rowKeyHash, rowSetKeyHash)
                        }
                        ComposeUtil.setNodeValue(NodeOps.setModifier, rowMaterialized, impl)
                        // A row is checked when the selected set holds the category's id; with
                        // selection {2, 5}, the category with id 5 is checked and the one with id
                        // 3 is not.
                        val isSelected = (selectedState.value as Set<*>).contains(category.id)
                        val checkChanged = impl.changed(category)
                        var onCheckedChange = impl.rememberedValue()
                        if (checkChanged || onCheckedChange === empty) {
                            onCheckedChange = com.appodeal.ads.adapters.applovin_max.ext.b_2(14, category, selectedState)
                            impl.updateRememberedValue(onCheckedChange)
                        }
                        Checkboxes.checkbox(
                            isSelected, onCheckedChange as Function1<Any?, Unit>, null, false, null, impl, 0
                        )
                        // The name is drawn after the checkbox; both are children of the row node
                        // closed by the next end(true).
                        Texts.text(
                            category.name,
                            androidx.compose.foundation.layout.a_2.l(modifier, corner, 0.0f, 0.0f, 0.0f, 14),
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 48, 0, 131068
                        )
                        impl.end(true)
                    }
                    // The closing order mirrors the opening order: first the inner replace group,
                    // then the column node, then the outer replace group.
                    impl.end(false)
                    impl.end(true)
                    impl.end(false)
                }
                unit
            }
            5 -> {
                val list = firstCapture as List<*>
                val onBack = secondCapture as Function0<Any?>
                val onSelect = thirdCapture as Function1<Any?, Unit>
                val composer = o as UiComposer
                LibraryScreens.categoryList(list, onBack, onSelect, composer, ComposeUtil.updateChangedFlags(49))
                unit
            }
            6 -> {
                val viewModel = firstCapture as LibraryViewModel
                val onBack = secondCapture as Function0<Any?>
                val onNavigate = thirdCapture as Function1<Any?, Unit>
                val composer = o as UiComposer
                LibraryScreens.libraryContent(viewModel, onBack, onNavigate, composer, ComposeUtil.updateChangedFlags(1))
                unit
            }
            7 -> {
                val onConfirm = firstCapture as Function1<Any?, Unit>
                val onDismiss = secondCapture as Function0<Any?>
                val state = thirdCapture as MutableState<Any?>
                val composer = o as UiComposer
                if (((o1 as Int) and 3) == 2) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val impl = composer as UiComposerImpl
                // The confirm handler is rebuilt when either callback compares as changed; it
                // captures onConfirm, onDismiss and state together.
                val changed = impl.changed(onConfirm) or impl.changed(onDismiss)
                var onClick = impl.rememberedValue()
                if (changed || onClick === empty) {
                    onClick = com.appodeal.ads.k0_2(onConfirm, onDismiss, state, 8)
                    impl.updateRememberedValue(onClick)
                }
                Buttons.textButton(
                    onClick as Function0<Any?>, null, false, null, null, null, null, null,
                    SettingsComposables.confirmLabel, impl, 805306368, 510
                )
                unit
            }
            8 -> {
                val menuExpanded = firstCapture as MutableState<Any?>
                val sourceLanguage = secondCapture as MutableState<Any?>
                val heightInput = thirdCapture as MutableState<Any?>
                val composer = o as UiComposer
                if (((o1 as Int) and 3) == 2) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // The column stacks its children with a 12 gap between them: description text,
                // language label, the box with the language button and menu, the height field and
                // the hint.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.spacedBy(12f), Alignments.horizontalStart, composer, 6
                )
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val modifier = EmptyModifier.INSTANCE
                val materialized = ModifierMaterializer.materialize(modifier, composer)
                val nodeFactory = NodeOps.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                // The setter references are kept in locals because the nested box below reuses
                // them, together with nodeFactory, for its own node.
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                ComposeUtil.setNodeValue(setMeasurePolicy, columnPolicy, composer)
                val setLocalMap = NodeOps.setLocalMap
                ComposeUtil.setNodeValue(setLocalMap, localMap, composer)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashHelper.update(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                ComposeUtil.setNodeValue(setModifier, materialized, composer)
                Texts.text(
                    d1_2.m0(R.string.smart_stitch_desc, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070
                )
                val sourceLangLabel = d1_2.m0(R.string.smart_stitch_source_lang, composer)
                val typographyKey = TypographyLocal.key
                val themeComposer = composer as UiComposerImpl
                // The label takes the section style from the typography read through
                // TypographyLocal.key; themeComposer is the same composer, cast once and reused
                // for the later lookups.
                Texts.text(
                    sourceLangLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (themeComposer.consume(typographyKey) as TypeScale).sectionStyle, composer, 0, 0, 65534
                )
                // Box holding the language button and its dropdown menu
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val boxKeyHash = impl.compoundKeyHash
                val boxLocalMap = impl.currentLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(modifier, composer)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                ComposeUtil.setNodeValue(setMeasurePolicy, boxPolicy, composer)
                ComposeUtil.setNodeValue(setLocalMap, boxLocalMap, composer)
                if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                    KeyHashHelper.update(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                ComposeUtil.setNodeValue(setModifier, boxMaterialized, composer)
                // This handler is stored only while the slot is empty, with no change check, so it
                // keeps the menuExpanded object captured on first composition; the dismiss and
                // height handlers below follow the same rule.
                var openMenu = impl.rememberedValue()
                if (openMenu === empty) {
                    openMenu = ToggleStateLambda(menuExpanded, 29)
                    impl.updateRememberedValue(openMenu)
                }
                // The button's content is a composable lambda built around sourceLanguage, created
                // under a fixed key through ComposableLambdas.create.
                Buttons.outlinedButton(
                    openMenu as Function0<Any?>, androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), false, null, null,
                    null, null, ComposableLambdas.create(-1775923183, StateContentLambda(sourceLanguage, 5), composer),
                    composer, 805306422, 508
                )
                // The menu's expanded flag is read from menuExpanded during composition; the open
                // handler, the dismiss handler and the menu content all hold that same state
                // object.
                val expanded = menuExpanded.value as Boolean
                var dismissMenu = impl.rememberedValue()
                if (dismissMenu === empty) {
                    dismissMenu = DismissLambda(menuExpanded, 0)
                    impl.updateRememberedValue(dismissMenu)
                }
                Menus.dropdown(
                    expanded, dismissMenu as Function0<Any?>, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                    ComposableLambdas.create(-192713666, LanguageMenuContent(sourceLanguage, menuExpanded, 2), composer),
                    composer, 48, 2044
                )
                // Closes the box, so the button and the menu are its only children and the height
                // field that follows is a child of the column.
                impl.end(true)
                // heightInput must hold a String, which the field displays; its change handler is
                // built around the same state.
                val height = heightInput.value as String
                val fieldModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                var onHeightChange = impl.rememberedValue()
                if (onHeightChange === empty) {
                    onHeightChange = StateUpdateLambda(heightInput, 20)
                    impl.updateRememberedValue(onHeightChange)
                }
                TextFields.outlinedField(
                    height, onHeightChange as Function1<Any?, Unit>, fieldModifier, false, null,
                    SettingsComposables.heightLabel, null, null, null, null, null, null, true,
                    0, 0, null, null, composer, 1573296, 8257464
                )
                val hint = d1_2.m0(R.string.smart_stitch_height_hint, composer)
                val captionStyle = (themeComposer.consume(typographyKey) as TypeScale).captionStyle
                // The hint uses the caption style and the palette's muted colour, both read from
                // composition locals.
                Texts.text(
                    hint, null, (themeComposer.consume(ColorSchemeLocal.key) as Palette).mutedColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530
                )
                // Closes the outer column opened at the start of this branch.
                impl.end(true)
                unit
            }
            9 -> {
                val chapter = firstCapture as ChapterEntity
                val onClick = secondCapture as Function0<Any?>
                val onAction = thirdCapture as Function1<Any?, Unit>
                val composer = o as UiComposer
                SettingsComposables.chapterRow(chapter, onClick, onAction, composer, ComposeUtil.updateChangedFlags(49))
                unit
            }
            10 -> {
                val message = firstCapture as String
                val onConfirm = secondCapture as Function0<Any?>
                val onDismiss = thirdCapture as Function0<Any?>
                val composer = o as UiComposer
                SettingsComposables.confirmDialog(message, onConfirm, onDismiss, composer, ComposeUtil.updateChangedFlags(49))
                unit
            }
            11 -> {
                val viewModel = firstCapture as SettingsViewModel
                val onDone = secondCapture as Function0<Any?>
                val dialogState = thirdCapture as MutableState<Any?>
                // This branch draws nothing: the two arguments are the chosen ColorizerMode and a
                // Boolean, and no composer is involved.
                val chosenMode = o as ColorizerMode
                val skipConfirmation = o1 as Boolean
                val preferences: UserPreferences = viewModel.userPreferences
                preferences.setColorizerMode(chosenMode)
                // A true flag sets skip-confirmation to true; a false flag makes no call, so any
                // stored value is left as it was.
                if (skipConfirmation) {
                    preferences.setSkipColorizerConfirmation(true)
                }
                // The mode is handed to the preferences before the dialog state is set to false
                // and onDone runs.
                dialogState.value = false
                onDone.invoke()
                unit
            }
            12 -> {
                val viewModel = firstCapture as ReaderViewModel
                val onBack = secondCapture as Function0<Any?>
                val onClose = thirdCapture as Function0<Any?>
                val composer = o as UiComposer
                ReaderScreens.readerContent(viewModel, onBack, onClose, composer, ComposeUtil.updateChangedFlags(1))
                unit
            }
            else -> {
                // Any caseIndex outside 0 to 12 lands here, and all three captures must then be
                // Function0<Any?>.
                val firstAction = firstCapture as Function0<Any?>
                val secondAction = secondCapture as Function0<Any?>
                val thirdAction = thirdCapture as Function0<Any?>
                val composer = o as UiComposer
                DialogScreens.threeActionDialog(
                    firstAction, secondAction, thirdAction, composer, ComposeUtil.updateChangedFlags(7)
                )
                unit
            }
        }
    }
}
