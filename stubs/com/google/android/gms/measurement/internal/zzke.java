// Stub: declarations only, for names that only Google Analytics for Firebase (measurement) internals
// copied into the project use (app.measurement.MeasurementDelegate); the app never reaches them.
package com.google.android.gms.measurement.internal;

public interface zzke {
}
