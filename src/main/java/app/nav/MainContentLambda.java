package app.nav;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import app.library.ui.LibraryViewModel;
import app.reader.ui.BrowserViewModel;
import app.settings.SettingsViewModel;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The main scaffold's body, with the arguments of ReaderScreenContent2's variant 0 in order:
 * MainContentLambda is that variant (app/nav/ReaderScreenContent2.kt), which is not in the build
 * yet (its variant 1 is the web reader's bar, and variant 0's dialogs use classes that are not
 * in). Until it comes, this draws the variant's navigation host, its confirm dialog for deleting
 * the library's selection and its folder-name dialog for merging it (MainContentKt.MainContent).
 * MainScreen is pointed at ReaderScreenContent2 when it compiles.
 */
public final class MainContentLambda implements Function3<Object, Object, Object, Object> {
    public final NavHostController navController;
    public final LibraryViewModel libraryViewModel;
    public final BrowserViewModel browserViewModel;
    public final SettingsViewModel settingsViewModel;
    public final Object dialogVisible;
    public final Object selection;
    public final CoroutineScope scope;
    public final Context context;
    public final Object snackbarHostState;
    public final Object inputDialogVisible;

    public MainContentLambda(NavHostController navController, LibraryViewModel libraryViewModel,
            BrowserViewModel browserViewModel, SettingsViewModel settingsViewModel, Object dialogVisible, Object selection,
            CoroutineScope scope, Context context, Object snackbarHostState, Object inputDialogVisible) {
        this.navController = navController;
        this.libraryViewModel = libraryViewModel;
        this.browserViewModel = browserViewModel;
        this.settingsViewModel = settingsViewModel;
        this.dialogVisible = dialogVisible;
        this.selection = selection;
        this.scope = scope;
        this.context = context;
        this.snackbarHostState = snackbarHostState;
        this.inputDialogVisible = inputDialogVisible;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object innerPadding, Object composer, Object changedFlags) {
        // Only the padding's flags are passed on; the view models' are not known here (0).
        MainContentKt.MainContent((PaddingValues) innerPadding, navController, libraryViewModel, browserViewModel,
                settingsViewModel, (MutableState<Boolean>) dialogVisible, (State<Set<Long>>) selection, scope, context,
                (SnackbarHostState) snackbarHostState, (MutableState<Boolean>) inputDialogVisible, (Composer) composer, ((Integer) changedFlags).intValue() & 0xe, 0);
        return Unit.INSTANCE;
    }
}
