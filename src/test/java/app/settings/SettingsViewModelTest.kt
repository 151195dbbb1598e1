package app.settings

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.reader.ReadingDirection
import app.reader.ReadingMode
import app.reader.ScaleType
import com.eldetia.komxreader.data.freshPreferenceSingletons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun create() = ViewModelProvider.AndroidViewModelFactory.getInstance(app).create(SettingsViewModel::class.java)

    @Test
    fun keepsTheThemeColumnsAndReaderDefaultsForTheNextInstance() {
        freshPreferenceSingletons()
        val settings = create()
        assertEquals(ThemeMode.DARK, settings.themeMode.value)
        assertEquals(3, settings.libraryColumns.value)
        assertFalse(settings.isPro.value)

        settings.setThemeMode(ThemeMode.LIGHT)
        settings.setUseOledMode(true)
        settings.setColumns(5)
        settings.setReadingMode(ReadingMode.WEBTOON)
        settings.setReadingDirection(ReadingDirection.RTL)
        settings.setScaleType(ScaleType.FIT_WIDTH)
        settings.setKeepScreenOn(false)
        settings.setScreenDim(40)
        assertEquals(ThemeMode.LIGHT, settings.themeMode.value)

        val recreated = create()
        assertEquals(ThemeMode.LIGHT, recreated.themeMode.value)
        assertEquals(true, recreated.useOledMode.value)
        assertEquals(5, recreated.libraryColumns.value)
        assertEquals(ReadingMode.WEBTOON, recreated.readingMode.value)
        assertEquals(ReadingDirection.RTL, recreated.readingDirection.value)
        assertEquals(ScaleType.FIT_WIDTH, recreated.scaleType.value)
        assertEquals(false, recreated.keepScreenOn.value)
        assertEquals(40, recreated.screenDim.value)
    }
}
