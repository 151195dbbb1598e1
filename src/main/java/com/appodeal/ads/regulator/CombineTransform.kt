package com.appodeal.ads.regulator

import com.eldetia.komxreader.data.library.entity.MangaEntity
import kotlin.coroutines.Continuation

/**
 * The transform of a combine of two flows; kind 3, the one the app builds, tells whether the URL is
 * already a manga of the library (BrowserViewModel.mangaCatalog).
 */
class CombineTransform(private val kind: Int, completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(url: Any?, mangas: Any?): Any? =
        url != null && (mangas as List<*>).any { (it as MangaEntity).url == url }
}
