/*
 * Supplies the body of a three-argument composable lambda whose arguments are the padding or
 * scope, the composer and a change mask. Variant 0 hosts the navigation graph with BrowserRoute.
 * Below it sit a confirmation dialog and a text-input dialog that appear only while their
 * visibility flags are true. Variant 1 emits one layout node holding a full-width surface and
 * passes all ten fields on to WebReaderBarContent as its content. The dialog flags, the shared
 * selection state and the scope are handed to the child lambdas built here, so those children read
 * and change the same holders.
 */
package app.nav

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import app.reader.ui.BrowserViewModel
import app.library.ui.LibraryViewModel
import app.settings.SettingsViewModel
import com.eldetia.komxreader.ui.browser.BrowserRoute
import com.eldetia.komxreader.ui.browser.WebReaderRoute
import d0.l1_2
import t0.g1_2
import t0.h3_2
import t0.i1_2
import t0.j7_2
import t0.x6_2
import x0.b1_2
import x0.d2_2
import x0.e2_2
import x0.v0_2

/**
 * Variant 0 draws the scaffold body (navigation host plus the confirm and input dialogs),
 * variant 1 draws the bar shown inside the web reader's animated visibility block.
 */
class ReaderScreenContent2 : fq.e_2 {
    val variant: Int
    val navController: h7.f0_2
    /**
     * Typed Any because its content depends on the variant: the LibraryViewModel for 0 and the
     * WebReaderRoute for 1. extra, environment and hostState follow the same pattern, and invoke
     * casts them back per variant, so a mismatched constructor and variant fails with
     * ClassCastException.
     */
    val target: Any?
    val browserViewModel: BrowserViewModel
    val extra: Any?
    val dialogVisible: v0_2
    val sharedState: v0_2
    val scope: wq.c_2
    val environment: Any?
    val hostState: Any?
    val inputDialogVisible: v0_2

    constructor(
        navController: h7.f0_2,
        viewModel: LibraryViewModel,
        browserViewModel: BrowserViewModel,
        settingsViewModel: SettingsViewModel,
        dialogVisible: v0_2,
        sharedState: v0_2,
        scope: wq.c_2,
        context: Context,
        snackbarHostState: x6_2,
        inputDialogVisible: v0_2
    ) {
        variant = 0
        this.navController = navController
        target = viewModel
        this.browserViewModel = browserViewModel
        extra = settingsViewModel
        this.dialogVisible = dialogVisible
        this.sharedState = sharedState
        this.scope = scope
        environment = context
        hostState = snackbarHostState
        this.inputDialogVisible = inputDialogVisible
    }

    constructor(
        navController: h7.f0_2,
        dialogVisible: v0_2,
        route: WebReaderRoute,
        scope: wq.c_2,
        browserViewModel: BrowserViewModel,
        sharedState: v0_2,
        inputDialogVisible: v0_2,
        extra: o1.n_2,
        environment: v0_2,
        hostState: v0_2
    ) {
        variant = 1
        this.navController = navController
        this.dialogVisible = dialogVisible
        target = route
        this.scope = scope
        this.browserViewModel = browserViewModel
        this.sharedState = sharedState
        this.inputDialogVisible = inputDialogVisible
        this.extra = extra
        this.environment = environment
        this.hostState = hostState
    }

