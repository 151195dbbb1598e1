/*
 * Runs one of thirty bodies chosen by an integer kind, each casting the captured argument to the
 * type that body expects and returning its result, or Unit when the body only acts. Most branches
 * forward to a single call; the longer ones build a database open helper, gather ad analytics
 * parameters from package and session data, read or seed an audience value, restore and extend
 * saved session history, enqueue a work continuation under a database transaction, and cancel and
 * reset scheduled jobs before rescheduling. Nothing is kept between calls beyond arg and kind, so
 * each invoke depends only on those two values.
 */
package app.dispatch

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.work.WorkManager
import androidx.work.impl.WorkDatabase_Impl
import coil.decode.BitmapFactoryDecoder
import com.appodeal.ads.Appodeal
import com.appodeal.ads.analytics.models.GeneralParams
import com.appodeal.ads.ext.asList
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.f1_2
import com.appodeal.ads.j0_2
import com.appodeal.ads.j5_2
import com.appodeal.ads.l1_2
import com.appodeal.ads.storage.m_2
import com.appodeal.ads.z0_2
import com.eldetia.komxreader.util.billing.BillingManager
import com.inmobi.media.A0
import com.inmobi.media.Ed
import com.inmobi.media.Ic
import com.inmobi.media.L0
import com.inmobi.media.V5
import fr.y0_2
import java.io.File
import java.util.Random
import java.util.concurrent.Callable
import org.json.JSONArray
import org.json.JSONObject
import qp.o_2
import qp.s_2
import app.database.t_2
import app.database.z_2
import rp.n_2
import rp.u_2
import rq.a0_2
import rq.k0_2
import rq.v0_2
import rq.x_2
import kotlinx.coroutines.CoroutineScope
import uq.g1_2

/**
 * Shared function object: [kind] selects which body runs on [arg].
 */
