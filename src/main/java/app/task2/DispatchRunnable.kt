/*
 * Packs a deferred action and up to three arguments into one Runnable. When run is called, it
 * switches on the integer kind, casts first, second and third to the types that branch expects,
 * and calls the matching helper. A value of the wrong type raises a ClassCastException at run
 * time. Kinds 1 and 2 share one path, and the three-argument constructor fixes the kind at 2.
 */
package app.task2

import android.content.Context
import android.util.Pair
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.ImageView
import c9.c2_2
import com.applovin.impl.s9_2
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.Dk
import com.inmobi.media.Ok
import com.inmobi.media.bo_2
import com.inmobi.media.ci
import com.inmobi.media.core.config.models.AdConfig
import com.inmobi.media.g1_2
import com.inmobi.media.ja
import com.inmobi.media.l1_2
import com.inmobi.media.tj_2
import com.inmobi.media.va_2
import com.inmobi.media.vo_2
import com.inmobi.media.wj_2
import com.inmobi.media.y3
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import yads.fl1
import yads.gs1
import yads.hi3
import yads.ia0
import yads.jj0
import yads.kg3
import yads.kj0
import yads.kl1
import yads.li3
import yads.mr1
import yads.nm1
import yads.ol1
import yads.pl1
import yads.tk1
import yads.u31
import yads.uk_2
import yads.xz
import yads.yv0

/**
 * Runnable holding up to three captured values; [kind] selects the action that [run] performs with them.
 */
class DispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * The cancelled flag is read only when run starts, so setting it later does not stop a block
     * that is already running.
     */
    constructor(cancelled: AtomicBoolean, completer: i3.j_2, block: () -> Any?) :
        this(cancelled, completer, block, 2)

    override fun run() {
        // Nullable casts let null through, but non-null casts such as first in kinds 5, 7, 8, 11
        // and 12 throw when the value is null.
        when (kind) {
            0 -> {
                // Forwards the pair's first element as an Int, then its second element and
                // loadData, in that order.
                val listener = first as v8.h_2
                val eventParameters = second as Pair<*, *>
                val loadData = third as s5.u_2?
                ((listener.c as jc.l).j as m5.d_2).b(
                    eventParameters.first as Int,
                    eventParameters.second as s5.y_2?,
                    loadData
                )
            }
            1, 2 -> {
                val cancelled = first as AtomicBoolean
                val completer = second as i3.j_2
                val block = third as (() -> Any?)?
                if (!cancelled.get()) {
                    // The block's result goes to completer.a, and any Throwable goes to
                    // completer.b, including the NullPointerException raised when block is null.
                    try {
                        completer.a(block!!.invoke())
                    } catch (t: Throwable) {
                        completer.b(t)
                    }
                }
            }
            3 -> {
                val processor = first as n8.e_2
                val future = second as i3.m_2
                val wrapper = third as n8.b0_2
                // Reschedule when the result cannot be read
                var reschedule = true
                // Only InterruptedException and ExecutionException keep the default of true; other
                // exceptions from get or from the Boolean cast leave run.
                try {
                    reschedule = future.c.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // Holding processor.k keeps the identity check, the conditional b call, the log
                // and the listener notification together against other code locking the same
                // object.
                synchronized(processor.k) {
                    val id = nk.b_2.q(wrapper.a)
                    val workSpecId = id.a
                    // processor.b runs only when processor.c returns this exact wrapper instance;
                    // an equal but distinct object does not match.
                    if (processor.c(workSpecId) === wrapper) {
                        processor.b(workSpecId)
                    }
                    m8.u_2.d().a(
                        n8.e_2.l,
                        n8.e_2::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule
                    )
                    // Every listener gets the same id and reschedule flag, in list order, while
                    // the lock is still held.
                    val listeners = processor.j
                    for (index in 0 until listeners.size) {
                        (listeners[index] as n8.b_2).a(id, reschedule)
                    }
                }
            }
            4 -> {
                val launcher = first as v8.c_2
                val token = second as n8.j_2?
                val extras = third as al.r_2?
                (launcher.b as n8.e_2).g(token, extras)
            }
            // Kinds 5 to 12 forward second and third unchanged to the receiver or static helper
            // selected by the kind.
            5 -> (first as fl1).a(second as u31?, third as kl1?)
            6 -> gs1.a(first as gs1?, second as Context?, third as xz?)
            7 -> (first as jj0).a(second as kj0?, third as Exception?)
            8 -> (first as kg3).b(second as yv0?, third as ia0?)
            9 -> mr1.a(first as mr1?, second as String?, third as Throwable?)
            10 -> nm1.a(first as nm1?, second as li3?, third as hi3?)
            11 -> (first as ol1).a(second as pl1?, third as tk1?)
            12 -> (first as uk_2).b(second as yv0?, third as ia0?)
            13 -> {
                val context = first as Context
                val value = second as String?
                val callback = third as po.b_2?
                val result = po.k.v(context, v8.d_2.y(value))
                po.i_2.a(s9_2(7, callback, result))
            }
            14 -> {
                val loader = first as jl.d_2?
                val loaderCallback = second as mr.a_2
                val executor = third as ThreadPoolExecutor
                // A null config becomes a RuntimeException, so it takes the same catch path as any
                // other failure.
                try {
                    val config = j.a_2.c0(loader!!.c as Context?)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val repoLoader = config.b as q4.q_2
                    // The executor is stored under repoLoader.e's lock before the callback wrapper
                    // is handed to config.b.
                    synchronized(repoLoader.e) {
                        repoLoader.g = executor
                    }
                    (config.b as q4.h_2).c(q4.k(loaderCallback, executor))
                } catch (t: Throwable) {
                    // On any failure the error reaches the callback, and the executor is shut down
                    // so it accepts no new tasks.
                    loaderCallback.N(t)
                    executor.shutdown()
                }
            }
            15 -> {
                val entry = first as o5.e_2
                val listener = second
                val loadData = third as s5.u_2?
                (listener as s5.d0_2).b(entry.a, entry.b, loadData)
            }
            // Kinds 16 to 24 call static helpers with nullable casts, so null arguments reach the
            // helper unchanged.
            16 -> Dk.a(first as l1_2?, second as Dk?, third as InMobiAdRequestStatus?)
            17 -> Ok.b(first as InMobiUnifiedIdInterface?, second as JSONObject?, third as Error?)
            18 -> bo_2.a(first as AdConfig.WebAssetCacheConfig?, second as bo_2?, third as Context?)
            19 -> ja.a(first as ja?, second as g1_2?, third as Context?)
            20 -> ja.a(first as ja?, second as ci?, third as Context?)
            21 -> l1_2.a(first as l1_2?, second as Function0<*>?, third as Function1<*, *>?)
            22 -> tj_2.a(first as wj_2?, second as ImageView?, third as qp.m_2?)
            23 -> va_2.a(first as ci?, second as va_2?, third as String?)
            24 -> y3.a(first as y3?, second as ViewGroup?, third as vo_2?)
            25 -> {
                val queue = first as tk.a0_2
                val builder = second as zc.i0_2
                val readingPeriod = third as fl.f0_2?
                val collector = queue.c
                val periods = builder.g()
                val tracker = collector.e
                val player = collector.h!!
                tracker.b = zc.n0_2.w(periods)
                // An empty period list keeps the earlier e and f and tolerates a null
                // readingPeriod. Otherwise, e becomes the first period and readingPeriod must be
                // non-null.
                if (!periods.isEmpty()) {
                    tracker.e = periods.get(0) as fl.f0_2
                    tracker.f = readingPeriod!!
                }
                // d is built once from the current b, e and a, and later runs reuse it.
                if (tracker.d == null) {
                    tracker.d = c2_2.O(player, tracker.b as zc.n0_2, tracker.e as fl.f0_2?, tracker.a as mk.j0_2)
                }
                // Runs after the fields above are updated, passing the player's N() value to
                // tracker.D0.
                tracker.D0((player as tk.r_2).N())
            }
            else -> {
                // Reached by any kind outside 0 to 25, including negative values.
                val syncCompat = first as wj.h0_2
                val surfaceView = second as SurfaceView
                val invalidate = third as s3.a_2
                val rootSurfaceControl = surfaceView.rootSurfaceControl
                // Without a root surface control nothing happens: no group is created and
                // invalidate does not run.
                if (rootSurfaceControl != null) {
                    val group = tf.g_2.e()
                    // Steps run in this order: store the group on syncCompat, add the root
                    // control, run invalidate, then pass the root control to q1.r0.r.
                    syncCompat.b = group
                    pk.a_2.i(group.add(rootSurfaceControl, cb.a_2(21)))
                    invalidate.run()
                    q1.r0.r(rootSurfaceControl, t1.f_2.d())
                }
            }
        }
    }
}