    /**
     * Both variants take the composer from o2; variant 0 also casts o to the inner padding and o3
     * to the change mask.
     */
    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        when (variant) {
            0 -> {
                val viewModel = target as LibraryViewModel
                val settingsViewModel = extra as SettingsViewModel
                val context = environment as Context
                val snackbarHostState = hostState as x6_2
                val innerPadding = o as l1_2
                val composer = o2 as x0.m_2
                var changed = o3 as Int
                // When neither of the two lowest mask bits is set, the padding is checked through
                // f and the mask gains 4 if f returns true, else 2. For example, a mask of 16
                // where f returns false becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as x0.p_2).f(innerPadding)) 4 else 2)
                }
                // The body is skipped through L only when the masked bits equal 18 and x returns
                // true. Continuing the example, 18 and 0x13 is 18, so it depends on x, while a
                // mask of 20 gives 16 and always draws.
                if ((changed and 0x13) == 18 && (composer as x0.p_2).x()) {
                    (composer as x0.p_2).L()
                } else {
                    val route = BrowserRoute
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                    // Bits 1 to 3 equal to 4 mark the padding as changed: a mask of 20 yields
                    // true, and a mask of 18 yields false.
                    val paddingChanged = (changed and 0xe) == 4
                    val composerImpl = composer as x0.p_2
                    val viewModelChanged = composerImpl.h(viewModel) or paddingChanged
                    val controller = navController
                    val controllerChanged = viewModelChanged or composerImpl.h(controller)
                    val browserVm = browserViewModel
                    // Each h result is joined with the non-short-circuiting or, so h runs for all
                    // four inputs on every pass.
                    val invalid = controllerChanged or composerImpl.h(browserVm) or composerImpl.h(settingsViewModel)
                    var graphBuilder = composerImpl.G()
                    val empty: x0.o0_2 = x0.l.a
                    // Rebuild the navigation graph builder only when one of its inputs changed
                    if (invalid || graphBuilder === empty) {
                        // The builder captures the padding, both view models and the controller,
                        // which is why exactly those inputs are checked above.
                        val builder = ReaderNavGraph(innerPadding, viewModel, controller, browserVm, settingsViewModel, 0)
                        composerImpl.b0(builder)
                        graphBuilder = builder
                    }
                    // Passes the controller, BrowserRoute, the full-size element and the cached
                    // graph builder to qc.b_2.g.
                    @Suppress("UNCHECKED_CAST")
                    qc.b_2.g(controller, route, fillMaxSize, null, null, null, null, null, null, graphBuilder as Function1<Any?, Any?>, composerImpl, 432)
                    val confirmVisible = dialogVisible
                    val showConfirm = confirmVisible.value as Boolean
                    val selection = sharedState
                    // Both branches call R with a distinct key and then p(false), so the calls are
                    // paired the same way whether or not the dialog is shown.
                    if (showConfirm) {
                        composerImpl.R(1828687128)
                        var dismiss = composerImpl.G()
                        if (dismiss === empty) {
                            // The dismiss action captures only confirmVisible, so unlike the graph
                            // builder it is built only when G yields the empty marker and is not
                            // rebuilt when inputs change.
                            dismiss = StateAction(confirmVisible, 3)
                            composerImpl.b0(dismiss)
                        }
                        val onDismiss = dismiss as fq.a_2
                        // The confirm button receives the shared selection state, the library view
                        // model, the scope, the context, the dialog flag and the snackbar host.
                        val confirmButton = f1.e_2.b(-1534653948, ConfirmDialogButton(selection, viewModel, scope, context, confirmVisible, snackbarHostState), composerImpl)
                        val dismissButton = f1.e_2.b(1929659714, StateContent(confirmVisible, 2), composerImpl)
                        val text = f1.e_2.b(683679263, StateContent(selection, 3), composerImpl)
                        h3_2.a(onDismiss, confirmButton, null, dismissButton, ReaderComposableSingletons.confirmDialogIcon, ReaderComposableSingletons.confirmDialogTitle, text, null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1797174,
                                16260)
                        composerImpl.p(false)
                    } else {
                        composerImpl.R(1830218001)
                        composerImpl.p(false)
                    }
                    val inputVisible = inputDialogVisible
                    if (inputVisible.value as Boolean) {
                        composerImpl.R(1830298570)
                        var textState = composerImpl.G()
                        if (textState === empty) {
                            // Made only when G yields the empty marker; otherwise the earlier
                            // holder is reused, so typed text carries over between passes instead
                            // of being replaced.
                            textState = x0.d_2.K("", x0.o0_2.g)
                            composerImpl.b0(textState)
                        }
                        val input = textState as v0_2
                        var dismiss = composerImpl.G()
                        if (dismiss === empty) {
                            dismiss = StateAction(inputVisible, 8)
                            composerImpl.b0(dismiss)
                        }
                        val onDismiss = dismiss as fq.a_2
                        // The confirm button gets the view model, the typed text holder and the
                        // visibility flag, while the dialog text is built from the shared
                        // selection state and the same text holder.
                        val confirmButton = f1.e_2.b(-633327365, InputDialogConfirmButton(viewModel, input, inputVisible, 0), composerImpl)
                        val dismissButton = f1.e_2.b(-27552583, StateContent(inputVisible, 0), composerImpl)
                        val text = f1.e_2.b(881109590, InputDialogText(selection, input, 0), composerImpl)
                        h3_2.a(onDismiss, confirmButton, null, dismissButton, null, ReaderComposableSingletons.inputDialogTitle, text, null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1772598,
                                16276)
                        composerImpl.p(false)
                    } else {
                        composerImpl.R(1831842897)
                        composerImpl.p(false)
                    }
                }
                return qp.c0_2.a
            }
            else -> {
                val route = target as WebReaderRoute
                val focusTarget = extra as o1.n_2
                val environmentState = environment as d2_2
                val hostValue = hostState as v0_2
                val composer = o2 as x0.m_2
                val modifier = j1.n_2.a
                val barModifier = androidx.compose.foundation.layout.a_2.j(j1.a_2.a(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0f), d0.s0_2(3, 5)), 16, 8)
                val measurePolicy: g2.i0_2 = d0.p_2.e(j1.b_2.b, false)
                val composerImpl = composer as x0.p_2
                // P is read before the node is emitted so it can be compared with the value from G
                // further down.
                val keyHash = composerImpl.P
                val localMap: b1_2 = composerImpl.m()
                val materialized: j1.q_2 = j1.a_2.c(barModifier, composer)
                val constructor: i2.i_2 = i2.j_2.b
                // Emit the layout node that hosts the bar
                composerImpl.V()
                // With O set, the node is built from constructor through l; otherwise e0 is called
                // instead.
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.e0()
                }
                x0.d_2.R(i2.j_2.f, measurePolicy, composer)
                x0.d_2.R(i2.j_2.e, localMap, composer)
                val setKeyHash: i2.h_2 = i2.j_2.g
                // The key hash is written through qe.d_2.v only when O is set or G differs from
                // the hash read earlier, so an unchanged value is not written again.
                if (composerImpl.O || composerImpl.G() != keyHash) {
                    qe.d_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                x0.d_2.R(i2.j_2.d, materialized, composer)
                val surfaceModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0f), 52)
                val shape = k0.e_2.a
                val localColorScheme: e2_2 = i1_2.a
                val surfaceComposer = composer as x0.p_2
                // Both colours come from the colour scheme read through k: its r member with 0.9
                // as the third argument, and its B member with 0.3 inside wl.b_2.a.
                j7_2.a(surfaceModifier, shape, q1.w_2.b(0.9f, (surfaceComposer.k(localColorScheme) as g1_2).r), 0L, 0.0f, 0.0f,
                        wl.b_2.a(1, q1.w_2.b(0.3f, (surfaceComposer.k(localColorScheme) as g1_2).B)),
                        f1.e_2.b(-2085348384, WebReaderBarContent(navController, dialogVisible, route, scope, browserViewModel, sharedState, inputDialogVisible, focusTarget, environmentState, hostValue), composer), composer,
                        12582918, 56)
                // p(true) is paired with the V call made before the node, with the surface emitted
                // between them.
                composerImpl.p(true)
                return qp.c0_2.a
            }
        }
    }
}
