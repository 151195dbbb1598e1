package app.holder

import app.library.ui.notReached
import source.SourceResolver

/**
 * The loader and holder types of app.media.MediaBitmapLoader (a native-ad media loader), as it
 * calls them, and the two calls app.ads.SuspendAction (kinds 7 and 8) makes on the loader. They exist
 * nowhere, and nothing in the app constructs that loader or that action: declarations only.
 */
interface BitmapLoader {
    fun startLoad(mediaSource: SourceResolver, mediaSourceHolder: Any, holder: MediaHolder)

    fun startHolderLoad(mediaSourceHolder: Any)

    fun deliver(item: chapters.ChapterListItem): Unit = notReached()

    fun onSuccess(value: Any?): Unit = notReached()
}

interface MediaHolder {
    fun onLoaded(chapter: io.ChapterListItem)

    fun onError(error: Any?)
}
