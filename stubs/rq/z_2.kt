// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses: the coroutine start modes.
package rq

typealias z_2 = kotlinx.coroutines.CoroutineStart
