/*
 * Counts the latch down once on every call, whatever the phase or error passed in.
 */
package app.ads

import java.util.concurrent.CountDownLatch

class LatchReleaseHandler(
  val latch: CountDownLatch,
  val phase: Int
) : (Throwable?) -> Unit {

  override fun invoke(error: Throwable?) {
    when (phase) {
      0 -> latch.countDown()
      1 -> latch.countDown()
      else -> latch.countDown()
    }
  }
}
