/*
 * Wraps one deferred call in a Runnable: the constructor captures a receiver, two arguments and an
 * integer selector, and run() picks a branch by that selector, casts the captured values to the
 * types that branch expects and makes the call. Most branches pass the three values unchanged to a
 * single static method. A few hold their own logic: removing a finished request from a shared map
 * under a lock, setting a screen's state before loading or showing it and reporting any failure,
 * or notifying a batch of pending initialization listeners and then removing them. A selector
 * paired with values of the wrong types fails with a ClassCastException only when run.
 */
package app.tasks2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import callbacks.CallbackHolder
import com.applovin.impl.c3_2
import com.applovin.impl.c5_2
import com.applovin.impl.d2_2
import com.applovin.impl.d5_2
import com.applovin.impl.e2_2
import com.applovin.impl.f1_2
import com.applovin.impl.f4_2
import com.applovin.impl.g1_2
import com.applovin.impl.k7_2
import com.applovin.impl.l8_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.o8_2
import com.applovin.impl.p5_2
import com.applovin.impl.s4_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t2_2
import com.applovin.impl.v0_2
import com.applovin.impl.w1_2
import com.applovin.impl.z0_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.appodeal.ads.a3_2
import com.appodeal.ads.adapters.bidonmediation.AdmobBannerAuctionParams
import com.appodeal.ads.adapters.bidonmediation.banner.AdmobBannerImpl
import com.appodeal.ads.e0_2
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.x4_2
import com.facebook.ads.AudienceNetworkAds
import com.ironsource.Ca
import com.ironsource.O9
import com.ironsource.P1
import com.ironsource.P1.c
import com.ironsource.fe_2
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import errors.AdapterError
import io.bidmachine.AdProcessCallback
import io.bidmachine.AdsFormat
import java.util.ArrayList
import java.util.concurrent.Executor
import loading.LoadListener
import reporting.ErrorReporter
import util.ResultCallback

