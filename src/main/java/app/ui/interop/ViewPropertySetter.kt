/*
 * Assigns one property of the object that a_2.b returns for a LayoutNode, with setterId choosing
 * the property: update block, release block, modifier, density, lifecycle owner, saved-state
 * registry owner or layout direction. Each call casts the value to that property's type, so a
 * mismatched value fails with a ClassCastException. Every call returns Unit.
 */
package app.ui.interop

import android.view.View
import androidx.compose.ui.viewinterop.a_2
import androidx.fragment.app.w_2
import androidx.lifecycle.LifecycleOwner
import node.LayoutNode
import savedstate.SavedStateRegistryOwner
import ui.Modifier
import unit.Density
import unit.LayoutDirection

class ViewPropertySetter(
    arity: Int,
    val setterId: Int
) : kotlin.jvm.internal.m_2(arity), (Any?, Any?) -> Any? {

    /**
     * Any setterId outside 0 to 5, negative ones included, falls through to the layout-direction
     * branch.
     */
    override fun invoke(viewHolder: Any?, value: Any?): Any? {
        when (setterId) {
            0 -> a_2
                .b(viewHolder as LayoutNode)
                .setUpdateBlock(value as Function1<View, Unit>)

            1 -> a_2
                .b(viewHolder as LayoutNode)
                .setReleaseBlock(value as Function1<View, Unit>)

            2 -> a_2
                .b(viewHolder as LayoutNode)
                .setModifier(value as Modifier)

            3 -> a_2
                .b(viewHolder as LayoutNode)
                .setDensity(value as Density)

            4 -> a_2
                .b(viewHolder as LayoutNode)
                .setLifecycleOwner(value as LifecycleOwner)

            5 -> a_2
                .b(viewHolder as LayoutNode)
                .setSavedStateRegistryOwner(value as SavedStateRegistryOwner)

            else -> {
                val layoutNode = viewHolder as LayoutNode
                val layoutDirection = value as LayoutDirection
                val view = a_2.b(layoutNode)
                // Only ordinals 0 and 1 are mapped, and any other ordinal throws before
                // setLayoutDirection is called.
                val ordinal = layoutDirection.ordinal
                // Maps the layout direction onto View.LAYOUT_DIRECTION_LTR (0) / RTL (1).
                view.setLayoutDirection(
                    when (ordinal) {
                        0 -> 0
                        1 -> 1
                        else -> throw w_2()
                    }
                )
            }
        }
        return Unit
    }

    /**
     * Holds one shared instance for each setterId from 0 to 6, each with arity 2 to match invoke's
     * two arguments.
     */
    companion object {
        @JvmField
        val updateBlockSetter = ViewPropertySetter(2, 0)
        @JvmField
        val releaseBlockSetter = ViewPropertySetter(2, 1)
        @JvmField
        val modifierSetter = ViewPropertySetter(2, 2)
        @JvmField
        val densitySetter = ViewPropertySetter(2, 3)
        @JvmField
        val lifecycleOwnerSetter = ViewPropertySetter(2, 4)
        @JvmField
        val savedStateOwnerSetter = ViewPropertySetter(2, 5)
        @JvmField
        val layoutDirectionSetter = ViewPropertySetter(2, 6)
    }
}
