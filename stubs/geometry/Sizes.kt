// Stub: declarations only, for a Compose UI name that only library code copied into the project
// uses (app.coroutine.DensityContinuation); the app never reaches it.
package geometry

object Sizes {
    external fun width(size: Long): Float

    external fun height(size: Long): Float
}
