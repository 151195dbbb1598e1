// Stub: declarations only, for names that only BidMachine and AppLovin internals copied into the
// project use (ads.bidmachine.BidMachineAdAdapter); the app never reaches them.
package oo;

public abstract class e_2 {
    public abstract void b(io.bidmachine.ContextProvider contextProvider, c_2 callback, d_2 requestParams, a_2 unifiedMediationParams, io.bidmachine.NetworkAdUnit networkAdUnit);

    public abstract void c();

    public abstract void d();

    public abstract void e(boolean muted);

    public abstract void f(io.bidmachine.RendererConfiguration configuration);
}
