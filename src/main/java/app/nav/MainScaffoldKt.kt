/*
 * Builds the app's main screen: a scaffold whose bottom bar, snackbar host and content slots are
 * filled by BottomBarLambda, SnackbarHostLambda and MainContentLambda. MainScreen creates the
 * navigation controller, looks up the library and browser view models, and reads the back stack
 * entry and selected ids as state. It also keeps a coroutine scope, a SnackbarHostState and two
 * boolean states, each created only when G() returns the x0.l.a marker and then passed to b0. The
 * same objects go to several slot lambdas, so those lambdas share that state. MainScaffoldKt holds
 * fixed composable lambda singletons built from SlotLambda and PageImage variants.
 */
package app.nav

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.core.SlotLambda
import app.effect.EffectTask
import app.host.ScreenHost
import app.library.ui.LibraryViewModel
import app.reader.ui.BrowserViewModel
import com.eldetia.komxreader.ExplorerRoute
import com.eldetia.komxreader.LibraryRoute
import com.eldetia.komxreader.R
import com.eldetia.komxreader.SettingsRoute
import com.eldetia.komxreader.ui.browser.BrowserRoute
import java.util.Arrays
import t0.s5_2
import x0.f1_2
import x0.v0_2

/**
 * Runs its body only when the skip check below fails. In every case it ends by attaching a
 * ScreenContentLambda with the same host and changed bits to the scope returned by r(), when that
 * scope is not null.
 */