class DispatchLambda(val arg: Any?, val kind: Int) : Function0<Any?> {
    /**
     * A kind paired with the wrong arg fails with a ClassCastException at the cast at the top of
     * its branch. Every kind above 28, and any negative kind, reaches the final else branch.
     */
    override fun invoke(): Any? {
        val app = arg
        // Held once so that every branch that only acts can return the same Unit value.
        val unit = Unit
        when (kind) {
            0 -> {
                val openHelperSource = app as a8.j_2
                val name = openHelperSource.c
                // When a name is present and e is set, the database file goes under
                // noBackupFilesDir, which Android leaves out of backups. Otherwise c is passed on
                // as it is, null included.
                val helper: SQLiteOpenHelper = if (name != null && openHelperSource.e) {
                    val noBackupFilesDir = openHelperSource.b.noBackupFilesDir
                    val dbFile = File(noBackupFilesDir, name)
                    a8.i_2(openHelperSource.b, dbFile.absolutePath, l8.j_2(1), openHelperSource.d, openHelperSource.f)
                } else {
                    a8.i_2(openHelperSource.b, openHelperSource.c, l8.j_2(1), openHelperSource.d, openHelperSource.f)
                }
                // Write-ahead logging is set from h before the helper is handed out, so callers
                // receive it already configured.
                helper.setWriteAheadLoggingEnabled(openHelperSource.h)
                return helper
            }
            1 -> {
                val serializer = app as br.f_2
                // The descriptor takes the fixed serial name kotlinx.serialization.Polymorphic
                // with no type parameters, and the builder lambda captures the serializer.
                val descriptor = hq.a_2.k("kotlinx.serialization.Polymorphic", dr.c_2.m, emptyArray<dr.g_2>(), bq.k(serializer, 1))
                return dr.b_2(descriptor, serializer.a_5)
            }
            2 -> return ((app as ArrayList<*>)[0] as mq.q_2).h()
            3 -> return BitmapFactoryDecoder.a(app as BitmapFactoryDecoder)
            4 -> {
                ((app as f1_2).k as z0_2)
                val appContext = com.appodeal.ads.context.g_2.b.a.b
                // Package info is read only when an application context is available. Without it
                // the app info becomes null name, null version and version code 0.
                val pkgInfo: PackageInfo? = if (appContext != null) com.appodeal.ads.utils.app.a_2.g.getPackageInfo(appContext) else null
                val appInfo = if (pkgInfo != null) {
                    s_2(pkgInfo.packageName, pkgInfo.versionName, pkgInfo.versionCode)
                } else {
                    s_2(null, null, 0)
                }
                val pkgName = appInfo.b as String?
                val appVersion = appInfo.c as String?
                val appVersionCode = (appInfo.d as Number).toInt()
                val session = com.appodeal.ads.utils.session.j_2.b.a.f()
                val ifa: String = l1_2.f.getId()
                // When no session exists, the id becomes 0 and the uuid becomes the literal text
                // "null", so the parameters never carry a Kotlin null.
                val sessionId = session?.b?.a?.toLong() ?: 0L
                val sessionUuid = session?.b?.b ?: "null"
                // Session uptime is the stored total f plus the running interval since h. A zero h
                // adds nothing. Example: h = 1000, elapsedRealtime = 4000, f = 500 gives 3500.
                val sessionUptime = if (session != null) {
                    val current = session.b
                    (if (current.h == 0L) 0L else SystemClock.elapsedRealtime() - current.h) + current.f
                } else {
                    0L
                }
                val sessionStartMonotonic = session?.b?.d ?: 0L
                // The same running interval is added to the stored app-level uptime, so app and
                // session uptime grow by equal amounts while the session runs.
                val appUptime = if (session != null) {
                    val current = session.b
                    val storedAppUptime = session.a.c
                    (if (current.h == 0L) 0L else SystemClock.elapsedRealtime() - current.h) + storedAppUptime
                } else {
                    0L
                }
                val totalUptime = session?.b() ?: 0L
                // A missing package name or version is sent as the text "null", the same as the
                // missing session uuid.
                return GeneralParams(
                    ifa,
                    sessionId,
                    sessionUuid,
                    sessionUptime,
                    sessionStartMonotonic,
                    appUptime,
                    totalUptime,
                    pkgName ?: "null",
                    appVersion ?: "null",
                    appVersionCode,
                    Appodeal.getSegmentId()
                )
            }
            5 -> return com.appodeal.ads.context.b_2(app as v8.i_2)
            6 -> {
                val nativeAd = app as com.appodeal.ads.nativead.a_2
                return j5_2(nativeAd, nativeAd.b, nativeAd.d, nativeAd.e, nativeAd.f)
            }
            7 -> {
                (app as j0_2).invoke()
                return unit
            }
            8 -> {
                val nativeAdView = app as com.appodeal.ads.nativead.d_2
                val view: View = RelativeLayout(nativeAdView.context)
                // -1 is MATCH_PARENT in both directions, so after the margins the overlay covers
                // the whole ad view except a border of margin pixels on every side.
                val params: ViewGroup.MarginLayoutParams = RelativeLayout.LayoutParams(-1, -1)
                val margin = com.appodeal.ads.nativead.e_2.a
                params.setMargins(margin, margin, margin, margin)
                view.layoutParams = params
                // StateListDrawable uses the first state that matches. The empty state array
                // matches any state, so it has to be added after the pressed state, or the pressed
                // entry would never be chosen.
                val drawable = StateListDrawable()
                drawable.alpha = 100
                drawable.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(0))
                drawable.addState(IntArray(0), ColorDrawable(0))
                view.background = drawable
                // addView appends the overlay as the last child, which places it above the ad
                // content already in the view.
                nativeAdView.addView(view)
                return view
            }
            9 -> return com.appodeal.ads.regulator.shared.a_2(app as com.appodeal.ads.regulator.shared.b_2, 0)
            10 -> {
                val storage = (app as com.appodeal.ads.segments.d_2).a_5 as m_2
                val keyValueStorage = storage.a
                // -1 marks a value that was never stored, so a stored value can never legitimately
                // be -1.
                val stored = keyValueStorage.b(com.appodeal.ads.storage.c_2.Default).getInt("part_of_audience", -1)
                val partOfAudience: Int? = if (stored == -1) null else stored
                return if (partOfAudience != null) {
                    partOfAudience
                } else {
                    // nextInt(100) yields 0 to 99, so the result lies in 1 to 100. Example: 0
                    // becomes 1 and 99 becomes 100. The save is launched on the storage's
                    // coroutine scope without waiting, so the caller gets the value before it is
                    // written.
                    val generated = Random().nextInt(100) + 1
                    val writeStorage = storage.a
                    a0_2.y(writeStorage.b.value as CoroutineScope, null, null,
                        com.appodeal.ads.storage.i_2(writeStorage, generated, null, 1), 3)
                    generated
                }
            }
            // The returned scope adds a coroutine name to the stored context, which makes its
            // coroutines identifiable.
            11 -> return a0_2.a(((app as com.appodeal.ads.storage.j_2).a_5.value as v0_2)
                .plus(x_2("AdpKeyValueStorage")))
            12 -> {
                val interactor = app as com.appodeal.ads.utils.session.i_2
                val sessionData = interactor.e
                // The limit comes from the current value of the flow, so it is read once per
                // invoke and changes made later are not seen here.
                val sessionsLimit = ((interactor.a_5.f as g1_2).value as Number).toInt()
                val pluginStorage = (sessionData.c as ak.c_2).b as m_2
                val configStorage = pluginStorage.a
                val sessionStore = pluginStorage.a
                val defaultPrefs = com.appodeal.ads.storage.c_2.Default
                // Whether this is the first run depends only on the key being present, so a stored
                // value of 0 still counts as an existing record.
                val firstLaunchTime: Long? = if (!configStorage.b(defaultPrefs).contains("first_ad_session_launch_time")) {
                    null
                } else {
                    configStorage.b(defaultPrefs).getLong("first_ad_session_launch_time", 0L)
                }
                val storedAppSession = if (firstLaunchTime != null) {
                    val sessionId = configStorage.b(defaultPrefs).getLong("session_id", 0L).toInt()
                    val appUptime = configStorage.b(defaultPrefs).getLong("app_uptime", 0L)
                    val appUptimeM = configStorage.b(defaultPrefs).getLong("app_uptime_m", 0L)
                    com.appodeal.ads.utils.session.a_2(appUptime, sessionId, appUptimeM, firstLaunchTime)
                } else {
                    val time = System.currentTimeMillis()
                    // On the first run the launch time is recorded and the counters are seeded to
                    // zero. apply writes asynchronously, and the in-memory session is built from
                    // the same values.
                    configStorage.b(defaultPrefs).edit().putLong("first_ad_session_launch_time", time)
                        .putLong("session_id", 0L).putLong("app_uptime", 0L).putLong("app_uptime_m", 0L)
                        .apply()
                    com.appodeal.ads.utils.session.a_2(0L, 0, 0L, time)
                }
                // Each launch derives a copy of the stored app session in which field a is
                // increased by one.
                val initialSession = com.appodeal.ads.utils.session.a_2.a(storedAppSession, storedAppSession.a + 1, 0L, 0L, 14)
                logInternal("SessionsInteractor", "Initial $initialSession")
                val storedUuid = sessionStore.b(defaultPrefs).getString("session_uuid", null)
                val sessionUuid = if (storedUuid != null && oq.l.w0(storedUuid)) null else storedUuid
                // A previous session is rebuilt only when a uuid survives the check above. Its
                // last three timing fields start at zero.
                val storedSession = if (sessionUuid != null) {
                    com.appodeal.ads.utils.session.b_2(
                        sessionStore.b(defaultPrefs).getLong("session_id", 0L).toInt(),
                        sessionUuid,
                        sessionStore.b(defaultPrefs).getLong("session_start_ts", 0L),
                        sessionStore.b(defaultPrefs).getLong("session_start_ts_m", 0L),
                        sessionStore.b(defaultPrefs).getLong("session_uptime", 0L),
                        sessionStore.b(defaultPrefs).getLong("session_uptime_m", 0L),
                        0L,
                        0L,
                        0L
                    )
                } else {
                    null
                }
                val emptySessions = u_2.b
                // The previous session, if there is one, becomes a one-element list that is merged
                // with the saved history below.
                val sessionList: List<*> = if (storedSession != null) j.a_2.w0(storedSession) else emptySessions
                // Any throwable raised while reading or parsing the saved array is caught and
                // wrapped by a2.d_2.l rather than escaping invoke.
                val retrieved: Any? = try {
                    val sessionsJson = sessionStore.b(defaultPrefs).getString("sessions_array", null)
                    val entries = JSONArray(sessionsJson).asList()
                    val list = ArrayList<com.appodeal.ads.utils.session.b_2>()
                    @Suppress("UNCHECKED_CAST")
                    for (entry in entries as Iterable<JSONObject>) {
                        // Entries that ak.c_2.u cannot turn into a session come back as null and
                        // are dropped, so a partly corrupt array still yields its valid entries.
                        val parsed = ak.c_2.u(entry)
                        if (parsed != null) {
                            list.add(parsed)
                        }
                    }
                    logInternal("SessionStorageInteractor", "Sessions list retrieved: $list")
                    list
                } catch (p0: Throwable) {
                    a2.d_2.l(p0)
                }
                // A wrapped failure becomes null and then the empty list. The merged history is
                // then cut to sessionsLimit entries by n_2.F1.
                val storedSessions = (if (retrieved is o_2) null else retrieved) as List<*>?
                val prefs = n_2.F1(n_2.A1(storedSessions ?: emptySessions, sessionList), sessionsLimit)
                val currentTimeMillis = System.currentTimeMillis()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val newUuid = a2.a_2.m("toString(...)")
                // The new session reuses the incremented field a and takes its start and
                // last-resume stamps from the same wall-clock and monotonic readings, with its
                // uptimes at zero.
                val currentSession = com.appodeal.ads.utils.session.b_2(initialSession.a, newUuid,
                    currentTimeMillis, elapsedRealtime, 0L, 0L, currentTimeMillis, elapsedRealtime, 0L)
                val sessionData1 = com.appodeal.ads.utils.session.c_2(initialSession, currentSession, prefs)
                k0_2.a
                // The combined data is persisted on a separate named scope and is not awaited. The
                // returned flow already holds sessionData1.
                a0_2.y(a0_2.a(yq.d_2.c.plus(x_2("ApdSessionsInteractor"))), null, null,
                    an.e_2(sessionData, sessionData1, null, 18), 3)
                return uq.v0_2.c(sessionData1)
            }
            13 -> {
                val descriptor = app as dr.h_2
                return y0_2.e(descriptor, descriptor.k)
            }
            14 -> return (app as f9.b_2).d()
            15 -> {
                val continuation = app as n8.n_2
                w8.d_2.a
                val workManager = continuation.f
                val ids = HashSet<String>()
                // The cycle check collects the continuation's own ids and stops at the first one
                // that is also among its prerequisites, which is reported as a cycle.
                ids.addAll(continuation.j)
                val prerequisites = n8.n_2.M0(continuation)
                var hasCycles = false
                val iterator = ids.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        ids.removeAll(continuation.j)
                        break
                    }
                    if (prerequisites.contains(iterator.next() as String)) {
                        hasCycles = true
                        break
                    }
                }
                if (hasCycles) {
                    throw IllegalStateException("WorkContinuation has cycles ($continuation)")
                }
                val workDatabase = workManager.c
                val configuration = workManager.b
                // h sits in finally, so it runs whether or not the enqueue steps throw. u is
                // reached only after both a calls return.
                workDatabase.c()
                val needsScheduling = try {
                    w8.e_2.a(workDatabase, configuration, continuation)
                    val result = w8.d_2.a(continuation)
                    workDatabase.u()
                    result
                } finally {
                    workDatabase.h()
                }
                // Jobs are rescheduled only when the enqueue reports that scheduling is needed.
                if (needsScheduling) {
                    n8.i_2.b(configuration, workManager.c, workManager.e)
                }
                return unit
            }
            16 -> {
                val workManager = app as WorkManager
                val workDatabase = workManager.c
                val processContext = workManager.a
                q8.c_2.g
                // On API level 34 and above, cancelAll is first called on the object returned by
                // q8.a_2.b, before the per-job cancellation below.
                if (Build.VERSION.SDK_INT >= 34) {
                    q8.a_2.b(processContext).cancelAll()
                }
                // getSystemService can return null, so the scheduler is typed as nullable and
                // passed on as it is.
                val jobScheduler = processContext.getSystemService("jobscheduler") as JobScheduler?
                val sysJob = q8.c_2.e(processContext, jobScheduler)
                // Each job found is cancelled by its id. A null or empty list skips the loop.
                if (sysJob != null && !sysJob.isEmpty()) {
                    val size = sysJob.size
                    for (index in 0 until size) {
                        q8.c_2.a(jobScheduler, (sysJob[index] as JobInfo).id)
                    }
                }
                val workSpecDao = workDatabase.B()
                val roomDatabase = workSpecDao.a_5 as WorkDatabase_Impl
                roomDatabase.b()
                val resetStatement: z_2 = workSpecDao.m as v8.e_2
                // The statement is released in the outer finally, so it goes back to
                // resetStatement even when executing it or closing the transaction throws.
                val statement = resetStatement.a()
                try {
                    roomDatabase.c()
                    try {
                        statement.d()
                        roomDatabase.u()
                    } finally {
                        roomDatabase.h()
                    }
                } finally {
                    resetStatement.d(statement)
                }
                // Rescheduling runs only after the reset has committed and the statement has been
                // released.
                n8.i_2.b(workManager.b, workDatabase, workManager.e)
                return unit
            }
            // Identity branch: the captured argument is returned unchanged.
            17 -> return app
            18 -> {
                (app as Runnable).run()
                return unit
            }
            19 -> return (app as Callable<*>).call()
            20 -> return (app as z_2).b()
            21 -> return BillingManager.Companion.getInstance(app as Application)
            22 -> return kotlin.jvm.internal.l.l(app as Array<Any?>)
            // ":memory:" is the SQLite name for a database that lives only in memory and is never
            // written to a file.
            23 -> return (app as v8.c_2).open(":memory:")
            24 -> {
                val source = app as t7.s_2
                return source.b.open(source.c)
            }
            25 -> return A0.b(app as A0)
            26 -> return Ed.a(app as Ed)
            27 -> return Ic.a(app as Ic)
            28 -> return L0.a(app as L0)
            else -> return V5.a(app as V5)
        }
    }
}
