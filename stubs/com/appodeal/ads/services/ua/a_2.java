// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package com.appodeal.ads.services.ua;

public class a_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
