// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package com.appodeal.ads.modules.common.internal.context;

public interface ActivityProvider {
    interface LifecycleCallback {
        // app.ads.SuspendAction kind 17.
        void onActivityResumed(android.app.Activity activity);

        void onActivityPaused(android.app.Activity activity);

        void onActivityDestroyed(android.app.Activity activity);

        void onAppConfigurationChanged(android.content.res.Configuration newConfig);
    }
    // a0.n_2 case 9; Destroyed, ConfigurationChanged and the fields: app.ads.SuspendAction
    // kind 17.
    abstract class State {
        public static final class Resumed extends State {
            public java.lang.ref.WeakReference<android.app.Activity> activity;
        }
        public static final class Paused extends State {
            public java.lang.ref.WeakReference<android.app.Activity> activity;
        }
        public static final class Destroyed extends State {
            public java.lang.ref.WeakReference<android.app.Activity> activity;
        }
        public static final class ConfigurationChanged extends State {
            public android.content.res.Configuration newConfig;
        }
    }
}
