/*
 * Zero-argument callback that calls onStop on the owner when caseIndex is 0, and onCancel for any
 * other index.
 */
package app.library.filter

class LifecycleLambda(
    private val owner: ProgressOwner,
    private val caseIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? { return when (caseIndex) {
        0 -> {
            owner.onStop()
            Unit
        }
        else -> {
            owner.onCancel()
            Unit
        }
    } }
}
