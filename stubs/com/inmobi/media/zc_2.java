// Stub: declarations only, for a name that only ad SDK code merged into the project's classes uses
// (app.reader.SettingsScreenContent's kind 28); the app never reaches it.
package com.inmobi.media;

import android.os.Bundle;

public final class zc_2 {
    public static native Object a(Bundle bundle, String key);
}