fun MainScreen(host: ScreenHost, composer: Composer, changed: Int) {
    val policy = x0.o0_2.g
    val composerImpl = composer as x0.p_2
    composerImpl.T(2037360160)
    // Skip recomposition when the host is unchanged and the composer allows skipping.
    if ((((if (composerImpl.h(host)) 4 else 2) or changed) and 3) == 2 && composerImpl.x()) {
        composerImpl.L()
    } else {
        val deps = arrayOf<Navigator<*>>()
        val context = composerImpl.k(LocalContext) as Context
        // The navigator list copied here is always empty.
        val inputs = Arrays.copyOf(deps, 0)
        val restoreLambda = i7.p_2(context, 0)
        val saver = v8.c_2(i7.o_2.f, restoreLambda)
        val contextChanged = composerImpl.h(context)
        var controllerFactory = composerImpl.G()
        val empty = x0.l.a
        if (contextChanged || controllerFactory === empty) {
            controllerFactory = go.e_2(context, 1)
            composerImpl.b0(controllerFactory)
        }
        val navHostController = mr.a_2.R(inputs, saver, controllerFactory as Function0<Any?>, composerImpl, 0, 4) as NavHostController
        composerImpl.S(1729797275)
        // Both view model lookups throw IllegalStateException when z4.b_2.a returns null. They use
        // the owner's default creation extras only if it implements
        // HasDefaultViewModelProviderFactory, and otherwise use y4.a_2.b.
        val libraryOwner: ViewModelStoreOwner = z4.b_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val libraryExtras = if (libraryOwner is HasDefaultViewModelProviderFactory)
            libraryOwner.defaultViewModelCreationExtras else y4.a_2.b
        val libraryModel: ViewModel = w8.i_2.c(LibraryViewModel::class, libraryOwner, null, libraryExtras, composerImpl)
        composerImpl.endReplaceGroup()
        val libraryViewModel = libraryModel as LibraryViewModel
        composerImpl.S(1729797275)
        val readerOwner: ViewModelStoreOwner = z4.b_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val readerExtras = if (readerOwner is HasDefaultViewModelProviderFactory)
            readerOwner.defaultViewModelCreationExtras else y4.a_2.b
        val readerModel: ViewModel = w8.i_2.c(BrowserViewModel::class, readerOwner, null, readerExtras, composerImpl)
        composerImpl.endReplaceGroup()
        val readerViewModel = readerModel as BrowserViewModel
        val currentContext = composerImpl.k(LocalContext) as Context
        // x0.d_2.u is given null as its second argument. When the value read is null the
        // destination is null, which BottomBarLambda treats as a main route and answers with the
        // navigation bar.
        val backStackEntry = x0.d_2.u(navHostController.currentBackStackEntryFlow, null, null, composerImpl, 48, 2).getValue() as NavBackStackEntry?
        val currentRoute = backStackEntry?.destination
        val selectedIds = x0.d_2.v(libraryViewModel.selectedIds, composerImpl)
        // Any non-empty set, even a single id, switches the bottom bar to selection mode; an empty
        // set leaves the choice to the route.
        val isSelectionMode = !(selectedIds.getValue() as Set<*>).isEmpty()
        val categories = x0.d_2.v(libraryViewModel.rootsState, composerImpl)
        var scopeHolder = composerImpl.G()
        if (scopeHolder === empty) {
            val scope = x0.d_2.y(composerImpl)
            val holder = x0.w_2(scope)
            composerImpl.b0(holder)
            scopeHolder = holder
        }
        // The scope is the b field of an x0.w_2 holder built around x0.d_2.y's result the first
        // time G() returns the marker.
        val coroutineScope = (scopeHolder as x0.w_2).b
        var snackbarHolder = composerImpl.G()
        if (snackbarHolder === empty) {
            snackbarHolder = SnackbarHostState()
            composerImpl.b0(snackbarHolder)
        }
        // Despite its name, this is the SnackbarHostState; it goes to both SnackbarHostLambda and
        // MainContentLambda.
        val scrollBehavior = snackbarHolder as SnackbarHostState
        var browserHolder = composerImpl.G()
        if (browserHolder === empty) {
            // browserState and readerState both start as false under the x0.o0_2.g policy read
            // into policy at the top.
            browserHolder = x0.d_2.K(false, policy)
            composerImpl.b0(browserHolder)
        }
        val browserState = browserHolder as v0_2
        var readerHolder = composerImpl.G()
        if (readerHolder === empty) {
            readerHolder = x0.d_2.K(false, policy)
            composerImpl.b0(readerHolder)
        }
        val readerState = readerHolder as v0_2
        // The effect is rebuilt when h() reports a new context or nav controller, and is passed to
        // x0.d_2.e with Unit as its second argument.
        val effectChanged = composerImpl.h(currentContext) or composerImpl.h(navHostController)
        var effect = composerImpl.G()
        if (effectChanged || effect === empty) {
            effect = EffectTask(currentContext, navHostController, null, 22)
            composerImpl.b0(effect)
        }
        x0.d_2.e(effect as Function2<Any?, Any?, Any?>, Unit, composerImpl)
        // The items are ordered Browser, Library, Explorer, Settings, and the list is passed to
        // BottomBarLambda as its categories argument.
        val navItems = j.a_2.x0(
            arrayOf(
                BottomNavItem(io.bidmachine.d1_2.m0(R.string.nav_browser, composerImpl), ed.b_2.t(), BrowserRoute),
                BottomNavItem(io.bidmachine.d1_2.m0(R.string.nav_library, composerImpl), ed.b_2.s(), LibraryRoute),
                BottomNavItem(io.bidmachine.d1_2.m0(R.string.nav_explorer, composerImpl), ed.b_2.p(), ExplorerRoute),
                BottomNavItem(io.bidmachine.d1_2.m0(R.string.nav_settings, composerImpl), nk.b_2.B(), SettingsRoute)
            )
        )
        val modifier: Modifier = androidx.compose.foundation.layout.d_2.c
        val insets = d0.f0_2()
        // BottomBarLambda receives selectedIds and categories in its readerViewModel and
        // isReaderRoute slots, and readerState and browserState in its isPreviewRoute and
        // scrollBehavior slots. MainContentLambda receives browserState and readerState in its own
        // order.
        s5_2.a(
            modifier, null,
            f1.e_2.b(
                -2131225861,
                BottomBarLambda(
                    currentRoute, readerViewModel, isSelectionMode, libraryViewModel, navItems,
                    navHostController, selectedIds, categories, readerState, browserState
                ),
                composerImpl
            ),
            f1.e_2.b(-295383014, SnackbarHostLambda(scrollBehavior, 0), composerImpl), null, 0, 0L, 0L, insets,
            f1.e_2.b(
                2085767537,
                MainContentLambda(
                    navHostController, libraryViewModel, readerViewModel, host, browserState,
                    selectedIds, coroutineScope, currentContext, scrollBehavior, readerState
                ),
                composerImpl
            ),
            composerImpl,
            805309830, 242
        )
    }
    val updateScope: f1_2? = composerImpl.r()
    if (updateScope != null) {
        updateScope.d = ScreenContentLambda(host, changed)
    }
}

