// Stub: declarations only, for names that only WorkManager internals copied into the project use
// (app.dispatch4); the app never reaches them.
package com.applovin.impl;

public final class b9_2 implements Runnable {
    public b9_2(Object holder, String name, kotlin.jvm.functions.Function0<?> action, androidx.lifecycle.d0_2 liveData, i3.j_2 completer, int kind) {
    }

    // Declaration only, for ads.bidmachine.BidMachineAdAdapter (unreached).
    public b9_2(Object auctionResult, Object callback, Object adapter, android.content.Context context, String markup, int kind) {
    }

    @Override
    public native void run();
}
