// Stub: declarations only, for names that only app.coroutine.CoroutineBodies (top-level suspend
// bodies of ad SDK, Firebase sessions, Compose and app collectors, which nothing calls) uses; the
// app never reaches them.
package com.appodeal.ads.network.state;

public class c_2 {
    public java.util.Collection<Object> b;
    public Object c;
    public android.net.ConnectivityManager d;
}
