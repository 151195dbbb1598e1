/*
 * Stores the app's per-user limits and colorizer settings in one process-wide instance, copying
 * SharedPreferences values into StateFlows that callers observe. Free users get a colorization
 * quota of 25 that resets only when the date string changes, at least 20 hours have passed since
 * the last reset or spend, and automatic time is on. Watching an ad adds quota, and a one-hour
 * translation unlock is kept as an expiry timestamp. Pro status from BillingManager skips every
 * quota check, and losing Pro drops a Pro-only colorizer mode back to DEFAULT.
 */
package com.eldetia.komxreader.data

import android.content.Context
import android.provider.Settings
import android.util.Log
import update.ColorizerMode
import com.eldetia.komxreader.util.billing.BillingManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UserPreferences private constructor(context: Context) {

    /**
     * Every setter saves with apply(), so the flow changes at once and the disk write happens
     * asynchronously.
     */
    private val prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
    private val contentResolver = context.contentResolver

    val billingManager = BillingManager.getInstance(context)

    private val _debugProOverride = MutableStateFlow(false)
    val debugProOverride = _debugProOverride.asStateFlow()

    /**
     * Starts from the billing value at construction, and syncProStatus keeps it current. It must
     * be declared before _colorizerMode, whose initializer reads it.
     */
    private val _isPro = MutableStateFlow(billingManager.isPro.value)
    val isPro = _isPro.asStateFlow()

    private val _colorizationQuota = MutableStateFlow(prefs.getInt(KEY_COLOR_QUOTA, 25))
    val colorizationQuota = _colorizationQuota.asStateFlow()

    private val _colorizerMode = MutableStateFlow<ColorizerMode>(
        try {
            // An unknown stored name makes valueOf throw, and the catch below turns that into
            // DEFAULT.
            val saved = prefs.getString(KEY_COLORIZER_MODE, null)
            val mode = if (saved != null) {
                // Older stored mode names map to their current replacements
                when (saved) {
                    "V13_ATMOSPHERE" -> ColorizerMode.V13_ATMOSPHERE
                    "V11_MNV4_WIDER" -> ColorizerMode.V12_STANDARD
                    "V12_STANDARD" -> ColorizerMode.V12_STANDARD
                    "V13_SHARKY" -> ColorizerMode.V13_ATMOSPHERE
                    "V11_MNV3" -> ColorizerMode.V12_STANDARD
                    "V12_MNV3" -> ColorizerMode.V12_STANDARD
                    else -> ColorizerMode.valueOf(saved)
                }
            } else {
                // When no mode is saved yet, Pro users start on V13_ATMOSPHERE and others start on
                // DEFAULT.
                if (billingManager.isPro.value) ColorizerMode.V13_ATMOSPHERE else ColorizerMode.DEFAULT
            }
            // A saved or mapped mode that requires Pro is not restored for a non-Pro user, who
            // gets DEFAULT instead.
            if (mode.requiresPro && !_isPro.value && !billingManager.isPro.value) {
                ColorizerMode.DEFAULT
            } else {
                mode
            }
        } catch (e: Exception) {
            ColorizerMode.DEFAULT
        }
    )
    val colorizerMode = _colorizerMode.asStateFlow()

    private val _skipColorizerConfirmation = MutableStateFlow(prefs.getBoolean(KEY_SKIP_COLORIZER_CONFIRMATION, false))
    val skipColorizerConfirmation = _skipColorizerConfirmation.asStateFlow()

    private val _translationExpiry = MutableStateFlow(prefs.getLong(KEY_TRANS_EXPIRY, 0L))
    val translationExpiry = _translationExpiry.asStateFlow()

    /**
     * True only if the stored ad date equals today's formatted date, so an empty or earlier date
     * gives false.
     */
    private val _adWatchedToday = MutableStateFlow(prefs.getString(KEY_LAST_AD_DATE, "") == getTodayDate())
    val adWatchedToday = _adWatchedToday.asStateFlow()

    /**
     * Set when automatic time is off or the clock is earlier than the last reset. While it is
     * true, hasColorizationQuota refuses use even if quota is left.
     */
    private val _isTimeUntrusted = MutableStateFlow(false)
    val isTimeUntrusted = _isTimeUntrusted.asStateFlow()

    private fun getTodayDate(): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    }

    private fun isTimeAutomatic(): Boolean {
        return try {
            // Reads the global auto-time flag first, and the System flag only if that read throws.
            Settings.Global.getInt(contentResolver, Settings.Global.AUTO_TIME, 0) == 1
        } catch (e: Exception) {
            try {
                Settings.System.getInt(contentResolver, Settings.System.AUTO_TIME, 0) == 1
            } catch (e2: Exception) {
                true // Fallback if we can't read settings
            }
        }
    }

    private fun checkAndResetDailyQuota() {
        // 1. Check if automatic time is on
        if (!isTimeAutomatic()) {
            _isTimeUntrusted.value = true
            return
        } else {
            _isTimeUntrusted.value = false
        }

        // The date string allows at most one reset per calendar day. The timestamp also gates the
        // reset, and consumeColorizationQuota rewrites it on every spend.
        val lastSync = prefs.getString(KEY_LAST_SYNC_DATE, "")
        val lastReset = prefs.getLong(KEY_LAST_RESET_TIMESTAMP, 0L)
        
        val now = System.currentTimeMillis()
        val todayStr = getTodayDate()

        // 2. Anti-cheat: the clock is earlier than the last reset
        if (now < lastReset && lastReset != 0L) {
            _isTimeUntrusted.value = true
            return
        }

        // 3. Reset logic (20 hours)
        val resetIntervalMs = 72000000L
        // 72,000,000 ms is 20 hours, and a zero timestamp means no reset has happened yet.
        // Example: if the last write was at 22:00, the next reset comes no earlier than 18:00 the
        // next day, even though the date changed at midnight.
        val canReset = (lastReset == 0L) || (now - lastReset >= resetIntervalMs)

        if (lastSync != todayStr && canReset) {
            val defaultQuota = 25
            // The quota is set back to 25, not added to, so any leftover or ad-earned quota is
            // dropped.
            prefs.edit().apply {
                putInt(KEY_COLOR_QUOTA, defaultQuota)
                putString(KEY_LAST_SYNC_DATE, todayStr)
                putLong(KEY_LAST_RESET_TIMESTAMP, now)
                apply()
            }
            _colorizationQuota.value = defaultQuota
            
            // Reset ad status
            val adDate = prefs.getString(KEY_LAST_AD_DATE, "")
            _adWatchedToday.value = (adDate == todayStr)
        }
    }

    private val TAG = "UserPreferences"

    private fun validateTranslationExpiry() {
        val now = System.currentTimeMillis()
        val expiry = _translationExpiry.value
        // If expiry is set to something more than 1.5 hours in the future
        if (expiry - now > 90 * 60 * 1000) {
            // Cap it to exactly 1 hour from now
            val safeExpiry = now + 60 * 60 * 1000
            _translationExpiry.value = safeExpiry
            prefs.edit().putLong(KEY_TRANS_EXPIRY, safeExpiry).apply()
            Log.d(TAG, "Translation expiry corrected by safety net (was too high)")
        }
    }

    init {
        Log.d(TAG, "Initializing UserPreferences")
        // These calls run after every property above is initialized, including TAG. Moving the
        // init block higher would make them read null fields.
        checkAndResetDailyQuota()
        validateTranslationExpiry()
        syncProStatus()
    }

    private fun syncProStatus() {
        // Observe BillingManager changes
        CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            billingManager.isPro.collect { billingPro ->
                val finalPro = billingPro
                _isPro.value = finalPro
                
                // Update colorizer mode if Pro was lost
                if (!finalPro && _colorizerMode.value.requiresPro) {
                    // Goes through setColorizerMode, which also saves DEFAULT, so the Pro-only
                    // mode stays gone after a restart too.
                    setColorizerMode(ColorizerMode.DEFAULT)
                }
            }
        }
    }

    fun setDebugProOverride(enable: Boolean) {
        // No-op
    }

    fun hasColorizationQuota(): Boolean {
        if (_isPro.value || billingManager.isPro.value) return true
        // Runs the daily reset before reading the count, so a new day refills the quota first.
        // Untrusted time blocks use even when quota is left.
        checkAndResetDailyQuota()
        return _colorizationQuota.value > 0 && !_isTimeUntrusted.value
    }

    fun isTranslationUnlocked(): Boolean {
        if (_isPro.value || billingManager.isPro.value) return true
        // When time is set manually, the unlock is refused whatever the stored expiry says.
        if (!isTimeAutomatic()) return false
        validateTranslationExpiry()
        return System.currentTimeMillis() < _translationExpiry.value
    }

    fun consumeColorizationQuota(amount: Int = 1) {
        if (_isPro.value || billingManager.isPro.value) return
        val current = _colorizationQuota.value
        // Clamped at zero: with 1 left and an amount of 3, the quota becomes 0.
        val next = (current - amount).coerceAtLeast(0)
        _colorizationQuota.value = next
        prefs.edit().apply {
            putInt(KEY_COLOR_QUOTA, next)
            // This also restarts the 20-hour window, so the next reset comes at least 20 hours
            // after the last spend.
            putLong(KEY_LAST_RESET_TIMESTAMP, System.currentTimeMillis())
            apply()
        }
    }

    fun addQuotaFromAd() {
        if (!isTimeAutomatic()) {
            _isTimeUntrusted.value = true
            return
        }
        val todayStr = getTodayDate()
        val current = _colorizationQuota.value
        // This method does not check adWatchedToday itself, so each call adds 50; for example, 25
        // becomes 75.
        val newQuota = current + 50 
        prefs.edit().apply {
            putInt(KEY_COLOR_QUOTA, newQuota)
            putString(KEY_LAST_AD_DATE, todayStr)
            apply()
        }
        _colorizationQuota.value = newQuota
        _adWatchedToday.value = true
    }

    /** Re-checks the stored translation unlock against the clock (see validateTranslationExpiry). */
    fun updateTranslationStatus() = validateTranslationExpiry()

    fun unlockTranslation() {
        // One hour ahead is inside the 90-minute limit in validateTranslationExpiry, so that check
        // never trims it.
        val newExpiry = System.currentTimeMillis() + 60 * 60 * 1000 
        _translationExpiry.value = newExpiry
        prefs.edit().putLong(KEY_TRANS_EXPIRY, newExpiry).apply()
    }

    fun setColorizerMode(mode: ColorizerMode) {
        // For a non-Pro user, a Pro-only mode is ignored without any signal, and the current and
        // stored mode stay unchanged.
        val canEnable = !mode.requiresPro || _isPro.value || billingManager.isPro.value
        
        if (canEnable) {
            _colorizerMode.value = mode
            prefs.edit().putString(KEY_COLORIZER_MODE, mode.name).apply()
        }
    }

    fun setSkipColorizerConfirmation(skip: Boolean) {
        _skipColorizerConfirmation.value = skip
        prefs.edit().putBoolean(KEY_SKIP_COLORIZER_CONFIRMATION, skip).apply()
    }

    /**
     * The manga folder the user gave the app with write access (a library folder from the storage
     * screen's picker, kept as a persisted grant): the colorizer writes its chapters there. Exists
     * nowhere in the recovered code; written from ColorizerWorker's call.
     */
    fun getUserMangaFolderUri() = MutableStateFlow(
        contentResolver.persistedUriPermissions.firstOrNull { it.isWritePermission }?.uri?.toString()
    ).asStateFlow()

    fun getDeviceId(): String {
        return android.provider.Settings.Secure.getString(contentResolver, android.provider.Settings.Secure.ANDROID_ID)
    }

    companion object {
        private const val KEY_COLOR_QUOTA = "color_quota"
        private const val KEY_COLORIZER_MODE = "colorizer_mode"
        private const val KEY_SKIP_COLORIZER_CONFIRMATION = "skip_colorizer_confirmation"
        private const val KEY_TRANS_EXPIRY = "trans_expiry"
        private const val KEY_LAST_AD_DATE = "last_ad_date"
        private const val KEY_LAST_SYNC_DATE = "last_sync_date"
        private const val KEY_LAST_RESET_TIMESTAMP = "last_reset_timestamp"
        private const val KEY_DEBUG_PRO_OVERRIDE = "debug_pro_override"

        /**
         * Volatile plus the second null check inside synchronized means only one instance is
         * built, even when first calls run at the same time. Context arguments on later calls are
         * ignored.
         */
        @Volatile
        private var INSTANCE: UserPreferences? = null

        fun getInstance(context: Context): UserPreferences {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: UserPreferences(context).also { INSTANCE = it }
            }
        }
    }
}
