// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package com.applovin.impl.sdk.ad;

public abstract class e_2 {
}
