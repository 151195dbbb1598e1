// Stub: declarations only, for names that only BidMachine and AppLovin internals copied into the
// project use (ads.bidmachine.BidMachineAdAdapter); the app never reaches them.
package ads.bidmachine;

public final class d_2 {
    public String g;
    public tj.a_2 l_3;
    public boolean k;

    public d_2(oo.a_2 unifiedMediationParams) {
    }

    public native boolean g0(oo.f_2 callback);
}
