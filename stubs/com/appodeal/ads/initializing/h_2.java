// Stub: declarations only, for a name that only WorkManager internals copied into the project use
// (app.work.ConstraintsTrackerKt); the app never reaches it.
package com.appodeal.ads.initializing;

public class h_2 {
}
