/*
 * Shows a web page reader screen. It decodes the route from the back stack entry's arguments,
 * collects the reader and library view model flows as state, and lays out a full-screen box. The
 * box holds a column with an animated top bar, a progress bar shown only while loading and a
 * weighted page area, plus two animated corner buttons. Local UI state lives in remembered
 * composer slots and is shared by reference with the child lambdas. This state covers load
 * progress, the add-dialog flag, the URL field text, its editing flag and a focus requester. After
 * the box closes, an add-to-library dialog and a view-model prompt dialog are composed when their
 * state asks for them.
 */
package app.nav

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import animation.AnimatedContentScope
import animation.EnterTransition
import animation.ExitTransition
import animation.Slide
import animation.TransitionData
import animation.Transitions
import animationcore.AnimationSpecs
import animationcore.VisibilityThresholds
import app.library.ui.LibraryViewModel
import app.webreader.PageInfo
import app.webreader.ReaderPrompt
import app.webreader.WebReaderComposables
import app.webreader.WebReaderViewModel
import backhandler.BackHandlers
import com.eldetia.komxreader.ui.browser.WebReaderRoute
import core.SystemBarsController
import focus.FocusRequester
import foundation.Arrangements
import foundation.BoxLayout
import foundation.ColumnLayout
import foundation.PaddingValues
import graphics.ColorPalette
import lambda.ComposableLambdas
import material.ColorScheme
import material.ColorSchemes
import material.Dialogs
import material.ProgressIndicators
import navigation.BackStackEntry
import navigation.NavArgument
import navigation.NavController
import navroute.BundleRouteDecoder
import node.UiNodes
import outline.ComposeOutlines
import packing.IntPacking
import runtime.ComposeRuntime
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.CoroutineScopeHolder
import runtime.MutableState
import runtime.RuntimeMarker
import serialization.IntTransform
import text.TextFieldValue
import transition.OffsetMapper
import ui.Alignments
import ui.ModifierRoot
import ui.Modifiers
import unit.OffsetValue

/**
 * The constructor values stay fixed for the object's life. Only backStackEntry differs between
 * invocations.
 */
