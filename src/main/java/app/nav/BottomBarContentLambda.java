package app.nav;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import app.library.ui.LibraryViewModel;
import app.reader.ui.BrowserViewModel;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content BottomBarLambda animates, with AnimatedBrowserContent's nine arguments in order:
 * BottomBarContentLambda is AnimatedBrowserContent (app/nav/AnimatedBrowserContent.kt), which is
 * not in the build yet: its selection mode draws SelectionActionBar and its browser mode
 * ReaderControls, which exist nowhere, from library view model members that are not in either.
 * Until it comes, this draws its navigation and empty modes and, for the selection mode, the
 * library's actions on the selection (BottomBarContentKt.BottomBarContent); the other arguments are
 * kept for the browser mode. BottomBarLambda is pointed at AnimatedBrowserContent when it compiles.
 */
public final class BottomBarContentLambda implements Function4<Object, Object, Object, Object, Object> {
    public final BrowserViewModel browserViewModel;
    public final LibraryViewModel libraryViewModel;
    public final List<?> items;
    public final NavDestination currentRoute;
    public final NavHostController navController;
    public final Object selectedIds;
    public final Object roots;
    public final Object readerState;
    public final Object browserState;

    public BottomBarContentLambda(BrowserViewModel browserViewModel, LibraryViewModel libraryViewModel, List<?> items,
            NavDestination currentRoute, NavHostController navController, Object selectedIds, Object roots,
            Object readerState, Object browserState) {
        this.browserViewModel = browserViewModel;
        this.libraryViewModel = libraryViewModel;
        this.items = items;
        this.currentRoute = currentRoute;
        this.navController = navController;
        this.selectedIds = selectedIds;
        this.roots = roots;
        this.readerState = readerState;
        this.browserState = browserState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object mode, Object composer, Object changedFlags) {
        // The changed flags of the arguments after the mode are not known here: 0 makes the body
        // compare them.
        BottomBarContentKt.BottomBarContent((AnimatedContentScope) scope, (BottomBarKind) mode, items, currentRoute,
                navController, libraryViewModel, (State<Set<Long>>) selectedIds, (MutableState<Boolean>) browserState,
                (MutableState<Boolean>) readerState,
                (Composer) composer, ((Integer) changedFlags).intValue() & 0x7e);
        return Unit.INSTANCE;
    }
}
