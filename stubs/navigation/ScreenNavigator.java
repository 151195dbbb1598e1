// Stub: declarations only, for a name that only app.ads.MultiStateSuspendLambda (an R8-merged
// suspend lambda of ad SDK, library and app bodies, constructed by nothing) uses; the app never
// reaches it.
// It stands for navigation's Navigator; state() for its protected getState() (NavigatorState), whose
// back stack the caller reads as backStack.entries.value, and markComplete for markTransitionComplete.
package navigation;

public abstract class ScreenNavigator {
    public native State state();

    // app.ads.SuspendAction.
    public native void navigate(Object route, Object options);

    public static final class State {
        public BackStack backStack;

        public native void markComplete(ScreenEntry entry);
    }

    public static final class BackStack {
        public kotlinx.coroutines.flow.StateFlow<?> entries;
    }
}
