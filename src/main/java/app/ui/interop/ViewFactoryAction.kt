/*
 * Defers work until invoke is called. For kind 0 it builds an ExplorerScreen from a context, a
 * callback, a parent composition, a state registry, an index and an owner view, and returns that
 * screen's layout node. For kind 1 it binds a view through ViewFactoryHelper.bind and returns
 * Unit. The two constructors store different types in the same untyped fields, and invoke casts
 * them back according to kind.
 */
package app.ui.interop

import android.content.Context
import android.view.View
import icons.ViewFactoryConfig
import icons.ViewFactoryHelper
import node.Owner
import runtime.ParentComposition
import saveable.StateRegistry
import spec.ViewFactorySpec

class ViewFactoryAction : kotlin.jvm.internal.m_2, () -> Any? {
    /**
     * Set to 0 or 1 by whichever constructor was used, and decides how invoke reads context,
     * function, parent and registry.
     */
    val kind: Int
    val context: Any?
    val function: Any?
    val parent: Any?
    val registry: Any?
    val index: Int
    val view: View

    constructor(context: Context, function: Function1<*, *>, parent: ParentComposition, registry: StateRegistry, index: Int, view: View) : super(0) {
        this.kind = 0
        this.context = context
        this.function = function
        this.parent = parent
        this.registry = registry
        this.index = index
        this.view = view
    }

    constructor(view: View, index: Int, helper: ViewFactoryHelper, integer: Int?, spec: ViewFactorySpec, config: ViewFactoryConfig) : super(0) {
        this.kind = 1
        this.view = view
        this.index = index
        this.context = helper
        this.function = integer
        this.parent = spec
        this.registry = config
    }

    override fun invoke(): Any? {
        if (this.kind != 0) {
            val helper = this.context as ViewFactoryHelper
            val integer = this.function as Int?
            val spec = this.parent as ViewFactorySpec
            val config = this.registry as ViewFactoryConfig
            ViewFactoryHelper.bind(this.view, helper, integer, spec, config, true, this.index)
            return Unit
        } else {
            val context = this.context as Context
            val function3 = this.function as Function1<Any, Unit>
            val parent2 = this.parent as ParentComposition
            val registry2 = this.registry as StateRegistry
            // The view passed to the first constructor must implement Owner, or this cast fails
            // when invoke runs.
            val owner = this.view as Owner
            val explorerScreen = ExplorerScreen(context, function3, parent2, registry2, this.index, owner)
            return explorerScreen.layoutNode
        }
    }
}
