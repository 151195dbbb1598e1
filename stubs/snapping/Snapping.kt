// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package snapping

interface ApproachAnimation {
    suspend fun approach(scope: scroll.ScrollingScope, offset: Float, velocity: Float, onAnimationStep: (Float) -> Unit): SnapResult
}

object SnapAnimations {
    external suspend fun animateDecay(scope: scroll.ScrollingScope, offset: Float, state: Any?, spec: animation.DecaySpec, onAnimationStep: (Float) -> Unit): SnapResult
}

class SnapResult
