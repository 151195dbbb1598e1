// Stub: declarations only, a click lambda merged into the ad SDK's classes under a minified name,
// constructed by app.nav.SettingsContentLambda, which nothing in the app constructs.
package com.appodeal.ads;

public final class f_2 {
    public f_2(int kind, Object first, Object second) {
    }
}
