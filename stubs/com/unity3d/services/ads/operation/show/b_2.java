// Stub: declarations only, for names that only BidMachine and AppLovin internals copied into the
// project use (ads.bidmachine.BidMachineAdAdapter); the app never reaches them.
package com.unity3d.services.ads.operation.show;

public final class b_2 {
    public b_2(Object owner, int kind) {
    }
}
