// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package com.appodeal.ads.storage

object m_2 {
    @JvmField
    val a: Stores = Stores()

    class Stores {
        external fun b(store: c_2): android.content.SharedPreferences
    }
}
