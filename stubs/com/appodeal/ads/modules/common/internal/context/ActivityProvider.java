// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package com.appodeal.ads.modules.common.internal.context;

public interface ActivityProvider {
    interface LifecycleCallback {
    }
    // a0.n_2 case 9 (branch p-ads2).
    abstract class State {
        public static final class Resumed extends State {
        }
        public static final class Paused extends State {
        }
    }
}
