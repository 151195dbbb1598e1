// Stub: declarations only, for a Compose UI name that only library code copied into the project
// uses (app.coroutine.DensityContinuation); the app never reaches it.
package density

interface DensityScope
