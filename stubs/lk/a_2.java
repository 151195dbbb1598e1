// Stub: declarations only, for names that only BidMachine and AppLovin internals copied into the
// project use (ads.bidmachine.BidMachineAdAdapter); the app never reaches them.
package lk;

public final class a_2 {
    public java.util.concurrent.atomic.AtomicBoolean c;

    public a_2(boolean wrap) {
    }

    public native String p(String markup);
}
