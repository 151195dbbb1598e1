// Stub: declarations only, for names that only app.media.MediaBitmapLoader (a native-ad media loader
// of an ad SDK, constructed by nothing) uses; the app never reaches them.
package io

enum class ChapterType { VIDEO_FROM_HTML_PARSING, VIDEO_TO_HTML_PARSING }
