package com.eldetia.komxreader.data.remote

/**
 * The service that fetches the remote configuration, as app.task.SuspendTask's kind 26 calls it
 * (through SettingsViewModel.configApi). It exists nowhere and nothing in the app implements it:
 * declarations only.
 */
interface GithubConfigApi {
    suspend fun getAppConfig(url: String): AppConfig
}
