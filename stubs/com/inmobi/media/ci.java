// Stub: declarations only, for a name that only ad SDK code merged into the project's classes uses
// (app.reader.SettingsScreenContent's kind 27); the app never reaches it.
package com.inmobi.media;

import java.util.Map;

public final class ci {
    public static native Object a(String key, Map<?, ?> values);
}
