/*
 * Runs one short task chosen by the integer kind fixed at construction. run switches on kind,
 * casts target to the type that branch expects and acts on it, so each instance is a posted task
 * bound to one receiver. Kinds 0 to 6, 25 and 27 hold their logic inline, and kind 26 calls
 * loadEmojiFont. Kinds 7 to 24 and 28 forward target to a method of another class, and any other
 * kind reaches the final else branch. A kind paired with a target of the wrong type fails with
 * ClassCastException only when run executes.
 */
package app.dispatch5

import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.google.android.material.textfield.TextInputLayout
import com.inmobi.ads.InMobiAudio
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout

import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.internal.b0_2

import n5.h0_2
import n5.k0_2

import yads.b51
import yads.bf_2
import yads.c93
import yads.d52
import yads.f52
import yads.gs1
import yads.jb2
import yads.k82
import yads.ln2
import yads.ma2
import yads.mc0
import yads.mj_2
import yads.n13
import yads.o13
import yads.og
import yads.pg_2
import yads.qc0
import yads.sc0
import yads.vg0
import yads.xa0
import yads.xz
import yads.ze3

/**
 * target is untyped and kind decides both its expected type and the action taken. Nothing checks
 * the pair before the cast, so callers must keep them consistent.
 */
class DispatchRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {

