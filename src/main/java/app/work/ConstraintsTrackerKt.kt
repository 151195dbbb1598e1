package app.work

import androidx.work.impl.model.WorkSpec
import com.appodeal.ads.initializing.h_2
import p0.x_2
import rq.a0_2
import rq.f1_2
import rq.v_2

val TAG: String = m8.u_2.f("WorkConstraintsTracker")

val DELAY_MS: Long = 1000L

/**
 * Launches the tracking of [spec] on [dispatcher] in a new job, reporting to [listener].
 *
 * @return the job that runs the tracking.
 */
fun h_2.observeConstraints(
    spec: WorkSpec,
    dispatcher: v_2,
    listener: ConstraintListener
): f1_2 {
    // The job joins the launch context, so cancelling the returned job also cancels the tracking.
    val job = a0_2.b()
    a0_2.y(a0_2.a(dispatcher.plus(job)), null, null, x_2(this, spec, listener, null, 7), 3)
    return job
}
