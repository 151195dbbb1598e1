/*
 * Plays two roles, chosen by constructor. With a jl.d_2 scheduler, it keeps a map from token to
 * Runnable, posts each runnable with a delay, and removes it on cancel. With an o_2 provider, it
 * drives that provider's queue, timeline and store for flushing, position tracking, volume,
 * surface and effect changes. The fields are typed Any and cast on each call, so each method
 * expects the field types set by one of the two constructors.
 */
package media.renderer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.Surface
import io.bidmachine.media3.common.b_2
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import media.renderer.o_2
import media.renderer.q_2
import media.renderer.y_2
import mk.u0_2
import mk.w0_2
import zc.i0_2
import zc.n1_2

class RendererController {

    /**
     * In the scheduler role this is the postDelayed delay: 90 minutes, or 5,400,000 ms. In the
     * provider role it starts at -9223372036854775807, which onBufferQueued treats as no previous
     * position.
     */
    @kotlin.jvm.JvmField var lastPositionUs: Long
    /**
     * Guards the token map in cancelTask and scheduleTask. The provider role sets it to o_2.o
     * instead.
     */
    @kotlin.jvm.JvmField var lock: Any
    /**
     * Holds either a LinkedHashMap from token to Runnable or the o_2 provider.
     */
    @kotlin.jvm.JvmField val tasks: Any
    /**
     * Holds the v8.c_2 callback in the scheduler role, while setEffectList reads it as a b_2.
     */
    @kotlin.jvm.JvmField var format: Any? = null
    /**
     * Holds either the jl.d_2 whose c is the Handler, or the current effect list that
     * setEffectList compares against.
     */
    @kotlin.jvm.JvmField var scheduler: Any?

    constructor(runnableScheduler: jl.d_2, callback: v8.c_2) {
        this.lastPositionUs = TimeUnit.MINUTES.toMillis(90L)
        this.scheduler = runnableScheduler
        this.format = callback
        this.lock = Any()
        this.tasks = LinkedHashMap<Any?, Any?>()
    }

    constructor(provider: o_2, context: Context) {
        this.tasks = provider
        pk.r_2.I(context)
        val effects = n1_2.f
        this.scheduler = effects
        this.lastPositionUs = -9223372036854775807L
        this.lock = o_2.o
    }

    /**
     * The runnable is removed under the lock, but removeCallbacks runs outside it. An unknown
     * token yields null and leaves the Handler untouched.
     */
    fun cancelTask(token: n8.j_2) {
        val runnable: Runnable? = synchronized(this.lock) {
            (tasks as LinkedHashMap<Any?, Any?>).remove(token) as Runnable?
        }
        if (runnable != null) {
            ((scheduler as jl.d_2).c as Handler).removeCallbacks(runnable)
        }
    }

    fun flush(clearPending: Boolean) {
        lastPositionUs = -9223372036854775807L
        val context = tasks as o_2
        val queue = context.f
        val timeline = context.b
        if (context.k == 1) {
            // Store fields are reset only when clearPending is true, while the queue and timeline
            // trimming below runs on every flush with k equal to 1.
            if (clearPending) {
                val store = queue.a
                val frameState = store.b
                frameState.k_3 = 0L
                frameState.n = -1L
                frameState.l = -1L
                store.h = -9223372036854775807L
                store.f = -9223372036854775807L
                store.d(1)
                store.i = -9223372036854775807L
            }
            val linkedList = queue.c
            val bufferPool = linkedList.d
            val heap = linkedList.f
            heap.b = 0
            heap.c = 0
            linkedList.g = -9223372036854775807L
            val zearray = linkedList.e
            // Keep only the most recent entry, re-keyed to zero
            if (zearray.h() > 0) {
                pk.a_2.c(zearray.h() > 0)
                while (zearray.h() > 1) {
                    zearray.e()
                }
                val value = zearray.e() as Long
                zearray.a(0L, value)
            }
            // The buffer pool gets the same trim: with three entries, two are dropped and the one
            // left is re-added under key 0.
            if (bufferPool.h() > 0) {
                pk.a_2.c(bufferPool.h() > 0)
                while (bufferPool.h() > 1) {
                    bufferPool.e()
                }
                val value = bufferPool.e() as w0_2
                bufferPool.a(0L, value)
            }
            queue.d.clear()
            // The timeline is cut to one entry, and that value is re-queued with the offset m
            // saved by onBufferQueued.
            while (timeline.h() > 1) {
                timeline.e()
            }
            if (timeline.h() == 1) {
                val value = timeline.e() as Long
                queue.a(value, context.m)
            }
            context.l = -9223372036854775807L
            val handler = context.i
            pk.a_2.j(handler)
            handler.c(cb.a_2(context))
        }
    }

