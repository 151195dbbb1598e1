// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package com.appodeal.ads.storage

object m_2 {
    @JvmField
    val a: Stores = Stores()

    class Stores {
        external fun b(store: c_2): android.content.SharedPreferences

        // a_5: the storage's dispatcher, for app.ads.coroutine.SuspendTaskLambda.
        lateinit var a_5: Lazy<kotlin.coroutines.CoroutineContext>

        // d and b: the session store and its scope, for app.ads.MultiStateSuspendLambda.
        external fun d(session: com.appodeal.ads.utils.session.a_2)

        lateinit var b: Lazy<Any>
    }
}
