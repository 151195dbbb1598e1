// Stub: declarations only, for names that only BidMachine and AppLovin internals copied into the
// project use (ads.bidmachine.BidMachineAdAdapter); the app never reaches them.
package lk;

public final class c_2 implements Runnable {
    public c_2(a_2 wrapper, int kind) {
    }

    public native void run();
}