    fun initialize(config: b_2) {
        val context = tasks as o_2
        pk.a_2.i(context.k == 0)
        val threadPool = config.B
        if ((if (threadPool == null || !threadPool.d()) mk.f_2.h else threadPool).c == 7 && pk.r_2.a < 34) {
            val fallback = mk.f_2.h
        }
        val threadFactory = context.g
        // context.i is built from the calling thread's Looper, which myLooper returns as null on a
        // thread without one.
        val requestedAt = Looper.myLooper()
        pk.a_2.j(requestedAt)
        context.i = threadFactory.a(requestedAt, null)
        try {
            val queue = context.c
            queue.a()
            throw NullPointerException()
        } catch (error: u0_2) {
            throw y_2(error, config)
        }
    }

    fun setRendererMode(h: Int) {
        val store = ((tasks as o_2).f.a).b
        // Only a changed mode is stored and followed by e(true), so repeating the same value does
        // nothing.
        if (store.h != h) {
            store.h = h
            store.e(true)
        }
    }

    fun setOutputSurface(surface: Surface?, outputSize: pk.m_2) {
        val context = tasks as o_2
        val androidHeaders = context.j
        // If the surface and size match the stored pair, the call returns without replacing it.
        if (androidHeaders != null && (androidHeaders.first as Surface).equals(surface) && (context.j.second as pk.m_2).equals(outputSize)) {
            return
        }
        context.j = Pair.create(surface, outputSize)
        val sizeValue = outputSize.a
    }

    fun setVolume(volume: Float) {
        ((tasks as o_2).f.a).g(volume)
    }

    fun onBufferQueued(timestamp: Long, offset: Long) {
        val context = tasks as o_2
        val timeline = context.b
        // Each entry is keyed just past the previous position: the unset value gives key 0, and a
        // lastPositionUs of 1000 gives key 1001.
        timeline.a(if (lastPositionUs == -9223372036854775807L) 0L else lastPositionUs + 1L, timestamp)
        // m is the offset that flush later uses when it re-queues the remaining timeline value.
        context.m = offset
        context.f.a(0L, offset)
    }

    fun setEffectList(effects: List<*>) {
        // Only a list that differs from the stored one triggers a rebuild. The new stored value is
        // the given effects followed by context.e.
        if (!(scheduler as n1_2).equals(effects)) {
            val context = tasks as o_2
            context.c!!
            val builder = i0_2(4)
            builder.d(effects)
            builder.d(context.e)
            scheduler = builder.g()
            val pendingFormat = format as b_2?
            if (pendingFormat != null) {
                val formatBuilder = pendingFormat.a()
                val meta = pendingFormat.B
                formatBuilder.A = if (meta == null || !meta.d()) mk.f_2.h else meta
                formatBuilder.a()
                pk.a_2.j(null)
                throw NullPointerException()
            }
        }
    }

    fun setListener(listener: q_2) {
        (tasks as o_2).f.i = listener
    }

    fun checkPosition() {
        val context = tasks as o_2
        if (context.l >= lastPositionUs) {
            context.f.c.g
        }
    }

    fun scheduleTask(token: n8.j_2) {
        // Each token maps to one runnable. Scheduling the same token again replaces the map entry,
        // so a later cancelTask removes only the newest runnable from the Handler.
        val runnable = n8.d_2(2, this, token)
        synchronized(this.lock) {
            (tasks as LinkedHashMap<Any?, Any?>).put(token, runnable)
        }
        val runnableScheduler = (scheduler as jl.d_2)
        // The delay is lastPositionUs, which is 5,400,000 ms in the scheduler role.
        val timeoutMs = this.lastPositionUs
        (runnableScheduler.c as Handler).postDelayed(runnable, timeoutMs)
    }
}
