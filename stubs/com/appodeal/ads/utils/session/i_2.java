// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package com.appodeal.ads.utils.session;

public class i_2 {
    public ContextHolder d;
    public kotlin.Lazy<kotlinx.coroutines.flow.MutableStateFlow<c_2>> i;
    public kotlinx.coroutines.flow.MutableStateFlow<e_2> g;
    public Settings a_5;
    public Storage e;
    public kotlinx.coroutines.CoroutineScope c;
    public kotlinx.coroutines.flow.MutableStateFlow<Boolean> j;
    public Object b;
    public native void a(boolean paused);
    // Storage: the session store, whose c app.dispatch.DispatchLambda reads.
    public static class Storage {
        public Object c;
    }

    public static class ContextHolder {
        public Object resumedActivity;
    }
    public static class Settings {
        public Object f;
        public native void b();
    }
}
