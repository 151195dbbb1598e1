// Stub: declarations only, for names that only BidMachine and AppLovin internals copied into the
// project use (ads.bidmachine.BidMachineAdAdapter, app.task2.DispatchRunnable); the app never reaches them.
package po;

public final class i_2 {
    public static native void a(Runnable task);

    public static native void a(Object runnable);
}
