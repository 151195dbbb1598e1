// Stub: declarations only. AppConfig is the remote configuration that names the settings screen's
// links (app.task.SuspendTask's kind 26 fetches it into SettingsViewModel's remoteConfig); neither
// the class nor the fetch is in the build, so the screen's link state holds no configuration and
// OpenLinkAction opens its built-in addresses.
package com.eldetia.komxreader.data.remote;

public final class AppConfig {
    public native String getDiscordUrl();

    public native String getPatreonUrl();

    public native String getPrivacyPolicyUrl();
}
