// Stub: declarations only, for names that only app.media.MediaBitmapLoader (a native-ad media loader
// of an ad SDK, constructed by nothing) uses; the app never reaches them.
// The two kinds of the sealed source.SourceResolver, under the names the loader imports.
package io

typealias ViewTransitionHelper = source.ViewTransitionHelper

typealias ImageSource = source.ImageSource
