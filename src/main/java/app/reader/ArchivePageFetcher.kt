package app.reader

import android.net.Uri
import app.media2.ZipArchive
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import okio.buffer
import okio.source

/**
 * Coil's fetcher for the reader's archive pages (ReaderViewModel.listArchivePages): an
 * archive://<chapter id>/<entry>?origin=<archive's URI> page is the entry's bytes, read from the
 * archive the origin names. Exists nowhere in the recovered code; the image loader of
 * KomxApplication registers it.
 */
class ArchivePageFetcher(private val uri: Uri, private val options: Options) : Fetcher {
    override suspend fun fetch(): FetchResult? {
        val origin = Uri.parse(uri.getQueryParameter("origin") ?: return null)
        val entry = uri.path?.removePrefix("/") ?: return null
        val bytes = options.context.contentResolver.openFileDescriptor(origin, "r")?.use { descriptor ->
            ZipArchive(descriptor).get(entry)?.use { it.readBytes() }
        } ?: return null
        return SourceResult(ImageSource(bytes.inputStream().source().buffer(), options.context), null, DataSource.DISK)
    }

    class Factory : Fetcher.Factory<Uri> {
        override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? =
            if (data.scheme == "archive") ArchivePageFetcher(data, options) else null
    }
}
