package app.media2

import android.os.ParcelFileDescriptor
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.FileInputStream
import java.io.FilterInputStream
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * A ZIP or CBZ archive read from an open descriptor. Each call reads the archive from its start;
 * the descriptor stays open, for its owner to close.
 */
class ZipArchive(private val descriptor: ParcelFileDescriptor) : Closeable {
    private fun <T> read(block: (ZipInputStream) -> T): T {
        val file = FileInputStream(descriptor.fileDescriptor)
        file.channel.position(0)
        val kept = object : FilterInputStream(file) { override fun close() {} }
        return ZipInputStream(kept.buffered()).use(block)
    }

    /** Every entry in archive order, directories included. */
    fun forEach(action: (ZipEntry) -> Unit) = read { zip -> generateSequence { zip.nextEntry }.forEach(action) }

    /** The named entry's bytes, or null when the archive has no such entry. */
    fun get(name: String): InputStream? = read { zip ->
        generateSequence { zip.nextEntry }.firstOrNull { it.name == name }?.let { ByteArrayInputStream(zip.readBytes()) }
    }

    override fun close() {}
}
