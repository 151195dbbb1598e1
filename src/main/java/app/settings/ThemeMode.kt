package app.settings

/** The app's theme: follow the system, or always light, or always dark. */
enum class ThemeMode { SYSTEM, LIGHT, DARK }
