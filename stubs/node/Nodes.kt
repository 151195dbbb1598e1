// Stub: declarations only, for a Compose UI name that only library code copied into the project
// uses (app.coroutine.DensityContinuation); the app never reaches it.
package node

object Nodes {
    external fun layoutNodeOf(owner: Any): LayoutNode

    class LayoutNode {
        lateinit var viewConfiguration: ViewConfig
    }

    class ViewConfig {
        var minimumTouchTargetSize: Long = 0L
    }
}
