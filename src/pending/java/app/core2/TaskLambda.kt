/*
 * Runs one of many unrelated zero-argument tasks chosen by kind, casting payload to whatever type
 * that branch expects, so a payload of the wrong type makes the cast throw. Most branches are
 * short: they build a log message, read or flip a piece of state, or construct an object. Any kind
 * without its own branch falls to the last one, which groups entries by key. The largest branch,
 * kind 1, collects class-path roots: plain directories are taken as they are, while each jar found
 * through its manifest is opened and its ZIP central directory is parsed, including ZIP64 records,
 * before both lists are passed on together.
 */
package app.core2

import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.webkit.ConsoleMessage

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import app.reflect.ReflectHolder

import images.ImageSource

import io.ListHolder

import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections

import kotlin.jvm.internal.Lambda

import lists.ListWrapper

import snapshot.HoldSnapshot

import state.StateHolder

import to.ScoreSample

/**
 * payload is only read through the cast in the chosen branch, so an instance is tied to the
 * payload type of its kind; arity 0 matches Function0.
 */
class TaskLambda(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Every branch returns its own type, so callers get Any? and must know which kind they asked
     * for; branches that only act return Unit or true.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (payload as PageImage).dismiss().let { Unit }

        1 -> {
            val resourceFileSystem = payload as lr.g_2
            val classLoader = resourceFileSystem.a_5
            val fileSystem = resourceFileSystem.b
            val directoryEntries = ArrayList<Any>()
            // Only URLs with the file protocol are kept as directory entries; the URL goes through
            // URI and File before me.d_2.j turns it into a path.
            for (url in Collections.list(classLoader.getResources(""))) {
                if (url.protocol == "file") {
                    directoryEntries.add(Pair(fileSystem, me.d_2.j(File(url.toURI()))))
                }
            }
            val jarEntries = ArrayList<Any>()
            // Each manifest URL found stands for one archive; URLs that fail the "jar:file:"
            // check, or have no result from the "!" lookup, are skipped.
            for (manifestUrl in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                val urlString = manifestUrl.toString()
                if (!oq.s_2.i0(urlString, "jar:file:", false)) continue
                val bangIndex = oq.l.y0(6, urlString, "!")
                if (bangIndex == -1) continue
                // Dropping the first four characters removes "jar:", so
                // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar".
                val jarPath = me.d_2.j(File(URI.create(urlString.substring(4, bangIndex))))
                // The handle is closed on every path: the catch below closes it and rethrows, and
                // the success path closes it after the parse.
                val handle = fileSystem.openReadOnly(jarPath)
                val zipFileSystem = try {
                    // The end of central directory record is at least 22 bytes long, so the scan
                    // starts at size minus 22; for a 1000-byte file it starts at offset 978.
                    var eocdOffset = handle.size() - 22
                    if (eocdOffset < 0L) {
                        throw IOException("not a zip: size=" + handle.size())
                    }
                    // The scan window allows for the longest possible trailing comment; for a
                    // 100000-byte file it runs from 99978 down to 34442, and never below 0.
                    val minOffset = maxOf(eocdOffset - 65536L, 0L)
                    // Scan backwards for the end of central directory signature.
                    var eocdSource: kr.k0_2
                    while (true) {
                        eocdSource = kr.b_2.d(handle.j(eocdOffset))
                        val found = try {
                            // The source is closed before rethrowing so a failed read does not
                            // leave it open.
                            eocdSource.readIntLe() == 101010256
                        } catch (e: Throwable) {
                            eocdSource.close()
                            throw e
                        }
                        if (found) break
                        // Each candidate that does not match is closed before moving back one
                        // byte; the matching one stays open for the reads below.
                        eocdSource.close()
                        eocdOffset--
                        if (eocdOffset < minOffset) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                    }
                    var record: hm.a_2
                    val commentLength: Int
                    try {
                        // Fields are unsigned 16-bit values, so the mask keeps a stored 0xFFFF as
                        // 65535 instead of -1.
                        val diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                        val centralDirDiskNumber = eocdSource.readShortLe().toInt() and 0xffff
                        val entriesOnThisDisk = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                        val totalNumEntries = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                        // Only single-disk archives are accepted: both disk numbers must be 0 and
                        // the entry counts must agree.
                        if (entriesOnThisDisk != totalNumEntries || diskNumber != 0 || centralDirDiskNumber != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        // Skips the four-byte central directory size, which this parse does not
                        // use.
                        eocdSource.skip(4L)
                        val centralDirOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                        commentLength = eocdSource.readShortLe().toInt() and 0xffff
                        record = hm.a_2(entriesOnThisDisk, centralDirOffset, commentLength)
                        // The comment is read only to consume it; its text is discarded.
                        eocdSource.readUtf8(commentLength.toLong())
                    } catch (e: Throwable) {
                        eocdSource.close()
                        throw e
                    }
                    eocdSource.close()
                    // A ZIP64 locator, if present, sits right before the end of central directory record.
                    val locatorOffset = eocdOffset - 20
                    // At offset 0 or below there is no room for a locator, so the classic record
                    // is kept.
                    if (locatorOffset > 0L) {
                        kr.b_2.d(handle.j(locatorOffset)).use { locator ->
                            if (locator.readIntLe() == 117853008) {
                                val zip64DiskNumber = locator.readIntLe()
                                val zip64EocdOffset = locator.readLongLe()
                                // The locator's total disk count must be 1 and its disk number 0,
                                // again rejecting spanned archives.
                                if (locator.readIntLe() != 1 || zip64DiskNumber != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                kr.b_2.d(handle.j(zip64EocdOffset)).use { zip64Source ->
                                    val signature = zip64Source.readIntLe()
                                    if (signature != 101075792) {
                                        throw IOException(
                                            "bad zip: expected " + lr.b_2.d(101075792) + " but was " + lr.b_2.d(signature)
                                        )
                                    }
                                    // Skips the eight-byte record size and the two two-byte
                                    // version fields.
                                    zip64Source.skip(12L)
                                    val cdDiskNumber = zip64Source.readIntLe()
                                    val thisDiskNumber = zip64Source.readIntLe()
                                    val entriesOnThisDisk = zip64Source.readLongLe()
                                    if (entriesOnThisDisk != zip64Source.readLongLe() || cdDiskNumber != 0 || thisDiskNumber != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the central directory size, then reads its 64-bit
                                    // offset.
                                    zip64Source.skip(8L)
                                    val resolvedCdOffset = zip64Source.readLongLe()
                                    // The ZIP64 values replace the classic count and offset, while
                                    // the comment length from the classic record is kept.
                                    record = hm.a_2(entriesOnThisDisk, resolvedCdOffset, commentLength)
                                }
                            }
                        }
                    }
                    val headers = ArrayList<lr.h_2>()
                    kr.b_2.d(handle.j(record.b)).use { centralDirSource ->
                        val entryCount = record.a
                        for (i in 0L until entryCount) {
                            val header = lr.b_2.e(centralDirSource)
                            // Every local header must lie before the central directory; an offset
                            // at or past it means the directory is corrupt.
                            if (header.h >= record.b) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            // Only headers for which jc.e_2.h accepts header.a go into the index.
                            if (jc.e_2.h(header.a)) {
                                headers.add(header)
                            }
                        }
                    }
                    val index = lr.b_2.b(headers)
                    kr.u0_2(jarPath, fileSystem, index)
                } catch (e: Throwable) {
                    try {
                        handle.close()
                    } catch (closeError: Throwable) {
                        // A failed close is attached to the original error, so the parse failure
                        // is still the one reported.
                        e.addSuppressed(closeError)
                    }
                    throw e
                }
                // On the success path close errors are ignored, so an archive that parsed is not
                // lost to a failed close.
                try {
                    handle.close()
                } catch (ignored: Throwable) {
                }
                // Each archive is paired with lr.g_2.d, while directory entries are paired with
                // the shared file system.
                jarEntries.add(Pair(zipFileSystem, lr.g_2.d))
            }
            rp.n_2.A1(directoryEntries, jarEntries)
        }
        2 -> ((payload as n0.p_2).c as View).context.getSystemService("input_method") as InputMethodManager
        3 -> (payload as n0.u_2).let { BaseInputConnection(it.a_5, false) }
        4 -> {
            val holder = payload as o0.g_2
            // The field is cleared before o0.g_2.p0 runs on the holder; the branch always returns
            // true.
            holder.l_3 = null
            o0.g_2.p0(holder)
            true
        }
        5 -> {
            val file = (payload as f0.l).invoke() as File
            // A file whose result from bq.j_2.Q is not "preferences_pb" makes check throw
            // IllegalStateException with this message.
            check(bq.j_2.Q(file) == "preferences_pb") { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" }
            file
        }
        6 -> rq.a0_2.a(ed.b_2.D(rq.a0_2.d(), (payload as StateHolder).source))
        7 -> {
            val value = payload as v8.b_2
            // The result is the name, a space and "@" with the hex hash code, such as "main
            // @1b6d3586".
            val name = value.c as String
            "$name @${Integer.toHexString(value.hashCode())}"
        }
        // A null payload is allowed here and reads as "free space null%".
        8 -> "Cleanup is skipped due not existing eviction policy (free space ${(payload as ScoreSample?)?.freeSpace}%)"
        9 -> "Return from cache: ${(payload as Pair<*, *>).second as String}"
        10 -> "Download and score stat:\n${rp.n_2.q1(payload as ArrayList<*>, "\n", null, null, null, 62)}"
        11 -> rq.a0_2.a(ed.b_2.D(rq.a0_2.d(), (payload as HoldSnapshot).value.snapshot()))
        // Builds an array of nulls as long as the input array, ready to be filled in later.
        12 -> arrayOfNulls<r8.c_2>((payload as Array<uq.i_2>).size)
        13 -> g8.d_2(payload as ImageSource, 1)
        // Flips the stored Boolean; a non-Boolean value makes the cast throw.
        14 -> (payload as s0.a_2).let { it.k_3.value = !(it.k_3.value as Boolean); Unit }
        15 -> i2.f_2.n(payload as s0.b_2).let { Unit }
        16 -> {
            val scrollBehavior = payload as pd.c_2?
            val progress = scrollBehavior?.c as t0.f8_2?
            val fraction = if (progress != null && progress.a.floatValue != 0.0f) {
                val remaining = progress.b
                1 - v8.d_2.o(progress.a.floatValue - remaining.floatValue, progress.a.floatValue, 0.0f) / progress.a.floatValue
            } else 0.0f
            // The result is a step, not a fraction: 1 once the computed value passes 0.01, and 0
            // otherwise.
            if (fraction > 0.01f) 1.0f else 0.0f
        }
        17 -> (payload as d3.b_2).j0(125)
        // The cast to Boolean is the only effect; a value of any other type makes it throw.
        18 -> (payload as t0.r6_2).let { it.k.value as Boolean; Unit }
        19 -> {
            val continuation = (payload as t0.u6).b
            // Resuming only while the continuation is active keeps one that already completed or
            // was cancelled from being resumed again.
            if (continuation.isActive) continuation.resumeWith(Result.success(t0.f7_2.Dismissed))
            true
        }
        20 -> ListWrapper((payload as ListHolder).items)
        21 -> (payload as ReflectHolder).value
        22 -> (((payload as v0.p_2) as v0.r_2).a.d() as Number).toFloat()
        23 -> (payload as w1.j0_2).let {
            val index = it.h
            val counter = it.e
            // The counter moves only when it equals this index: with h = 3 and a counter of 3 it
            // becomes 4, and a repeat call leaves it at 4.
            if (index == counter.intValue) counter.intValue = counter.intValue + 1
            Unit
        }
        24 -> {
            val dao = (payload as WorkDatabase).B()
            val db: r7.t_2 = dao.a_5 as WorkDatabase_Impl
            // The order is fixed: db.b, then db.c, statement.d, db.u, and db.h in a finally block,
            // so db.h runs even when statement.d throws.
            db.b()
            val preparedStatement: r7.z_2 = dao.n as v8.e_2
            val statement = preparedStatement.a()
            try {
                db.c()
                try {
                    statement.d()
                    db.u()
                } finally {
                    db.h()
                }
            } finally {
                // The statement is handed back through preparedStatement.d whether the work
                // succeeded or not.
                preparedStatement.d(statement)
            }
            Unit
        }
        25 -> {
            val message = (payload as ConsoleMessage).message()
            oq.s_2.f0(message, "AppodealAlert:", "")
        }
        26 -> {
            val config = payload as Configuration
            // Android constants: 1 is portrait, 2 landscape and 0 undefined; any other value, such
            // as 3, logs "UNKNOWN".
            val orientationName = when (config.orientation) {
                1 -> "PORTRAIT"
                2 -> "LANDSCAPE"
                0 -> "UNDEFINED"
                else -> "UNKNOWN"
            }
            "onConfigurationChanged: " + orientationName
        }
        27 -> {
            val scope = payload as rq.y_2
            x.e_2.n(scope.coroutineContext)
        }
        28 -> (payload as x.v0_2).let {
            val anchor = it.e
            // A null anchor resets f to 0 instead of keeping the old value.
            it.f = if (anchor != null) (anchor.l_3.value as Number).toLong() else 0L
            Unit
        }
        else -> {
            // Groups entries by key in their input order; a key's first entry is stored as is, and
            // later entries with the same key are merged into it.
            val input = payload as x0.a1_2
            val entries = input.a_5
            val target = u.a0_2(entries.size)
            for (i in 0 until entries.size) {
                val entry = entries[i] as x0.l0_2
                var resolved: Any? = entry
                // When entry.b is set, the key pairs entry.a with it, so entries with the same a
                // but different b land in separate slots.
                val key: Any = if (entry.b != null) x0.k0_2(entry.a, entry.b) else entry.a
                // A negative result means the key is absent and encodes where it should be
                // inserted.
                val slotIndex = target.d(key)
                val isNewSlot = slotIndex < 0
                val merged = if (isNewSlot) null else target.c[slotIndex]
                if (merged != null) {
                    // An existing list gets the entry appended in place; any other stored value is
                    // combined with the entry by j.a_2.B0.
                    resolved = if (merged is MutableList<*>) {
                        (merged as MutableList<Any?>).add(resolved)
                        merged
                    } else {
                        j.a_2.B0(merged, resolved)
                    }
                }
                // A negative slot index encodes the insertion point of a new key.
                if (isNewSlot) {
                    // inv() turns the encoded index back into the insertion point: -3 becomes 2.
                    val newIndex = slotIndex.inv()
                    target.b[newIndex] = key
                    target.c[newIndex] = resolved
                } else {
                    target.c[slotIndex] = resolved
                }
            }
            x0.u0_2(target)
        }
    }
}
