// Stub: declarations only, for a name that only app.ads.MultiStateSuspendLambda (an R8-merged
// suspend lambda of ad SDK, library and app bodies, constructed by nothing) uses; the app never
// reaches it.
package effects

import interaction.InteractionState

class ForwardingLambda(source: InteractionState, target: EffectTarget, completion: Any?, kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?): Unit = throw UnsupportedOperationException()
}
