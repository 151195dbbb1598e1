// Stub: declarations only, for names that only BidMachine and AppLovin internals copied into the
// project use (ads.bidmachine.BidMachineAdAdapter); the app never reaches them.
package com.applovin.impl;

public final class s9_2 implements Runnable {
    public s9_2(int kind, Object owner, boolean value) {
    }

    public native void run();
}
