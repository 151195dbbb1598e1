/*
 * Gathers suspending bodies that each take one argument and run one piece of async work on it:
 * collecting a flow into a collector object, delegating to another suspend call, or a short inline
 * routine. Most touch only what their argument reaches, though handleRevenue and collectSessions
 * also read static registries. The longer bodies compute a value and then publish it: the network
 * observer stores the connection type before switching to the main thread, and the session handler
 * updates each subscriber's stored id under that subscriber's lock. The flow collectors return
 * only when their flow completes, and runPinger loops until a call in it throws.
 */
package app.coroutine

import app.ads.coroutine.l1_2
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.util.Log
import app.collect.StateCollector
import app.database.LocalStore
import app.database.StoreSync
import app.holder3.SearchHolder
import app.holder3.TaggedHolder
import app.library.filter.MangaFilterCollector
import app.library.ui.LibraryViewModel
import app.library.work.MeasurementClient
import app.source.StateSource
import app.tasks.ScopedTask
import app.tracking.RefCollector
import c9.c2_2
import com.appodeal.ads.c3_2
import com.appodeal.ads.d0_2
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.revenue.RevenueInfo
import com.appodeal.ads.services.j_2
import com.appodeal.consent.ConsentUpdateRequestParameters
import com.appodeal.consent.parameters.ConsentUpdateRequestParametersAsync
import com.eldetia.komxreader.data.UserPreferences
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.dispatch2.a0_2
import java.util.Objects
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import t0.b8_2
import x.v0_2
import y.a1_2
import y.p0_2
import y.t_2
import y.z_2

suspend fun handleStateUpdate(payload: TaggedHolder) {
    payload.block(payload)
}

suspend fun handleRevenue(revenueInfo: RevenueInfo) {
    // Revenue reaches three consumers in order: j_2.a_5's b, then the optional receiver in d0_2.e,
    // which is skipped when null, then a ScopedTask launched on the tracker's scope, so this body
    // does not wait for that task.
    j_2.a_5.value.b(revenueInfo)
    d0_2.e?.onAdRevenueReceive(revenueInfo)
    val tracker = d0_2.d.value
    tracker.a_5.value.launch(block = ScopedTask(tracker, revenueInfo, null, 11))
}

suspend fun validateInAppPurchase(purchase: c3_2) {
    qc.b_2.k(purchase, com.appodeal.ads.networking.processors.c_2.b)
}

suspend fun observeNetworkState(state: com.appodeal.ads.network.state.c_2) {
    logInternal(
        "NetworkStateObserver",
        "Notify listeners (${state.b.size}) about available network"
    )
    val connectivityManager = state.d
    val activeNetworkInfo = connectivityManager?.activeNetworkInfo
    // A null manager or no active network falls through to CONNECTIONTYPE_UNKNOWN. Example: a
    // mobile network with subtype NETWORK_TYPE_EDGE yields MOBILE_2G, and a WIFI network yields
    // WIFI regardless of subtype.
    val type = when (activeNetworkInfo?.type) {
        // The non-null assertion holds because the type only matched TYPE_MOBILE when the info was
        // present. Any subtype other than those listed, including newer ones, is reported as
        // MOBILE_4G.
        ConnectivityManager.TYPE_MOBILE -> when (activeNetworkInfo!!.subtype) {
            TelephonyManager.NETWORK_TYPE_UNKNOWN -> com.appodeal.ads.api.Device.ConnectionType.MOBILE_UNKNOWN
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS -> com.appodeal.ads.api.Device.ConnectionType.MOBILE_2G
            TelephonyManager.NETWORK_TYPE_UMTS -> com.appodeal.ads.api.Device.ConnectionType.MOBILE_3G
            TelephonyManager.NETWORK_TYPE_GSM -> com.appodeal.ads.api.Device.ConnectionType.MOBILE_2G
            else -> com.appodeal.ads.api.Device.ConnectionType.MOBILE_4G
        }
        ConnectivityManager.TYPE_ETHERNET -> com.appodeal.ads.api.Device.ConnectionType.ETHERNET
        ConnectivityManager.TYPE_WIFI -> com.appodeal.ads.api.Device.ConnectionType.WIFI
        else -> com.appodeal.ads.api.Device.ConnectionType.CONNECTIONTYPE_UNKNOWN
    }
    // The type is stored before the thread switch, so it is already set when the main-thread block
    // runs.
    state.c = type
    // Listeners are notified on the main thread
    withContext(Dispatchers.Main, com.appodeal.ads.network.state.a_2(state, null))
}

suspend fun initConsentForm(holder: c2_2) {
    // h's result is folded rather than thrown: success becomes regulator d_2, failure becomes
    // regulator c_2, and either one is passed to holder.i. The casts throw if c or a has another
    // type.
    holder.i(
        (holder.c as nd.c_2).h(
            (holder.a as com.appodeal.ads.context.g_2).a.applicationContext
        ).fold(
            onSuccess = { com.appodeal.ads.regulator.d_2(it) },
            onFailure = { com.appodeal.ads.regulator.c_2(it) }
        )
    )
}