/** Runs one of several deferred actions, selected by [kind], on up to three captured arguments. */
class TaskRunnable(val target: Any?, val first: Any?, val second: Any?, val kind: Int) : Runnable {
    /**
     * The casts happen only inside the chosen branch, so a mismatch between kind and the captured
     * values shows up on whichever thread runs this, not when the object is built.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Runs the task first, then drops its entry from the map for its format. If
                // task.run() throws, the removal below does not happen.
                val dao = target as CategoryDao
                val task = first as KeyedTask
                val key = second as AdsFormat
                task.run()
                val adKey = task.key
                // The lookup and removal hold dao.lock, so they cannot interleave with other code
                // that locks the same object. A format with no map gives null and nothing is
                // removed.
                synchronized (dao.lock) {
                    @Suppress("UNCHECKED_CAST")
                    val bmAdRequestsMap = dao.requestsByFormat.get(key) as MutableMap<String, *>?
                    bmAdRequestsMap?.remove(adKey)
                }
            }
            1 -> {
                val screen = target as WebReaderScreen
                val context = first as Context
                val loadingListener = second as LoadListener
                try {
                    // The state is set before the call, so it already reads 2 when load runs and
                    // stays 2 if load throws.
                    screen.state = 2
                    screen.load(context, loadingListener)
                } catch (th: Throwable) {
                    // Any Throwable is caught, not only Exception. It is reported, and the
                    // listener then gets onLoadFailed, so a load that throws still ends in a
                    // failure callback.
                    ErrorReporter.report(th)
                    AdapterError.create("Exception loading InternalGAM object", th)
                    loadingListener.onLoadFailed()
                }
            }
            2 -> {
                val screen = target as InternalGamAd
                val activity = first as Activity
                val image = second as DetectedTextBlock
                try {
                    // As in case 1, the state is set to 4 before show is called.
                    screen.state = 4
                    screen.show(activity, image)
                } catch (th: Throwable) {
                    ErrorReporter.report(th)
                    val err = AdapterError.create("Exception showing InternalGAM object", th)
                    ((((image as PageImage).holder) as CallbackHolder).callback as AdProcessCallback).processShowFail(err)
                }
            }
            3 -> {
                // Cases 3 to 21 only cast the values and forward them to a static method, in the
                // order receiver, first, second. What each case does is decided by the method it
                // calls.
                com.applovin.impl.adview.a_2.o(target as com.applovin.impl.adview.a_2, first as String, second as String)
            }
            4 -> {
                e2_2.a(target as e2_2, first as d2_2, second as List<*>)
            }
            5 -> {
                f1_2.a(target as f1_2, first as List<*>, second as ResultCallback)
            }
            6 -> {
                f1_2.b(target as f1_2, first as g1_2, second as ResultCallback)
            }
            7 -> {
                f4_2.d(target as f4_2, first as String, second as Runnable)
            }
            8 -> {
                f4_2.f(target as f4_2, first as View, second as List<*>)
            }
            9 -> {
                k7_2.b(target as com.applovin.impl.sdk.k, first as String, second as com.applovin.impl.sdk.ad.b_2)
            }
            10 -> {
                l8_2.a(target as l8_2, first as com.applovin.impl.sdk.network.e_2, second as AppLovinPostbackListener)
            }
            11 -> {
                MaxAdViewImpl.m(target as MaxAdViewImpl, first as com.applovin.impl.mediation.ads.a_2.a_3, second as com.applovin.impl.i_2)
            }
            12 -> {
                MaxFullscreenAdImpl.b_2.c(target as MaxFullscreenAdImpl.b_2, first as c3_2, second as MaxAd)
            }
            13 -> {
                MaxFullscreenAdImpl.b_2.b(target as MaxFullscreenAdImpl.b_2, first as String, second as MaxError)
            }
            14 -> {
                // Here the receiver is a WebView rather than an instance of the class whose method
                // is called.
                o8_2.b(target as WebView, first as String, second as s4_2)
            }
            15 -> {
                p5_2.e(target as p5_2, first as d5_2, second as c5_2.a_2)
            }
            16 -> {
                s4_2.e(target as s4_2, first as Executor, second as s4_2.b_2)
            }
            17 -> {
                com.applovin.impl.sdk.network.b_2.e(target as com.applovin.impl.sdk.network.b_2, first as com.applovin.impl.sdk.network.d_2, second as AppLovinPostbackListener)
            }
            18 -> {
                ImageViewUtils.f(target as com.applovin.impl.sdk.k, first as Bitmap, second as ImageView)
            }
            19 -> {
                // The receiver here is a review listener, passed first along with the string and
                // the ad.
                t2_2.E(target as MaxAdReviewListener, first as String, second as MaxAd)
            }
            20 -> {
                w1_2.f(target as w1_2, first as com.applovin.impl.b_2, second as s4_2)
            }
            21 -> {
                z0_2.b(target as z0_2, first as v0_2, second as Activity)
            }
            22 -> {
                // Each pending entry is completed according to dao.c. When it is set,
                // onInitializationFinished is called, and an exception from it becomes
                // onInitializationFailed with InternalError. When it is not set, every entry fails
                // with the captured error.
                val dao = target as com.appodeal.ads.adapters.bidmachine.b_2
                val initList = first as ArrayList<*>
                val error = second as LoadingError
                for (item in initList) {
                    val entry = item as com.appodeal.ads.adapters.bidmachine.c_2
                    if (dao.c) {
                        try {
                            entry.a.onInitializationFinished()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            entry.a.onInitializationFailed(LoadingError.InternalError)
                        }
                    } else {
                        entry.a.onInitializationFailed(error)
                    }
                }
                // The lock is the class object, not the instance. Only the entries notified above
                // are removed, so entries added to dao.a after the list was captured stay pending.
                // Example: with [A, B] captured and C added meanwhile, A and B are removed and C
                // remains.
                synchronized(com.appodeal.ads.adapters.bidmachine.b_2::class.java) {
                    dao.a.removeAll(initList)
                }
            }
            23 -> {
                AdmobBannerImpl.a(target as AdmobBannerImpl, first as AdmobBannerAuctionParams, second as String)
            }
            24 -> {
                val dao = target as com.appodeal.ads.adapters.meta.c_2
                val initList = first as ArrayList<*>
                val result = second as AudienceNetworkAds.InitResult
                for (item in initList) {
                    val entry = item as com.appodeal.ads.adapters.meta.d_2
                    // Unlike case 22, a failed result always reports InternalError rather than a
                    // captured error, and an exception from onInitializationFinished is not
                    // printed.
                    if (result.isSuccess()) {
                        try {
                            entry.a.onInitializationFinished()
                        } catch (ex: Exception) {
                            entry.a.onInitializationFailed(LoadingError.InternalError)
                        }
                    } else {
                        entry.a.onInitializationFailed(LoadingError.InternalError)
                    }
                }
                // The same class-level lock and removal by the captured list as in case 22.
                synchronized(com.appodeal.ads.adapters.meta.c_2::class.java) {
                    dao.a.removeAll(initList)
                }
            }
            25 -> {
                val ad = target as com.appodeal.ads.p_2
                val request = first as x4_2
                val object_ = second as a3_2
                // The loader is read from ad.g when the task runs, not when it is built, and null
                // is passed as the third argument.
                val loader: e0_2 = ad.g
                loader.o(request, object_, null)
            }
            26 -> {
                Ca.n(target as LevelPlayAdInfo, first as LevelPlayAdError, second as Ca)
            }
            27 -> {
                O9.b(target as fe_2, first as InitListener, second as fe_2)
            }
            28 -> {
                // The receiver here is the init request, not an instance of the called class.
                O9.c(target as InitRequest, first as Context, second as InitListener)
            }
            else -> {
                // else matches every kind not listed above, including negative values and values
                // above 28, so any such kind is run as this call.
                c.b(target as P1, first as String, second as P1.d_2)
            }
        }
    }
}
