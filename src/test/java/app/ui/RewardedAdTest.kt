package app.ui

import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.addialog.QuotaColorDialogRestart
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
 * The rewarded ad for colorize quota, from MainActivity: with the quota used up, the quota
 * dialog's watch-ad button (ShowRewardedAdAction) finds no ad until the test's call to the ad
 * stand-in makes one ready with a reward; its reward closes the dialog and adds quota, which the
 * Settings tab's Pro card shows.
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

            // The quota dialog, as the detail screen's colorize action shows it (ColorizerWorkerTest
            // goes there), over the main screen; its watch-ad button is ShowRewardedAdAction.
            val dialogShown = mutableStateOf<Any?>(true)
            scenario.onActivity { activity ->
                val viewModel = MangaDetailViewModel(activity.application, SavedStateHandle(mapOf("mangaId" to 1L)))
                val watchAd = ShowRewardedAdAction(activity, activity, viewModel, dialogShown, 0)
                activity.addContentView(ComposeView(activity).apply {
                    setContent {
                        if (dialogShown.value == true) {
                            QuotaColorDialogRestart({ dialogShown.value = false }, watchAd, {}, true, 0).invoke(currentComposer, 0)
                        }
                    }
                }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            compose.onNodeWithText("Quota used up").assertExists()
            compose.onNodeWithText("Watch ad").performClick()
            ShadowLooper.idleMainLooper()
            assertEquals("The ad is not ready yet", ShadowToast.getTextOfLatestToast())
            compose.onNodeWithText("0 colorizations left", useUnmergedTree = true).assertExists()

            Appodeal.setRewardedVideoForTest(true)
            compose.onNodeWithText("Watch ad").performClick()
            ShadowLooper.idleMainLooper()
            assertEquals("Quota added", ShadowToast.getTextOfLatestToast())
            compose.onNodeWithText("Quota used up").assertDoesNotExist()
            compose.onNodeWithText("50 colorizations left", useUnmergedTree = true).assertExists()
        }
    }
}
