// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package com.appodeal.ads.analytics.breadcrumbs

class d_2(kind: Int, completion: Any?, variant: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(p1: Any?): Boolean = throw UnsupportedOperationException()
}
