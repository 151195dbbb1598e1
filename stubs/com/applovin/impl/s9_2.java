// Stub: declarations only, for names that only BidMachine and AppLovin internals copied into the
// project (ads.bidmachine.BidMachineAdAdapter) and app.task2.DispatchRunnable use; the app never
// reaches them.
package com.applovin.impl;

public final class s9_2 implements Runnable {
    public s9_2(int kind, Object owner, boolean value) {
    }

    public s9_2(int kind, Object first, Object second) {
    }

    public native void run();
}
