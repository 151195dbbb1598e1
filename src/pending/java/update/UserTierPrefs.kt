package update

import android.content.Context
import android.content.SharedPreferences
import sync.LockObject

class UserTierPrefs(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("user_tier_prefs", Context.MODE_PRIVATE)

    /**
     * Always returns true, without reading prefs.
     */
    fun isEnabel(): Boolean {
        return true
    }

    companion object {
        @Volatile
        var instance: UserTierPrefs? = null
        val lock = LockObject()
    }
}
