/*
 * Reads the user's pro status from private shared preferences. One process-wide instance is built
 * on the application context, using double-checked locking on a lock object.
 */
package update

import android.content.Context
import android.content.SharedPreferences

class UserTierPrefs(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("user_tier_prefs", Context.MODE_PRIVATE)

    /**
     * Pro while the stored purchase holds: a lifetime one, or one whose expiry is still ahead.
     */
    fun isEnabled(): Boolean {
        if (!prefs.getBoolean("is_pro", false)) return false
        val expiry = prefs.getLong("expiry_time", 0L)
        // An expiry of 0, which is also the default when unset, means no end time. In that case
        // only a stored type equal to LIFETIME's name counts, and a missing type fails.
        if (expiry == 0L) return prefs.getString("subscription_type", null) == SubscriptionType.LIFETIME.name
        return System.currentTimeMillis() < expiry
    }

    companion object {
        @Volatile
        var instance: UserTierPrefs? = null
        val lock = Any()

        fun instance(context: Context): UserTierPrefs =
            instance ?: synchronized(lock) { instance ?: UserTierPrefs(context.applicationContext).also { instance = it } }
    }
}
