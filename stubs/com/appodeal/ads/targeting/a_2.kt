// Stub: declarations only, for a name that only app.ads.MultiStateSuspendLambda and
// app.ads.coroutine.CoroutineBody (R8-merged suspend lambdas of ad SDK, library and app bodies,
// constructed by nothing) use; the app never reaches it.
package com.appodeal.ads.targeting

class a_2(dependencies: b_2, networkName: String, params: org.json.JSONObject, completion: Any?, kind: Int) :
    suspend (Any?) -> Unit {
    constructor(first: Any?, second: Any?, third: Any?, completion: Any?) : this(throw UnsupportedOperationException(), "", org.json.JSONObject(), completion, 0)

    constructor(first: Any?, second: Any?, third: Any?, completion: Any?, kind: Int) : this(throw UnsupportedOperationException(), "", org.json.JSONObject(), completion, kind)

    override suspend fun invoke(p1: Any?): Unit = throw UnsupportedOperationException()
}
