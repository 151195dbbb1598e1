package app.holder

import source.SourceResolver

/**
 * The loader and holder types of app.media.MediaBitmapLoader (a native-ad media loader), as it
 * calls them. They exist nowhere, and nothing in the app constructs that loader: declarations only.
 */
interface BitmapLoader {
    fun startLoad(mediaSource: SourceResolver, mediaSourceHolder: Any, holder: MediaHolder)

    fun startHolderLoad(mediaSourceHolder: Any)
}

interface MediaHolder {
    fun onLoaded(chapter: io.ChapterListItem)

    fun onError(error: Any?)
}