class WebReaderScreen(
    val readerModel: WebReaderViewModel,
    val detailModel: LibraryViewModel,
    val insets: PaddingValues,
    val navController: NavController,
) : Function4<AnimatedContentScope, BackStackEntry, Composer, Int, Unit> {
    @Suppress("LongMethod")
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: BackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // With structural equality, writing a value equal to the current one does not trigger
        // recomposition of readers.
        val policy = RuntimeMarker.structuralEquality
        // Packed offset (1, 1), used later as the spring threshold for both button slide
        // animations.
        val offsetThreshold = IntPacking.intOffset(1, 1)

        // A missing arguments bundle becomes an empty Bundle, so decoding runs against no stored
        // values instead of failing on null.
        val args = backStackEntry.arguments ?: Bundle()
        // Argument types come from the destination so the decoder knows how to read each key. Each
        // map value is cast to NavArgument.
        val argumentTypes = backStackEntry.destination.arguments.toMap()
            .mapValues { (it.value as NavArgument).type }
        // The route is decoded again on every pass and is not remembered. Later callbacks are
        // keyed on it with changed(), which compares with equals. So whether a fresh decode
        // rebuilds them depends on how WebReaderRoute defines equality.
        val route = WebReaderRoute.serializer()
            .deserialize(BundleRouteDecoder(args, argumentTypes)) as WebReaderRoute

        val composerImpl = composer as ComposerImpl
        var progressValue = composerImpl.rememberedValue()
        val empty = Composers.empty
        // Load progress starts at 0.0. The progress bar below is drawn only while it stays under
        // 1.0.
        if (progressValue === empty) {
            progressValue = ComposeRuntime.mutableStateOf(0.0f, policy)
            composerImpl.updateRememberedValue(progressValue)
        }
        val progress = progressValue as MutableState

        val model = readerModel
        // Each collectAsState turns a view model flow into state. Reading .value during this
        // function makes it recompose when that flow emits.
        val currentUrl = ComposeRuntime.collectAsState(model.currentUrl, composerImpl)
        val pageTitle = ComposeRuntime.collectAsState(model.pageTitle, composerImpl)
        val pageImages = ComposeRuntime.collectAsState(model.pageImages, composerImpl)
        val pageInfo = ComposeRuntime.collectAsState(model.pageInfo, composerImpl)
        val libraryModel = detailModel
        val categories = ComposeRuntime.collectAsState(libraryModel.categories, composerImpl)
        val controlsVisible = ComposeRuntime.collectAsState(model.controlsVisible, composerImpl)
        val fabVisible = ComposeRuntime.collectAsState(model.fabVisible, composerImpl)
        val fabState = ComposeRuntime.collectAsState(model.fabState, composerImpl)
        val prompt = ComposeRuntime.collectAsState(model.prompt, composerImpl)

        var addDialogValue = composerImpl.rememberedValue()
        if (addDialogValue === empty) {
            addDialogValue = ComposeRuntime.mutableStateOf(false, policy)
            composerImpl.updateRememberedValue(addDialogValue)
        }
        val showAddDialog = addDialogValue as MutableState
        val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context

        var scopeHolder = composerImpl.rememberedValue()
        // The composition-bound scope is wrapped in a holder so it fits in one slot. It is created
        // once and shared with the top bar and the button content.
        if (scopeHolder === empty) {
            val newScope = ComposeRuntime.createCompositionCoroutineScope(composerImpl)
            val holder = CoroutineScopeHolder(newScope)
            composerImpl.updateRememberedValue(holder)
            scopeHolder = holder
        }
        val coroutineScope = (scopeHolder as CoroutineScopeHolder).scope

        var editingValue = composerImpl.rememberedValue()
        if (editingValue === empty) {
            editingValue = ComposeRuntime.mutableStateOf(false, policy)
            composerImpl.updateRememberedValue(editingValue)
        }
        val isEditingUrl = editingValue as MutableState

        // Text of the address field, starting with the current or the route's url
        var urlFieldValue = composerImpl.rememberedValue()
        // The initial text is taken only when the slot is empty, from the collected url or else
        // the route's url. Later url values are not read here.
        if (urlFieldValue === empty) {
            urlFieldValue = ComposeRuntime.mutableStateOf(
                TextFieldValue(currentUrl.value as String? ?: route.url, 0L, 6),
                policy
            )
            composerImpl.updateRememberedValue(urlFieldValue)
        }
        val urlField = urlFieldValue as MutableState

        var focusValue = composerImpl.rememberedValue()
        if (focusValue === empty) {
            focusValue = FocusRequester()
            composerImpl.updateRememberedValue(focusValue)
        }
        val focusRequester = focusValue as FocusRequester

        val editing = isEditingUrl.value as Boolean
        var stopEditing = composerImpl.rememberedValue()
        // The callback captures only the isEditingUrl state object, which itself lives in a slot,
        // so building it once is enough. The current editing flag is passed on every pass.
        if (stopEditing === empty) {
            stopEditing = StateAction(isEditingUrl, 2)
            composerImpl.updateRememberedValue(stopEditing)
        }
        BackHandlers.backHandler(48, stopEditing as Function0<*>, composerImpl, editing)

        val url = currentUrl.value as String?
        val editingNow = isEditingUrl.value as Boolean
        // Only the effect body is rebuilt when the url state or the route changes. The effect
        // restarts only when its keys change, which are url and the editing flag, so a new body
        // alone does not restart a running effect.
        val urlChanged = composerImpl.changed(currentUrl) or composerImpl.changed(route)
        var syncUrlField = composerImpl.rememberedValue()
        if (urlChanged || syncUrlField === empty) {
            syncUrlField = com.appodeal.ads.targeting.a_2(route, isEditingUrl, currentUrl, urlField, null)
            composerImpl.updateRememberedValue(syncUrlField)
        }
        ComposeRuntime.launchedEffect(url, editingNow, syncUrlField as Function2<*, *, *>, composerImpl)

        // System bars follow the reader controls when hosted in an activity window
        val view = composerImpl.consume(AndroidCompositionLocals_androidKt.f) as View
        // as? yields null when the view's context is not an Activity itself, for example a
        // ContextWrapper around one. In that case no system bar syncing is done.
        val activity = view.context as? Activity
        val window = activity?.window
        if (window != null) {
            // Each branch opens a replace group with its own key, so the bar controller's slots
            // are dropped when the window goes away.
            composerImpl.startReplaceGroup(437911408)
            val barsController = SystemBarsController(window, view)
            val barsChanged = composerImpl.changed(controlsVisible) or composerImpl.changedInstance(barsController)
            var applyBars = composerImpl.rememberedValue()
            if (barsChanged || applyBars === empty) {
                applyBars = com.appodeal.ads.f_2(8, barsController, controlsVisible)
                composerImpl.updateRememberedValue(applyBars)
            }
            // sideEffect runs the remembered callback after each successful composition of this
            // scope, so the bars follow controlsVisible.
            ComposeRuntime.sideEffect(applyBars as Function0<*>, composerImpl)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(438440919)
            composerImpl.end(false)
        }

        // Outer box filling the screen
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
        val topStart = Alignments.topStart
        val outerPolicy = BoxLayout.measurePolicy(topStart, false)
        val outerHash = composerImpl.compoundKeyHash
        val outerLocals = composerImpl.currentCompositionLocalMap()
        val outerModifier = Modifiers.materialize(fillMaxSize, composerImpl)
        val nodeFactory = UiNodes.factory
        // Same node steps as every box and column here: start a reusable node, create it or reuse
        // it, then set policy, locals, key hash and modifier. Each node needs a matching
        // end(true).
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = UiNodes.setMeasurePolicy
        ComposeRuntime.set(setMeasurePolicy, outerPolicy, composerImpl)
        val setLocals = UiNodes.setCompositionLocalMap
        ComposeRuntime.set(setLocals, outerLocals, composerImpl)
        val setKeyHash = UiNodes.setCompositeKeyHash
        // The key hash is written only for a new node, or when the stored value differs.
        if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
            ComposeOutlines.updateCompositeKeyHash(outerHash, composerImpl, outerHash, setKeyHash)
        }
        val setModifier = UiNodes.setModifier
        ComposeRuntime.set(setModifier, outerModifier, composerImpl)

        // Column holding the top bar, the progress bar and the page
        val padBottom = controlsVisible.value as Boolean
        val padding = insets
        val columnModifier = androidx.compose.foundation.layout.a_2.l(
            fillMaxSize, 0.0f, 0.0f, 0.0f,
            if (padBottom) padding.calculateBottomPadding() else 0f, 7
        )
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
        val columnHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap()
        val columnMaterialized = Modifiers.materialize(columnModifier, composerImpl)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeRuntime.set(setMeasurePolicy, columnPolicy, composerImpl)
        ComposeRuntime.set(setLocals, columnLocals, composerImpl)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
            ComposeOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
        }
        ComposeRuntime.set(setModifier, columnMaterialized, composerImpl)

        val topBarVisible = controlsVisible.value as Boolean
        // The top bar expands with a fade-in and shrinks with a fade-out, driven only by
        // controlsVisible.
        val topBarEnter = Transitions.expandVertically().plus(Transitions.fadeIn(null, 3))
        val topBarExit = Transitions.shrinkVertically().plus(Transitions.fadeOut(null, 3))
        // Every state object the bar may read or write is handed to it, so the bar and this
        // function share the same URL field, focus requester and dialog flag.
        val topBar = TopBarContent(
            navController, currentUrl, route, coroutineScope, model, isEditingUrl,
            urlField, focusRequester, fabVisible, showAddDialog
        )
        androidx.compose.animation.a_2.d(
            topBarVisible, null, topBarEnter, topBarExit, null,
            ComposableLambdas.rememberLambda(-1010158721, topBar, composerImpl), composerImpl,
            1600518
        )

        // Example: progress 0.4 with controls shown draws the bar. Progress 1.0, or hidden
        // controls, composes an empty group instead.
        val loaded = (progress.value as Number).toFloat()
        val modifierRoot = ModifierRoot.instance
        if (loaded < 1.0f && (controlsVisible.value as Boolean)) {
            composerImpl.startReplaceGroup(-965782983)
            var readProgress = composerImpl.rememberedValue()
            if (readProgress === empty) {
                // The indicator reads its value through a callback built once around the progress
                // state.
                readProgress = StateAction(progress, 4)
                composerImpl.updateRememberedValue(readProgress)
            }
            ProgressIndicators.linearProgressIndicator(
                readProgress as Function0<*>,
                androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.c(modifierRoot, 1.0f), 2
                ),
                (composerImpl.consume(ColorSchemes.local) as ColorScheme).primary,
                ColorPalette.trackColor, 0, 0.0f, null, composerImpl, 3126
            )
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-965412037)
            composerImpl.end(false)
        }

        // Page area taking the remaining height
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        // With fill set to true, the page takes its whole share of the height left after the bar
        // and the progress line.
        val weightElement = LayoutWeightElement(1.0f, true)
        val pagePolicy = BoxLayout.measurePolicy(topStart, false)
        val pageHash = composerImpl.compoundKeyHash
        val pageLocals = composerImpl.currentCompositionLocalMap()
        val pageModifier = Modifiers.materialize(weightElement, composerImpl)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeRuntime.set(setMeasurePolicy, pagePolicy, composerImpl)
        ComposeRuntime.set(setLocals, pageLocals, composerImpl)
        if (composerImpl.inserting || composerImpl.rememberedValue() != pageHash) {
            ComposeOutlines.updateCompositeKeyHash(pageHash, composerImpl, pageHash, setKeyHash)
        }
        ComposeRuntime.set(setModifier, pageModifier, composerImpl)
        val startUrl = route.url
        var onProgress = composerImpl.rememberedValue()
        if (onProgress === empty) {
            // The callback passed as the page view's third argument is built once around the same
            // progress state that the bar above reads.
            onProgress = StateUpdate(progress, 1)
            composerImpl.updateRememberedValue(onProgress)
        }
        WebReaderComposables.webReaderView(startUrl, model, onProgress as Function1<*, *>, composerImpl, 384)
        // The first end closes the page box and the second closes the column. The outer box stays
        // open for the two corner buttons.
        composerImpl.end(true)
        composerImpl.end(true)

        // Floating button shown together with the controls
        val fabShown = (fabVisible.value as Boolean) && (controlsVisible.value as Boolean)
        var slideInOffset = composerImpl.rememberedValue()
        if (slideInOffset === empty) {
            // Enter and exit each keep their own offset function in a slot, created once. Each
            // pairs a spring-driven slide with a fade.
            slideInOffset = IntTransform(8)
            composerImpl.updateRememberedValue(slideInOffset)
        }
        val slideInBase = slideInOffset as Function1<*, *>
        VisibilityThresholds.values
        val slideInSpec = AnimationSpecs.spring(1, OffsetValue(offsetThreshold))
        val slideIn = OffsetMapper(slideInBase, 1)
        val fabEnter = EnterTransition(
            TransitionData(null, Slide(slideIn, slideInSpec), null, null, null, 61)
        ).plus(Transitions.fadeIn(null, 3))
        var slideOutOffset = composerImpl.rememberedValue()
        if (slideOutOffset === empty) {
            slideOutOffset = IntTransform(8)
            composerImpl.updateRememberedValue(slideOutOffset)
        }
        val slideOutBase = slideOutOffset as Function1<*, *>
        val slideOutSpec = AnimationSpecs.spring(1, OffsetValue(offsetThreshold))
        val slideOut = OffsetMapper(slideOutBase, 3)
        val fabExit = ExitTransition(
            TransitionData(null, Slide(slideOut, slideOutSpec), null, null, null, 61)
        ).plus(Transitions.fadeOut(null, 3))
        val bottomEnd = Alignments.bottomEnd
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val fabAnchor = boxScope.align(modifierRoot, bottomEnd)
        // The values passed with the bottom-end anchor are margin and the bottom inset plus
        // margin, so an inset of 48 gives 72. The show-controls button below uses margin for both.
        val bottomInset = insets.calculateBottomPadding()
        val margin = 24f
        androidx.compose.animation.a_2.c(
            fabShown,
            androidx.compose.foundation.layout.a_2.l(fabAnchor, 0.0f, 0.0f, margin, bottomInset + margin, 3),
            fabEnter, fabExit, null,
            ComposableLambdas.rememberLambda(
                1097311497, FabContent(fabState, coroutineScope, model, showAddDialog), composerImpl
            ),
            composerImpl, 200064, 16
        )

        // Button that brings the hidden controls back
        val controlsHidden = !(controlsVisible.value as Boolean)
        val noCover: String? = null
        val showButtonEnter = Transitions.fadeIn(null, 3)
        val showButtonExit = Transitions.fadeOut(null, 3)
        androidx.compose.animation.a_2.c(
            controlsHidden,
            androidx.compose.foundation.layout.a_2.l(
                boxScope.align(modifierRoot, bottomEnd), 0.0f, 0.0f, margin, margin, 3
            ),
            showButtonEnter, showButtonExit, null,
            ComposableLambdas.rememberLambda(1929681472, ReaderButtonContent(model, 0), composerImpl),
            composerImpl, 200064, 16
        )
        // Closes the outer box. The dialogs below are composed after it, outside the box.
        composerImpl.end(true)

        // Add-to-library dialog
        if (showAddDialog.value as Boolean) {
            composerImpl.startReplaceGroup(449832644)
            // Title falls back from the page info title to the page title, then to an empty
            // string.
            val title = (pageInfo.value as PageInfo?)?.title ?: (pageTitle.value as String?) ?: ""
            val subtitleInfo = pageInfo.value as PageInfo?
            val subtitle = if (subtitleInfo != null) subtitleInfo.subtitle else null
            val images = pageImages.value as List<*>?
            val coverInfo = pageInfo.value as PageInfo?
            val coverUrl = if (coverInfo != null) coverInfo.coverUrl else noCover
            val imagesChanged = composerImpl.changed(images)
            // The image choices are rebuilt when the image list or the cover url differs by
            // equality from the last pass.
            val choicesChanged = composerImpl.changed(coverUrl) or imagesChanged
            var imageChoices = composerImpl.rememberedValue()
            if (choicesChanged || imageChoices === empty) {
                // Put the detected cover first when the page images lack it
                val list = (pageImages.value as Collection<Any?>).toMutableList()
                // The list is stored before the cover insert, but as the same object, so the
                // insert is kept. Example: images [a, b] with cover c give [c, a, b]. With cover
                // a, the list stays [a, b].
                imageChoices = list
                val latestInfo = pageInfo.value as PageInfo?
                if (latestInfo != null) {
                    val cover = latestInfo.coverUrl
                    if (cover != null && !list.contains(cover)) {
                        list.add(0, cover)
                    }
                }
                composerImpl.updateRememberedValue(imageChoices)
            }
            val choices = imageChoices as List<*>
            val pageUrl = currentUrl.value as String? ?: route.url
            val categoryList = categories.value as List<*>?
            var dismissDialog = composerImpl.rememberedValue()
            if (dismissDialog === empty) {
                // Built once, since it captures only the dialog flag state.
                dismissDialog = StateAction(showAddDialog, 5)
                composerImpl.updateRememberedValue(dismissDialog)
            }
            // The confirm callback is rebuilt when the library model or context instance changes,
            // or when the url state or route differs. The dialog flag is captured but is not a
            // key.
            val confirmChanged = composerImpl.changedInstance(libraryModel) or
                composerImpl.changed(currentUrl) or
                composerImpl.changed(route) or
                composerImpl.changedInstance(context)
            var confirmAdd = composerImpl.rememberedValue()
            if (confirmChanged || confirmAdd === empty) {
                val action = LibraryAddAction(libraryModel, route, context, currentUrl, showAddDialog)
                composerImpl.updateRememberedValue(action)
                confirmAdd = action
            }
            // Each variant checks libraryModel in its own slot. Variants 0 and 1 become the
            // dialog's two single-argument callbacks.
            val firstChanged = composerImpl.changedInstance(libraryModel)
            var firstAction = composerImpl.rememberedValue()
            if (firstChanged || firstAction === empty) {
                firstAction = LibraryModelAction(libraryModel, 0)
                composerImpl.updateRememberedValue(firstAction)
            }
            val secondChanged = composerImpl.changedInstance(libraryModel)
            var secondAction = composerImpl.rememberedValue()
            if (secondChanged || secondAction === empty) {
                secondAction = LibraryModelAction(libraryModel, 1)
                composerImpl.updateRememberedValue(secondAction)
            }
            WebReaderComposables.addToLibraryDialog(
                title, subtitle, pageUrl, categoryList, choices,
                dismissDialog as Function0<*>,
                confirmAdd as Function4<*, *, *, *, *>,
                firstAction as Function1<*, *>,
                secondAction as Function1<*, *>,
                composerImpl, 196608
            )
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(451203991)
            composerImpl.end(false)
        }

        // Prompt raised by the reader view model
        val promptValue = prompt.value as ReaderPrompt?
        if (promptValue == null) {
            composerImpl.startReplaceGroup(451269183)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(451269184)
            val modelChanged = composerImpl.changedInstance(model)
            var onDismiss = composerImpl.rememberedValue()
            if (modelChanged || onDismiss === empty) {
                // The dismiss callback is rebuilt only when the reader model instance changes.
                onDismiss = ReaderModelAction(model, 4)
                composerImpl.updateRememberedValue(onDismiss)
            }
            // Confirm and dismiss reuse one button type, selected by 0 and 1, each under its own
            // fixed lambda key. The prompt text is built from the current prompt.
            val confirmButton = ComposableLambdas.rememberLambda(-622412653, ReaderDialogButton(model, 0), composerImpl)
            val dismissButton = ComposableLambdas.rememberLambda(251209681, ReaderDialogButton(model, 1), composerImpl)
            val promptText = ComposableLambdas.rememberLambda(-585840466, PromptText(promptValue, 1), composerImpl)
            Dialogs.alertDialog(
                onDismiss as Function0<*>, confirmButton, null, dismissButton, null,
                NavComposables.promptTitle, promptText, null, 0L, 0L, 0L, 0L, 0.0f, null,
                composerImpl, 1772592, 16276
            )
            composerImpl.end(false)
        }
    }
}
