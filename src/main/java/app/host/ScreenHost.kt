package app.host

/** The main screen's host: the settings view model, which ScreenContentLambda hands to MainScreen. */
typealias ScreenHost = app.settings.SettingsViewModel
