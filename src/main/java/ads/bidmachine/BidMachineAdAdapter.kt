/*
 * Loads a mediated ad from the mediation parameters. If their check fails, loading stops early.
 * Otherwise the method sets a visibility source on the callback, can pass the markup through an
 * lk.a_2 wrapper, and then hands the work to i_2.a. The wrapper and the y_2 ad are shared state: c
 * releases the wrapper if one exists, and otherwise the ad. d and f each act at most once, guarded
 * by compareAndSet flags.
 */
package ads.bidmachine

import a4.p_2
import android.os.Handler
import android.os.Looper
import c5.h_2
import com.applovin.impl.b9_2
import com.applovin.impl.s9_2
import io.bidmachine.AdProcessCallback
import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import io.bidmachine.RendererConfiguration
import java.util.concurrent.atomic.AtomicBoolean
import ads.bidmachine.d_2
import oo.e_2
import oo.f_2
import po.i_2
import qj.k
import app.mraid2.y_2

class BidMachineAdAdapter : e_2() {

    var bidMachineAd: y_2? = null
    var mraidWrapper: lk.a_2? = null
    val destroyed = AtomicBoolean(false)

    override fun b(
        contextProvider: ContextProvider,
        callback: oo.c_2,
        requestParams: oo.d_2,
        unifiedMediationParams: oo.a_2,
        networkAdUnit: NetworkAdUnit,
    ) {
        val bidMachineCallback = callback as f_2
        val adData = requestParams as oj.d_2
        val bmAuctionResult = d_2(unifiedMediationParams)
        // g0 receives the callback, and a false result ends the load here, so no markup,
        // visibility source or wrapper is set.
        if (!bmAuctionResult.g0(bidMachineCallback)) return

        var adMarkup = bmAuctionResult.g
            ?: throw IllegalStateException("Required value was null.")

        // FullLoad mode reports visibility as k.BidMachine, and every other mode reports k.All.
        val visibilitySource = if (bmAuctionResult.l_3 === tj.a_2.FullLoad)
            k.BidMachine
        else
            k.All
        ((bidMachineCallback as h_2).a as AdProcessCallback)
            .setVisibilitySource(visibilitySource)

        val context = contextProvider.applicationContext
        // When the k flag is set, the markup is replaced by the wrapper's output, and the wrapper
        // is kept so that c and d can reach it later.
        if (bmAuctionResult.k) {
            val wrapper = lk.a_2(true)
            mraidWrapper = wrapper
            adMarkup = wrapper.p(adMarkup)
        }

        i_2.a(b9_2(bmAuctionResult, bidMachineCallback, this, context, adMarkup, 6))
    }

    override fun c() {
        val wrapper = mraidWrapper
        if (wrapper != null) {
            qj.j_2.m(
                p_2(
                    wrapper,
                    com.unity3d.services.ads.operation.show.b_2(this, 26),
                    Handler(Looper.myLooper() ?: Looper.getMainLooper()),
                    4
                )
            )
            mraidWrapper = null
            // This returns early, so while a wrapper exists the y_2 ad is neither released nor
            // cleared in this call.
            return
        }
        try {
            bidMachineAd?.j()
        } catch (error: Throwable) {
            qj.a_2.i(error)
        }
        bidMachineAd = null
    }

    override fun d() {
        val wrapper = mraidWrapper ?: return
        // The wrapper's c flag lets this step run at most once per wrapper, even across repeated
        // or concurrent calls.
        if (wrapper.c.compareAndSet(false, true)) {
            qj.j_2.m(lk.c_2(wrapper, 2))
        }
    }

    override fun e(muted: Boolean) {
        i_2.a(s9_2(3, this, muted))
    }

    override fun f(configuration: RendererConfiguration) {
        // destroyed flips only once, so s(null) is reached at most once per adapter.
        if (destroyed.compareAndSet(false, true)) {
            bidMachineAd?.s(null)
        }
    }
}
