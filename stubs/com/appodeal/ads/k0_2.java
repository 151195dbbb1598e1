// Stub: declarations only, a click lambda merged into the ad SDK's classes under a minified name,
// constructed by app.nav.SettingsContentLambda, which nothing in the app constructs.
package com.appodeal.ads;

public final class k0_2 {
    public k0_2(Object first, Object second, Object third, int kind) {
    }

    public native Object invoke();
}