    // Builds the emoji metadata from the fetched font and reports success or failure to the callback.
    private fun loadEmojiFont() {
        val loader = target as q4.q_2
        // Returns without any work when loader.i is null, the same field that later receives O on
        // success or N on failure.
        synchronized(loader.e) {
            if (loader.i == null) return
        }
        try {
            val font = loader.b()
            val code = font.e
            if (code == 2) {
                synchronized(loader.e) {}
            }
            // Any nonzero code, 2 included, becomes a RuntimeException that the outer catch passes
            // to loader.i?.N.
            if (code != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($code)")
            }
            // Three nested trace sections open below, each closed in its own finally, so begin and
            // end calls stay paired even when a step throws.
            val metadata = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.b
                val fonts = arrayOf(font)
                Trace.beginSection(a9.a_2.Y("TypefaceCompat.createFromFontInfo"))
                val typeface = try {
                    v3.e_2.a.X(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                val byteBuffer = j.a_2.z0(loader.b, font.a)
                // A missing buffer and a missing typeface are both treated as failures and take
                // the same error path.
                if (byteBuffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    v8.i_2(typeface, nk.b_2.H(byteBuffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The result is delivered under loader.e, the lock used for the early check, and is
            // dropped if i was cleared in the meantime.
            synchronized(loader.e) {
                loader.i?.O(metadata)
            }
            // loader.a() runs on the success path and on the failure path alike.
            loader.a()
        } catch (throwable: Throwable) {
            // Every Throwable is caught, errors included, so failures reach N instead of escaping
            // run.
            synchronized(loader.e) {
                loader.i?.N(throwable)
            }
            loader.a()
        }
    }

    override fun run() {
        when (kind) {
            0 -> (target as mc.e_2).s(true)
            1 -> {
                val autocompleteTextViewUtil = target as mc.j_2
                // Reads the popup state once, passes it to s, then stores it in m, so m matches
                // what s was given.
                val isPopupShowing = autocompleteTextViewUtil.h.isPopupShowing
                autocompleteTextViewUtil.s(isPopupShowing)
                autocompleteTextViewUtil.m = isPopupShowing
            }
            2 -> (target as TextInputLayout).e.requestLayout()
            3 -> {
                val listener = target as ml.k
                // Listeners get h0(null) only when a surface exists. Afterwards h and i are
                // released and set to null, so a second run finds nothing to release.
                val surface = listener.i
                surface?.let {
                    @Suppress("UNCHECKED_CAST")
                    (listener.b as CopyOnWriteArrayList<tk.o_2>).forEach { surfaceListener ->
                        surfaceListener.b.h0(null)
                    }
                }
                listener.h?.release()
                surface?.release()
                listener.h = null
                listener.i = null
            }
            4 -> {
                val tracker = target as h0_2
                // Fires only once k0 reaches 300000: k0 = 300000 sets Q0 and resets k0 to 0, while
                // k0 = 299999 leaves both untouched.
                if (tracker.k0 >= 300000L) {
                    (tracker.s.c as k0_2).Q0 = true
                    tracker.k0 = 0L
                }
            }
            5 -> (target as ViewPagerFixedSizeLayout).requestLayout()
            6 -> {
                val owner = target as nj.a_2
                // Calls t on g if present and then clears g, so a repeated run does nothing.
                owner.g?.t()
                owner.g = null
            }
            // These kinds only forward target. Kinds 11 and 12 both call gs1.a but with different
            // argument types, so they resolve to different overloads.
            7 -> b51.a(target as b51)
            8 -> bf_2.a(target as rq.q_2)
            9 -> c93.a(target as c93)
            10 -> d52.a(target as f52)
            11 -> gs1.a(target as xz)
            12 -> gs1.a(target as gs1)
            13 -> jb2.a(target as jb2)
            14 -> k82.a(target as k82)
            15 -> (target as ln2).b()
            16 -> ma2.a(target as ma2)
            17 -> (target as mj_2).b()
            18 -> n13.a(target as o13)
            19 -> pg_2.a(target as og)
            20 -> (target as qc0).a()
            21 -> sc0.a(target as mc0)
            22 -> vg0.b(target as b0_2)
            23 -> (target as xa0).d()
            24 -> ze3.a(target as ze3)
            25 -> {
                // When observer.a.get() returns null the whole branch does nothing.
                val observer = target as pk.j_2
                (observer.a.get() as jl.g_2?)?.let { listener ->
                    val networkType = observer.c.h()
                    val meter = listener.a
                    synchronized(meter) {
                        val previousType = meter.n
                        // Proceeds only when n is 0 or e is set, and the type has changed or o is
                        // still null. For example, n = 0, new type 3 and o = null passes.
                        if ((previousType == 0 || meter.e) && (previousType != networkType || meter.o == null)) {
                            meter.n = networkType
                            // Types 0, 1 and 8 still record the new value in n but skip the
                            // country lookup, the report and the resets below.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (meter.o == null) {
                                    // o falls back to the default locale's country when no
                                    // TelephonyManager is available or its network country is
                                    // empty.
                                    val telephonyManager = meter.a?.getSystemService("phone") as TelephonyManager?
                                    val country = telephonyManager?.networkCountryIso
                                    meter.o = if (telephonyManager != null && !TextUtils.isEmpty(country)) {
                                        w8.e_2.f(country)
                                    } else {
                                        w8.e_2.f(Locale.getDefault().country)
                                    }
                                }
                                meter.l = meter.a(networkType)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                // Reports the milliseconds since h only when g is positive,
                                // otherwise 0, together with i and the new l. h, i, k_3 and j then
                                // restart from now.
                                meter.b(if (meter.g > 0) (elapsedRealtime - meter.h).toInt() else 0, meter.i, meter.l)
                                meter.h = elapsedRealtime
                                meter.i = 0L
                                meter.k_3 = 0L
                                meter.j = 0L
                                val percentile = meter.f
                                // Empties f's list and resets c to -1 and d and e to 0, so no
                                // earlier values carry over to the new network type.
                                percentile.a.clear()
                                percentile.c = -1
                                percentile.d = 0
                                percentile.e = 0
                            }
                        }
                    }
                }
            }
            26 -> loadEmojiFont()
            27 -> {
                val callback = target as cl.f_2
                // Unless n is set, each run decrements m. Only the decrement that lands on exactly
                // 0 calls a(), and dropping below 0 stores an IllegalStateException in o instead.
                // For example, m = 2 needs two runs before a() fires.
                synchronized(callback.b) {
                    if (!callback.n) {
                        val pendingCount = callback.m - 1
                        callback.m = pendingCount
                        if (pendingCount > 0) return@synchronized
                        if (pendingCount < 0) {
                            val exception = IllegalStateException()
                            synchronized(callback.b) {
                                callback.o = exception
                            }
                        } else {
                            callback.a()
                        }
                    }
                }
            }
            28 -> InMobiAudio.a(target as InMobiAudio)
            else -> s0.n_2.a(target as s0.n_2)
        }
    }
}
