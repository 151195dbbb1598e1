/*
 * Bundles helpers that share no fields: getDatabase creates the Room database once and stores it
 * in AppDatabase.instance, and every later call returns that stored instance. interpolate maps a
 * value through a pair of lookup tables. wrapList and fromPairs build h0_2 values from w_2 lists.
 * readBody reads an HTTP response into a string. The other methods are single lookups or type
 * checks.
 */
package app.library.dao

import a.a_2
import android.content.Context
import androidx.room.Room
import b4.e_2
import com.appodeal.ads.initializing.g_2
import com.eldetia.komxreader.data.library.AppDatabase
import q1.h0_2
import q1.w_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import java.util.Arrays

object AppServices {
    /**
     * Double-checked locking. The first read skips the lock once the instance exists. The second
     * read inside synchronized stops two racing threads from each building a database.
     */
    fun getDatabase(context: Context): AppDatabase {
        val instance = AppDatabase.instance
        if (instance != null) {
            return instance
        }
        return synchronized(this) {
            AppDatabase.instance?.let { return it }
            // applicationContext keeps the database from holding on to an Activity or other
            // short-lived context.
            val databaseBuilder = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "komx_reader_database")
            // If there is no migration for a schema version change, Room drops and recreates the
            // tables, and all stored data is lost.
            databaseBuilder.fallbackToDestructiveMigration()
            val database = databaseBuilder.build()
            AppDatabase.instance = database
            database
        }
    }

    /**
     * Linear scan over g_2.values() that compares b with an exact, case-sensitive equals. It
     * returns the first match, or null.
     */
    fun findByNetworkName(networkName: String): g_2? {
        for (network in g_2.values()) {
            if (network.b == networkName) {
                return network
            }
        }
        return null
    }

    // Piecewise-linear lookup of |f| in the fArr -> fArr2 table; the sign of f is kept
    fun interpolate(
        f: Float,
        fArr: FloatArray,
        fArr2: FloatArray
    ): Float {
        val f2 = Math.abs(f)
        val signum = Math.signum(f)
        // fArr must be sorted ascending. An exact hit returns the mapped value directly.
        val indexOf = Arrays.binarySearch(fArr, f2)
        if (indexOf >= 0) {
            return signum * fArr2[indexOf]
        }
        // For a miss, binarySearch returns -(insertion point) - 1. upper is therefore the index of
        // the first larger key, and binarySearch becomes the index of the key just below.
        val upper = -(indexOf + 1)
        val binarySearch = upper - 1
        // Past the last key, the value is extrapolated along the line through the origin. With
        // fArr=[1,2], fArr2=[10,30] and f=3, the result is 30/2*3=45. Multiplying by f rather than
        // f2 keeps the sign.
        if (binarySearch >= fArr.size - 1) {
            val fArr3 = fArr[fArr.size - 1]
            val last = fArr2[fArr.size - 1]
            return if (fArr3 == 0f) 0f else last / fArr3 * f
        }
        val fromStart: Float
        val fromEnd: Float
        val toStart: Float
        val toEnd: Float
        // Below the first key, the lower point is (0,0). With f=0.5, the result is 0.5 of the way
        // to 10, which is 5.
        if (binarySearch == -1) {
            fromStart = 0f
            fromEnd = fArr[0]
            toStart = 0f
            toEnd = fArr2[0]
        } else {
            fromStart = fArr[binarySearch]
            fromEnd = fArr[upper]
            toStart = fArr2[binarySearch]
            toEnd = fArr2[upper]
        }
        // Equal neighbouring keys give fraction 0 and avoid a division by zero. With f=1.5, the
        // neighbours are 1 and 2, the fraction is 0.5, and the result is 10+20*0.5=20.
        val fraction = if (fromStart == fromEnd) 0f else (f2 - fromStart) / (fromEnd - fromStart)
        val max = Math.max(0f, Math.min(1f, fraction))
        return ((toEnd - toStart) * max + toStart) * signum
    }

    // Vertical gradient from the top edge downwards
    fun wrapList(list: List<w_2>): h0_2 {
        val start = a_2.c(0.0f, 0.0f)
        val end = a_2.c(0.0f, Float.POSITIVE_INFINITY)
        return h0_2(list, null, start, end)
    }

    // Vertical gradient with explicit (stop, color) pairs
    fun fromPairs(pairArr: Array<Pair<Float, w_2>>): h0_2 {
        // Colors and stops are split into two lists with matching indices, so stop i belongs to
        // color i.
        val m = pairArr.copyOf()
        val start = a_2.c(0.0f, 0.0f)
        val end = a_2.c(0.0f, Float.POSITIVE_INFINITY)
        val arrayList = ArrayList<w_2>(m.size)
        for (pair in m) {
            arrayList.add(w_2(pair.second.a))
        }
        val arrayList2 = ArrayList<Float>(m.size)
        for (pair2 in m) {
            arrayList2.add(pair2.first)
        }
        return h0_2(arrayList, arrayList2, start, end)
    }

    fun isSpanned(charSequence: CharSequence): Boolean {
        return charSequence is e_2
    }

    @Throws(IOException::class)
    fun readBody(httpURLConnection: HttpURLConnection): String {
        var inputStream: InputStream? = null
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        try {
            // HttpURLConnection throws IOException here for error responses, and the exception
            // propagates to the caller.
            val stream = httpURLConnection.inputStream
            inputStream = stream
            val output = ByteArrayOutputStream()
            byteArrayOutputStream = output
            val buffer = ByteArray(1024)
            while (true) {
                val read = stream.read(buffer)
                // read returns -1 at end of stream. Since the buffer is never empty, <= 0 only
                // ever means the end.
                if (read <= 0) {
                    break
                }
                output.write(buffer, 0, read)
            }
            val byteArray = output.toByteArray()
            // The body is always decoded as UTF-8, whatever charset the response declares.
            return String(byteArray, StandardCharsets.UTF_8)
        } finally {
            try {
                byteArrayOutputStream?.flush()
            } catch (ignored: Throwable) {
            }
            try {
                byteArrayOutputStream?.close()
            } catch (ignored: Throwable) {
            }
            try {
                inputStream?.close()
            } catch (ignored: Throwable) {
            }
        }
    }
}
