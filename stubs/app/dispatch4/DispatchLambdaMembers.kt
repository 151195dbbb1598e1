@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
// Stub: declarations only: members of real library classes that app.dispatch4.DispatchLambda (an
// R8-merged group of Compose internals, constructed by nothing) reads under their minified names,
// declared as extensions so that the real classes stay visible; the app never reaches them.
package app.dispatch4

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.SolidColor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

private fun declared(): Nothing = throw UnsupportedOperationException("declared only")

val ShadowGraphicsLayerElement.a: Float get() = declared()
val ShadowGraphicsLayerElement.b: Any? get() = declared()
val ShadowGraphicsLayerElement.c: Boolean get() = declared()
val ShadowGraphicsLayerElement.d: Long get() = declared()
val ShadowGraphicsLayerElement.e: Long get() = declared()

fun ParcelableSnapshotMutableIntState.h(value: Int): Unit = declared()

var q1.t0_2.k: Float
    get() = declared()
    set(value) = declared()
var q1.t0_2.l_3: Float
    get() = declared()
    set(value) = declared()
var q1.t0_2.b: Int
    get() = declared()
    set(value) = declared()

interface TargetSizeMap {
    fun e(key: Any?): Any?
}

val w.m_2<*>.d: TargetSizeMap get() = declared()

fun StateFlow<*>.k(expected: Any?, value: Any?): Unit = declared()
fun Job.a(cause: Throwable?): Unit = declared()
fun Job.j(handler: Any?): Unit = declared()

val SolidColor.a: Long get() = declared()
