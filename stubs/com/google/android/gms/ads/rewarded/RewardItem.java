// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.calretia.AdMediaHelper, app.util.MediaHelper); the app never reaches them.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