suspend fun requestConsentInfo(params: ConsentUpdateRequestParameters): ConsentInformation {
    // Async parameters produce the activity by calling their lambda here, before suspending; other
    // parameters use requiredActivity.
    val activity = when (params) {
        is ConsentUpdateRequestParametersAsync -> params.getActivity.invoke()
        else -> params.requiredActivity
    }
    // The callback-based update is turned into a suspension: success resumes with the same
    // ConsentInformation instance, and a form error resumes by throwing IllegalStateException with
    // the error's message.
    return suspendCancellableCoroutine { continuation ->
        hq.a_2.h("[UMP] requestConsentInfoUpdate", null)
        // A null tagForUnderAgeOfConsent is sent as false.
        val request = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(params.tagForUnderAgeOfConsent ?: false)
            .build()

        val consentInformation =
            UserMessagingPlatform.getConsentInformation(activity.applicationContext)
        consentInformation.requestConsentInfoUpdate(
            activity,
            request,
            {
                continuation.resume(consentInformation)
            },
            { formError ->
                continuation.resumeWithException(IllegalStateException(formError.message))
            }
        )
    }
}

// Moves the list position straight to the item at [index] with no offset.
suspend fun l1_2.snapToIndex(state: a0_2, index: Int) {
    val position = state.b
    // f runs only when the current index or offset differs from the target. Example: at index 5
    // with offset 0, snapping to 5 skips it; at index 5 with offset 12, it runs.
    if (position.b.g() != index || position.c.g() != 0) {
        state.k.f()
    }
    position.a(index, 0)
    position.e = null
    state.h?.k()
}

suspend fun collectBillingState(payload: UserPreferences) {
    payload.billingManager.isPro.collect(StateCollector(payload, 0))
}

suspend fun collectSearch(holder: SearchHolder) {
    coroutineScope(ScopedTask(28, holder, null))
}

suspend fun sendMeasurement(holder: MeasurementClient): Any? {
    return holder.source.fetch()
}

suspend fun collectCategories(payload: LibraryViewModel) {
    payload.categoriesState.collect(StateCollector(payload, 3))
}

suspend fun refreshRoom(database: LocalStore) {
    database.refresh()
}

suspend fun syncStore(store: StoreSync) {
    store.sync()
}

suspend fun collectInteractions(holder: b8_2) {
    // lastValue starts as null and is passed to the collector, which can keep a value in it across
    // emissions.
    val lastValue = Ref.ObjectRef<Any?>()
    holder.b.a().collect(RefCollector(6, lastValue, holder))
}

suspend fun awaitDeferred(deferred: Deferred<Any?>): Any? {
    return deferred.await()
}

suspend fun collectFlow(flow: Flow<*>) {
    // collect() with no action drains the flow, running its upstream work and discarding every
    // value; it returns when the flow completes.
    flow.collect()
}

suspend fun collectSourceUpdates(source: StateSource) {
    source.updates.collect(StateCollector(source, 5))
}

// Hands the new session id to every registered subscriber.
suspend fun collectSessions(text: String) {
    // There is one pass per value in the registry map, so an empty map logs and notifies nothing.
    for (subscriber in xe.c_2.a.b().values as Iterable<rd.i_2>) {
        // The details and message are rebuilt for each subscriber, and the debug line is written
        // only if that tag is loggable at DEBUG.
        val details = xe.e_2(text)
        val message = "App Quality Sessions session changed: $details"
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null)
        }

        val store = subscriber.b
        synchronized(store) {
            // Under the store's lock, a repeated id is ignored: rd.h_2.a runs and c is updated
            // only when text differs from c, so sending the same id twice calls it once.
            // Objects.equals also handles a null c.
            if (!Objects.equals(store.c, text)) {
                rd.h_2.a(store.a, store.b, text)
                store.c = text
            }
        }

        // This line is logged for every subscriber, even when its stored id was unchanged.
        Log.d("SessionLifecycleClient", "Notified ${xe.d_2.CRASHLYTICS} of new session $text")
    }
}

suspend fun runStateUpdate(holder: v0_2) {
    v0_2.G(holder)
}

suspend fun delayThenNotify(listener: Function1<Long, Any?>): Any? {
    // The body waits 16 ms, then passes the current System.nanoTime() to the listener and returns
    // whatever the listener returns.
    delay(16)
    return listener.invoke(System.nanoTime())
}

suspend fun collectFilters(holder: t_2) {
    // These three refs start as null and are shared with the MangaFilterCollector for the whole
    // collection, so values it stores persist between emissions.
    val selectedCatS = Ref.ObjectRef<Any?>()
    val distPrev = Ref.ObjectRef<Any?>()
    val fetchTriggered = Ref.ObjectRef<Any?>()

    holder.b.a().collect(
        MangaFilterCollector(
            selectedCatS,
            distPrev,
            fetchTriggered,
            holder,
            4
        )
    )
}

suspend fun runWithHolder(holder: z_2) {
    a2.d_2.G(holder, null)
}

// While a target is attached, waits for the next frame before updating it, then waits for the next signal.
suspend fun runPinger(holder: p0_2) {
    // g is called once before the loop and again at the end of every pass. The loop has no exit
    // and ends only if a call inside it throws.
    holder.l?.g()
    while (true) {
        if (holder.g != null) {
            x0.d_2.F(coroutineContext).k(h1.o_2(y.j_2.h, 3))
            (holder.g as a1_2?)?.d()
        }
        holder.l?.g()
    }
}
