package app.settings

/** The theme's accent colour, stored under "theme_accent". */
enum class ThemeAccent { PURPLE }