/**
 * Holds 23 composable lambdas, each built once by f1.d_2 with a fixed key, a SlotLambda or
 * PageImage variant number and false as the third argument; 17 use SlotLambda and 6 use PageImage.
 */
object MainScaffoldKt {
    @JvmField
    val ComposableLambda = f1.d_2(-508901230, SlotLambda(3), false)

    @JvmField
    val ComposableLambda2 = f1.d_2(-567021921, SlotLambda(4), false)

    @JvmField
    val ComposableLambda3 = f1.d_2(415030792, SlotLambda(7), false)

    @JvmField
    val ComposableLambda4 = f1.d_2(-2071662745, SlotLambda(8), false)

    @JvmField
    val ComposableLambda5 = f1.d_2(-263388986, SlotLambda(9), false)

    @JvmField
    val ComposableLambda6 = f1.d_2(-95461768, SlotLambda(10), false)

    @JvmField
    val ComposableLambda7 = f1.d_2(1428387571, SlotLambda(11), false)

    @JvmField
    val ComposableLambda8 = f1.d_2(1777497092, SlotLambda(13), false)

    @JvmField
    val ComposableLambda9 = f1.d_2(-194778819, SlotLambda(14), false)

    @JvmField
    val ComposableLambda10 = f1.d_2(-1745748068, SlotLambda(15), false)

    @JvmField
    val ComposableLambda11 = f1.d_2(1607253734, SlotLambda(12), false)

    @JvmField
    val ComposableLambda12 = f1.d_2(-13047456, SlotLambda(16), false)

    @JvmField
    val ComposableLambda13 = f1.d_2(-1978853725, PageImage(2), false)

    @JvmField
    val ComposableLambda14 = f1.d_2(-1382374540, PageImage(3), false)

    @JvmField
    val ComposableLambda15 = f1.d_2(1124832015, SlotLambda(17), false)

    @JvmField
    val ComposableLambda16 = f1.d_2(-520860249, PageImage(4), false)

    @JvmField
    val ComposableLambda17 = f1.d_2(-1351513883, PageImage(5), false)

    @JvmField
    val ComposableLambda18 = f1.d_2(1514332897, SlotLambda(18), false)

    @JvmField
    val ComposableLambda19 = f1.d_2(1099006080, SlotLambda(19), false)

    @JvmField
    val ComposableLambda20 = f1.d_2(-1335158818, PageImage(0), false)

    @JvmField
    val ComposableLambda21 = f1.d_2(-729384036, PageImage(1), false)

    @JvmField
    val ComposableLambda22 = f1.d_2(578222199, SlotLambda(5), false)

    @JvmField
    val ComposableLambda23 = f1.d_2(-1088966332, SlotLambda(6), false)

    /**
     * Declarations only: the SSL prompt's proceed and cancel button contents as
     * app.nav.StateDrivenContent reads them. Which of the numbered constants above they are is not
     * known, so they are not joined; nothing in the app constructs StateDrivenContent.
     */
    @JvmStatic val proceedButtonContent: f1.d_2 get() = app.library.ui.notReached()
    @JvmStatic val cancelButtonContent: f1.d_2 get() = app.library.ui.notReached()
}
