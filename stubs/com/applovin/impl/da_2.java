// Stub: declarations only, for a name that only app.library.work.MeasurementClient (a copy of the
// ad-services measurement client, constructed by nothing in the app) uses; the app never reaches
// it.
package com.applovin.impl;

public class da_2 implements java.util.concurrent.Executor {
    public da_2(int kind) {
    }

    public native void execute(Runnable command);
}
