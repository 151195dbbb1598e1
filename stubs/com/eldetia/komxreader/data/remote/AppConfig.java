// Stub: declarations only. AppConfig is the remote configuration that names the settings screen's
// links (app.task.SuspendTask's kind 26 fetches it into SettingsViewModel's remoteConfig); the class
// is not in the build and nothing constructs that task, so the screen's link state holds no configuration and
// OpenLinkAction opens its built-in addresses.
package com.eldetia.komxreader.data.remote;

public final class AppConfig {
    public native String getDiscordUrl();

    public native String getPatreonUrl();

    public native String getPrivacyPolicyUrl();
}
