// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package com.appodeal.ads.utils.session;

public class j_2 {
    public Tracker a;
    public static class Tracker {
        public java.util.concurrent.atomic.AtomicBoolean f;
        public kotlinx.coroutines.CoroutineScope c;
        public State a_5;
        public Activities d;
        public Object j;

        // f(): the current session, for app.dispatch.DispatchLambda.
        public native c_2 f();
    }
    public static class State {
        public Object f;
        public Object g;
        public native void a();
    }
    public static class Activities {
        public Object activityFlow;
    }

    // For app.dispatch.DispatchLambda, declarations only.
    public static j_2 b;
}
