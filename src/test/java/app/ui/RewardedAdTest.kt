package app.ui

import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ActivityScenario
import com.appodeal.ads.Appodeal
import com.eldetia.komxreader.MainActivity
import com.eldetia.komxreader.data.UserPreferences
import com.eldetia.komxreader.data.freshPreferenceSingletons
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.FreshDatabase

/**
 * The rewarded ad for colorize quota, from MainActivity: with the quota used up, the watch-ad
 * action (ShowRewardedAdAction, the quota dialog's button) finds no ad until the test's call to
 * the ad stand-in makes one ready with a reward; its reward adds quota, which the Settings tab's
 * Pro card shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RewardedAdTest {
    @get:Rule(order = 0) val database = FreshDatabase()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    @Test
    fun aRewardGrantedByTheAdAddsQuota() {
        freshPreferenceSingletons()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                Settings.Global.putInt(it.contentResolver, Settings.Global.AUTO_TIME, 1)
                UserPreferences.getInstance(it).consumeColorizationQuota(25)
            }
            compose.onNode(hasText("Settings") and isSelectable()).performClick()
            compose.onNodeWithText("0 colorizations left", useUnmergedTree = true).assertExists()

            fun watchAd() = scenario.onActivity {
                val viewModel = MangaDetailViewModel(it.application, SavedStateHandle(mapOf("mangaId" to 1L)))
                ShowRewardedAdAction(it, it, viewModel, mutableStateOf<Any?>(true), 0).invoke()
            }
            watchAd()
            ShadowLooper.idleMainLooper()
            assertEquals("The ad is not ready yet", ShadowToast.getTextOfLatestToast())
            compose.onNodeWithText("0 colorizations left", useUnmergedTree = true).assertExists()

            Appodeal.setRewardedVideoForTest(true)
            watchAd()
            ShadowLooper.idleMainLooper()
            assertEquals("Quota added", ShadowToast.getTextOfLatestToast())
            compose.onNodeWithText("50 colorizations left", useUnmergedTree = true).assertExists()
        }
    }
}
