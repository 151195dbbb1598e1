/*
 * Holds one snapshot of a WorkManager work item's record: its id and state, output data, timing,
 * constraints, retry and backoff settings, enqueue and period bookkeeping, stop reason, tags and
 * progress. Equality, hashing and the string form are written out by hand over all seventeen
 * fields, so two snapshots are equal only when every field matches.
 */
package work

import androidx.work.Constraints
import androidx.work.Data
import app.dispatch4.WorkState

class WorkInfoPojo(
    val id: String,
    
    val state: WorkState,
    
    val output: Data,
    
    val initialDelay: Long,
    
    val intervalDuration: Long,
    
    val flexDuration: Long,
    
    val constraints: Constraints,
    
    val runAttemptCount: Int,
    
    val backoffPolicy: Int,
    
    val backoffDelayDuration: Long,
    
    val lastEnqueueTime: Long,
    
    val periodCount: Int,
    
    val generation: Int,
    
    val nextScheduleTimeOverride: Long,
    
    val stopReason: Int,
    
    val tags: List<String>,
    
    val progress: List<Data>
) {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkInfoPojo) return false
        
        // Tags and progress are compared as lists, element by element in order, so the same tags
        // in a different order make two snapshots unequal.
        return id == other.id &&
            state == other.state &&
            output == other.output &&
            initialDelay == other.initialDelay &&
            intervalDuration == other.intervalDuration &&
            flexDuration == other.flexDuration &&
            constraints == other.constraints &&
            runAttemptCount == other.runAttemptCount &&
            backoffPolicy == other.backoffPolicy &&
            backoffDelayDuration == other.backoffDelayDuration &&
            lastEnqueueTime == other.lastEnqueueTime &&
            periodCount == other.periodCount &&
            generation == other.generation &&
            nextScheduleTimeOverride == other.nextScheduleTimeOverride &&
            stopReason == other.stopReason &&
            tags == other.tags &&
            progress == other.progress
    }
    
    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, so equal snapshots get equal hashes. Each
        // step multiplies the running result by 31, then adds Int fields as they are and the other
        // fields through hashCode; overflow simply wraps.
        var result = id.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + output.hashCode()
        result = 31 * result + initialDelay.hashCode()
        result = 31 * result + intervalDuration.hashCode()
        result = 31 * result + flexDuration.hashCode()
        result = 31 * result + constraints.hashCode()
        result = 31 * result + runAttemptCount
        result = 31 * result + backoffPolicy.hashCode()
        result = 31 * result + backoffDelayDuration.hashCode()
        result = 31 * result + lastEnqueueTime.hashCode()
        result = 31 * result + periodCount
        result = 31 * result + generation
        result = 31 * result + nextScheduleTimeOverride.hashCode()
        result = 31 * result + stopReason
        result = 31 * result + tags.hashCode()
        result = 31 * result + progress.hashCode()
        return result
    }
    
    override fun toString(): String {
        // Only 1 and 2 get names. Any other backoffPolicy value, such as 0, prints as null instead
        // of its number.
        val backoffPolicyString = when (backoffPolicy) {
            1 -> "EXPONENTIAL"
            2 -> "LINEAR"
            else -> null
        }
        
        return "WorkInfoPojo(" +
            "id=$id, " +
            "state=$state, " +
            "output=$output, " +
            "initialDelay=$initialDelay, " +
            "intervalDuration=$intervalDuration, " +
            "flexDuration=$flexDuration, " +
            "constraints=$constraints, " +
            "runAttemptCount=$runAttemptCount, " +
            "backoffPolicy=$backoffPolicyString, " +
            "backoffDelayDuration=$backoffDelayDuration, " +
            "lastEnqueueTime=$lastEnqueueTime, " +
            "periodCount=$periodCount, " +
            "generation=$generation, " +
            "nextScheduleTimeOverride=$nextScheduleTimeOverride, " +
            "stopReason=$stopReason, " +
            "tags=$tags, " +
            "progress=$progress" +
            ")"
    }
}
