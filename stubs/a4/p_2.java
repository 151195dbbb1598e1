// Stub: declarations only, for names that only BidMachine and AppLovin internals copied into the
// project use (ads.bidmachine.BidMachineAdAdapter); the app never reaches them.
package a4;

public final class p_2 implements Runnable {
    public p_2(lk.a_2 wrapper, Object callback, android.os.Handler handler, int kind) {
    }

    public native void run();
}
