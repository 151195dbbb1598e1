package compose.controls

import kotlin.jvm.internal.Lambda

/**
 * Invokes [onToggle] with the inverse of [isChecked].
 */
class ToggleAction(
    @JvmField val onToggle: (Boolean) -> Unit,
    @JvmField val isChecked: Boolean,
    @JvmField val type: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Always calls onToggle with the negation, so isChecked true sends false.
     */
    override fun invoke(): Any? {
        when (type) {
            0 -> onToggle(!isChecked)
            else -> onToggle(!isChecked)
        }
        return Unit
    }

}
