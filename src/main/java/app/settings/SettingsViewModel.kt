/*
 * Holds the settings screen's state as StateFlows. Reader, library and appearance values are read
 * once at construction from three SharedPreferences files, and each sits in a private
 * MutableStateFlow behind a read-only view. Subscription and usage values are the UserPreferences
 * singleton's own flows, passed straight through. Every setter goes through save: the flow is
 * updated first, then the value is written under the same key it was read from.
 */
package app.settings

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.reader.ReadingDirection
import app.reader.ReadingMode
import app.reader.ScaleType
import com.appodeal.consent.ConsentManager
import com.eldetia.komxreader.data.UserPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import update.ColorizerMode

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each group lives in its own private preferences file. A setter must write to the same file
     * and key its getter reads, or the change is lost on the next launch.
     */
    private val readerPrefs = application.getSharedPreferences("reader_settings", Context.MODE_PRIVATE)
    private val libraryPrefs = application.getSharedPreferences("library_settings", Context.MODE_PRIVATE)
    private val appearancePrefs = application.getSharedPreferences("appearance_settings", Context.MODE_PRIVATE)

    // Subscription & Usage
    val userPreferences = UserPreferences.getInstance(application)
    /**
     * These reuse the singleton's flow objects, so changes made there show here without any
     * copying.
     */
    val isPro: StateFlow<Boolean> = userPreferences.isPro
    val colorizationQuota: StateFlow<Int> = userPreferences.colorizationQuota

    init {
        userPreferences.adWatchedToday
    }

    val translationExpiry: StateFlow<Long> = userPreferences.translationExpiry

    val colorizerMode: StateFlow<ColorizerMode> = userPreferences.colorizerMode

    val skipColorizerConfirmation: StateFlow<Boolean> = userPreferences.skipColorizerConfirmation

    // Reader Settings
    private val _readingMode = MutableStateFlow(ReadingMode.valueOf(readerPrefs.getString("reading_mode", ReadingMode.HORIZONTAL.name)!!))
    val readingMode: StateFlow<ReadingMode> = _readingMode.asStateFlow()
    
    /**
     * valueOf throws IllegalArgumentException if the stored name matches no constant. The !!
     * relies on the non-null default given to getString.
     */
    private val _readingDirection = MutableStateFlow(ReadingDirection.valueOf(readerPrefs.getString("reading_direction", ReadingDirection.LTR.name)!!))
    val readingDirection: StateFlow<ReadingDirection> = _readingDirection.asStateFlow()
    
    private val _scaleType = MutableStateFlow(ScaleType.valueOf(readerPrefs.getString("scale_type", ScaleType.FIT_SCREEN.name)!!))
    val scaleType: StateFlow<ScaleType> = _scaleType.asStateFlow()
    
    private val _blueLightFilter = MutableStateFlow(readerPrefs.getBoolean("blue_light_filter", false))
    val blueLightFilter: StateFlow<Boolean> = _blueLightFilter.asStateFlow()

    private val _dualPageSpread = MutableStateFlow(readerPrefs.getBoolean("dual_page_spread", false))
    val dualPageSpread: StateFlow<Boolean> = _dualPageSpread.asStateFlow()

    private val _use32BitColor = MutableStateFlow(readerPrefs.getBoolean("use_32bit_color", true))
    val use32BitColor: StateFlow<Boolean> = _use32BitColor.asStateFlow()

    private val _keepScreenOn = MutableStateFlow(readerPrefs.getBoolean("keep_screen_on", true))
    val keepScreenOn: StateFlow<Boolean> = _keepScreenOn.asStateFlow()

    private val _tapToTurnPages = MutableStateFlow(readerPrefs.getBoolean("tap_to_turn_pages", true))
    val tapToTurnPages: StateFlow<Boolean> = _tapToTurnPages.asStateFlow()

    /**
     * Defaults to 0 when the key has never been written; setScreenDim stores any Int without a
     * range check.
     */
    private val _screenDim = MutableStateFlow(readerPrefs.getInt("screen_dim", 0))
    val screenDim: StateFlow<Int> = _screenDim.asStateFlow()

    // Library Settings
    private val _libraryColumns = MutableStateFlow(libraryPrefs.getInt("library_columns", 3))
    val libraryColumns: StateFlow<Int> = _libraryColumns.asStateFlow()

    // Appearance Settings
    private val _themeMode = MutableStateFlow(ThemeMode.valueOf(appearancePrefs.getString("theme_mode", ThemeMode.DARK.name)!!))
    val themeMode: StateFlow<ThemeMode> = _themeMode.asStateFlow()

    private val _useDynamicColor = MutableStateFlow(appearancePrefs.getBoolean("use_dynamic_color", true))
    val useDynamicColor: StateFlow<Boolean> = _useDynamicColor.asStateFlow()

    private val _useOledMode = MutableStateFlow(appearancePrefs.getBoolean("use_oled_mode", false))
    val useOledMode: StateFlow<Boolean> = _useOledMode.asStateFlow()

    init {
        MutableStateFlow(ThemeAccent.valueOf(appearancePrefs.getString("theme_accent", ThemeAccent.PURPLE.name)!!))
    }

    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()

    /**
     * The lazy delegate only exposes the ConsentManager object on first access.
     */
    val consentManager by lazy { ConsentManager }

    /**
     * Property initializers and init blocks run in declaration order, so userPreferences is set by
     * this point. The coroutine runs in viewModelScope and is cancelled when the view model is
     * cleared.
     */
    init {
        userPreferences.isTranslationUnlocked()
        viewModelScope.launch {
            userPreferences.updateTranslationStatus()
        }
    }

    // Each setter shows the new value at once and stores it under the key it is read from.
    private fun <T> MutableStateFlow<T>.save(value: T, prefs: SharedPreferences, write: SharedPreferences.Editor.() -> Unit) {
        // Setting the flow first lets collectors redraw at once. apply() then commits the edit to
        // disk asynchronously and reports no failure.
        this.value = value
        prefs.edit().apply(write).apply()
    }

    /**
     * Enum settings are stored by name, matching the valueOf reads above, so renaming a constant
     * would break loading of saved values.
     */
    fun setThemeMode(mode: ThemeMode) = _themeMode.save(mode, appearancePrefs) { putString("theme_mode", mode.name) }
    fun setUseDynamicColor(enabled: Boolean) = _useDynamicColor.save(enabled, appearancePrefs) { putBoolean("use_dynamic_color", enabled) }
    fun setUseOledMode(enabled: Boolean) = _useOledMode.save(enabled, appearancePrefs) { putBoolean("use_oled_mode", enabled) }
    fun setColumns(columns: Int) = _libraryColumns.save(columns, libraryPrefs) { putInt("library_columns", columns) }
    fun setReadingMode(mode: ReadingMode) = _readingMode.save(mode, readerPrefs) { putString("reading_mode", mode.name) }
    fun setReadingDirection(direction: ReadingDirection) = _readingDirection.save(direction, readerPrefs) { putString("reading_direction", direction.name) }
    fun setScaleType(type: ScaleType) = _scaleType.save(type, readerPrefs) { putString("scale_type", type.name) }
    fun setBlueLightFilter(enabled: Boolean) = _blueLightFilter.save(enabled, readerPrefs) { putBoolean("blue_light_filter", enabled) }
    fun setDualPageSpread(enabled: Boolean) = _dualPageSpread.save(enabled, readerPrefs) { putBoolean("dual_page_spread", enabled) }
    fun setUse32BitColor(enabled: Boolean) = _use32BitColor.save(enabled, readerPrefs) { putBoolean("use_32bit_color", enabled) }
    fun setKeepScreenOn(enabled: Boolean) = _keepScreenOn.save(enabled, readerPrefs) { putBoolean("keep_screen_on", enabled) }
    fun setTapToTurnPages(enabled: Boolean) = _tapToTurnPages.save(enabled, readerPrefs) { putBoolean("tap_to_turn_pages", enabled) }
    fun setScreenDim(dim: Int) = _screenDim.save(dim, readerPrefs) { putInt("screen_dim", dim) }

    // Read only by app.task.SuspendTask's kind 26 (unreached); they exist nowhere (see AppConfig).
    val remoteConfig: MutableStateFlow<com.eldetia.komxreader.data.remote.AppConfig?> get() = app.library.ui.notReached()
    val configApi: Lazy<com.eldetia.komxreader.data.remote.GithubConfigApi> get() = app.library.ui.notReached()
}

/** SelectableCard's select handler: the settings view model, through which ColorizerModeAction stores the mode. */
typealias SelectionHandler = SettingsViewModel
