/*
 * Suspend steps that drive an a0_2 host. The first two steps pass the same spec, x.e_2.q(1, 0.5f),
 * to x.e_2.i with target 0.0f. run moves host.d to (stagger, 0), clears its e and calls
 * host.j_3?.k().
 */
package app.render

import app.ads.coroutine.l1_2
import app.render.a0_2
import x.y0_2

class AnimationCoroutine(
    private val host: a0_2,
    private val stagger: Int = 0,
) {

    suspend fun animateFirst() {
        val spec: y0_2 = x.e_2.q(1, 0.5f)
        x.e_2.i(host.v, 0.0f, spec, null)
    }

    suspend fun animateSecond() {
        val spec: y0_2 = x.e_2.q(1, 0.5f)
        x.e_2.i(host.v, 0.0f, spec, null)
    }

    suspend fun animateThird() {
        a0_2.i(host, 0)
    }

    suspend fun run(scope: l1_2) {
        val target = host.d
        // host.m.f() runs only when d is not already at (stagger, 0).
        if (target.b.g() != stagger || target.c.g() != 0) {
            host.m.f()
        }
        target.a(stagger, 0)
        target.e = null
        host.j_3?.k()
    }
}
