package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.holder.BitmapLoader
import app.holder.MediaHolder
import app.icons.CoroutineDispatchers
import io.ChapterListItem
import io.ChapterType
import io.ImageSource
import io.ViewTransitionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import source.SourceResolver
import util.UrlUtils

/**
 * Loads a SourceResolver into a ChapterListItem off the main thread and reports the result to a
 * MediaHolder on the main thread; all helper work goes through a single lazily built MediaHelper.
 */
class MediaBitmapLoader(
    actionCallback : () -> Any?,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers
) : BitmapLoader {

    companion object {
        /**
         * A null from MediaHelper is thrown as this exception inside runCatching, so each helper
         * wrapper returns a failed Result instead of null.
         */
        private fun unknownError(): Exception = Exception("Unknown error")
    }

    private val host: () -> Any? = actionCallback
    /**
     * Built on first use, on whichever dispatcher reaches it first; the default lazy mode
     * synchronizes that step, so only one MediaHelper exists per loader.
     */
    private val lazyHelper = lazy {
        MediaHelper(
            host
        )
    }



    private suspend fun prepareBitmap(holder: MediaHolder, chapter: ChapterListItem){
        // Switches to the main dispatcher so the holder is updated on the UI thread.
        return withContext(coroutineDispatchers.main()) {
            holder.onLoaded(chapter)
        }
    }

    private suspend fun prepareHolder(holder: MediaHolder, mediaSourceHolder: Any?) {
        return withContext(coroutineDispatchers.main()) {
            holder.onError(mediaSourceHolder)
        }
    }

    private suspend fun decodeImage(
        media: ImageSource,
        options: BitmapFactory.Options
    ): Result<ChapterListItem> {
        // Image decoding runs on the default dispatcher, even though loadMediaSource has already
        // switched to io.
        return withContext(coroutineDispatchers.default()) {
            kotlin.runCatching {
                lazyHelper.value.decodeImage(media, options) ?: throw unknownError()
            }
        }
    }

    private suspend fun decodeVideo(
        source: ViewTransitionHelper,
        mediaSourceHolder: Any,
        options: BitmapFactory.Options
    ): Result<ChapterListItem> {
        return withContext(coroutineDispatchers.io()) {
            kotlin.runCatching {
                lazyHelper.value.decodeVideo(source, mediaSourceHolder, options) ?: throw unknownError()
            }
        }
    }

    private suspend fun resolveVideoUri(
        source : ViewTransitionHelper,
        mediaSourceHolder: Any
    ): Result<Uri> {

        // Picks how a video URI is resolved from the chapter type: HTML-parsed videos pass every
        // url to fetchStreamUrl, while the other type parses only the first url locally.
        return when (source.type) {
            ChapterType.VIDEO_FROM_HTML_PARSING -> fetchStreamUrl(
                source.urls, mediaSourceHolder
            )
            ChapterType.VIDEO_TO_HTML_PARSING -> {
                // first() throws NoSuchElementException on an empty list, and that throw happens
                // outside runCatching, so it leaves this method as an exception rather than as a
                // failed Result.
                val url = source.urls.first()
                // An unparsable url becomes a failed result
                kotlin.runCatching {
                    Uri.parse(UrlUtils.normalize(url))
                }.getOrNull()?.let { Result.success(it) } ?: kotlin.runCatching {
                    throw Exception("Can't parse video stream url - $url")
                }
            }
        }

    }

    private suspend fun loadVideoFrame(source : ViewTransitionHelper): Result<Bitmap> {


        return withContext(coroutineDispatchers.io()) {
            kotlin.runCatching {
                lazyHelper.value.loadVideoFrame(source) ?: throw unknownError()
            }
        }


    }

    private suspend fun fetchStreamUrl(
        urls: List<String>,
        mediaSourceHolder: Any
    ): Result<Uri> {
        // The helper may do network work with the urls, so this runs on io, and any exception or
        // null result becomes a failed Result.
        return withContext(coroutineDispatchers.io()) {
            kotlin.runCatching {
                lazyHelper.value.fetchStreamUrl(urls, mediaSourceHolder) ?: throw unknownError()
            }
        }
    }

    override fun startLoad(
        mediaSource: SourceResolver,
        mediaSourceHolder: Any,
        holder : MediaHolder
    ) {
        // onSuccess and onFailure are inline, so the suspending main-thread handoffs can be called
        // inside them, and only one of them runs for each load; the failure Throwable reaches
        // onError as Any?.
        coroutineScope.launch {
            loadMediaSource(mediaSource, mediaSourceHolder)
                .onSuccess { prepareBitmap(holder, it) }
                .onFailure { prepareHolder(holder, it) }
        }
    }

    private suspend fun loadMediaSource(
        source : SourceResolver,
        holder : Any
    ) : Result<ChapterListItem> =
        withContext(coroutineDispatchers.io()) {
            return@withContext BitmapFactory.Options().apply  {
                // RGB_565 uses 2 bytes per pixel instead of the 4 used by ARGB_8888, so a
                // 1000×1000 bitmap takes about 2 MB instead of 4 MB, and alpha is dropped.
                inPreferredConfig = Bitmap.Config.RGB_565
                // False means the full pixel data is decoded, not just the image bounds.
                inJustDecodeBounds = false
            }.let {
                // Videos go to decodeVideo together with the holder object; images go to
                // decodeImage, which does not receive it.
                when (source) {
                    is ViewTransitionHelper -> decodeVideo(source,holder,it)

                    is ImageSource -> decodeImage(source,it)
                }
            }
        }

    private suspend fun loadVideoSource(
        source : ViewTransitionHelper,
        holder : Any
    ) : Result<Any> {

        return withContext(coroutineDispatchers.io()) {
            kotlin.runCatching {
                lazyHelper.value.loadVideoSource(source, holder) ?: throw unknownError()
            }
        }


    }

    private suspend fun loadVideoThumbnail(
        source : ViewTransitionHelper,
        holder : Any
    ) : Result<Uri> {


        return withContext(coroutineDispatchers.io()) {
            when (source) {
                is ViewTransitionHelper -> resolveVideoUri(source, holder)
                else -> Result.failure(Exception("Unsupported media source type: $source"))
            }
        }


    }

    override fun startHolderLoad(
        mediaSourceHolder : Any
    ) {
        coroutineScope.launch {
            // Release is launched in the scope, so startHolderLoad returns before the helper has
            // released the holder.
            lazyHelper.value.release(mediaSourceHolder)
        }
    }
}
