package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.library.ui.notReached
import io.ChapterListItem
import io.ImageSource
import io.ViewTransitionHelper

/**
 * The decoding helper of MediaBitmapLoader (a native-ad media loader), as it and app.ads.SuspendAction
 * (kind 4, accept) call it. It exists nowhere, and nothing in the app constructs that loader or that
 * action: declarations only.
 */
class MediaHelper(host: () -> Any?) {
    fun decodeImage(media: ImageSource, options: BitmapFactory.Options): ChapterListItem? = notReached()

    fun decodeVideo(source: ViewTransitionHelper, holder: Any, options: BitmapFactory.Options): ChapterListItem? = notReached()

    fun loadVideoFrame(source: ViewTransitionHelper): Bitmap? = notReached()

    fun fetchStreamUrl(urls: List<String>, holder: Any): Uri? = notReached()

    fun loadVideoSource(source: ViewTransitionHelper, holder: Any): Any? = notReached()

    fun release(holder: Any): Unit = notReached()

    fun accept(value: Any?): Unit = notReached()
}
