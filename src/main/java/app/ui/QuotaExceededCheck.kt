/*
 * Returns true only when not suppressed and the first WorkInfo has FAILED with output reason
 * QUOTA_EXCEEDED; any later entries are ignored.
 */
package app.ui

import androidx.work.WorkInfo

class QuotaExceededCheck : suspend (List<WorkInfo>, Boolean) -> Boolean {
  override suspend fun invoke(results: List<WorkInfo>, suppressed: Boolean): Boolean {
    var quotaExceeded = false
    if (!suppressed) {
      val it: WorkInfo? = results.firstOrNull()
      if (it != null && it.state == WorkInfo.State.FAILED
              && it.outputData.getString("KEY_FAILURE_REASON") == "QUOTA_EXCEEDED") {
        quotaExceeded = true
      }
    }
    return quotaExceeded
  }
}
