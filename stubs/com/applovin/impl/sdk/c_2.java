// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package com.applovin.impl.sdk;

public abstract class c_2 {
    public abstract static class a_2 {
    }

    public interface b_2 {
        void a(a_2 entry);
    }
}
