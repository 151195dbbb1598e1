/*
 * Acts as an error callback that discards every throwable.
 */
package app.ads.detection

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
