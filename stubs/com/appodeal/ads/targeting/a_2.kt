// Stub: declarations only, for a name that only app.ads.MultiStateSuspendLambda (an R8-merged
// suspend lambda of ad SDK, library and app bodies, constructed by nothing) uses; the app never
// reaches it.
package com.appodeal.ads.targeting

class a_2(dependencies: b_2, networkName: String, params: org.json.JSONObject, completion: Any?, kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?): Unit = throw UnsupportedOperationException()
}
