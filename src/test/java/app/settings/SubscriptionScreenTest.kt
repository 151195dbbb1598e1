package app.settings

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.eldetia.komxreader.MainActivity
import com.eldetia.komxreader.data.freshPreferenceSingletons
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.FreshDatabase

/** The Pro screen, opened from the Settings tab's Pro card; Play Billing is the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SubscriptionScreenTest {
    @get:Rule(order = 0) val database = FreshDatabase()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    @Before
    fun fresh() = freshPreferenceSingletons()

    private fun openProScreen(card: String) {
        compose.onNode(hasText("Settings") and isSelectable()).performClick()
        compose.onNodeWithText(card).performClick()
        compose.waitForIdle()
    }

    @Test
    fun unpaidWithThePlansPricesAndStaysUnpaidAfterAPurchase() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openProScreen("Upgrade to Pro")
            compose.onNodeWithText("Upgrade to Pro").assertExists()
            for (price in listOf("$1.99", "$14.99", "$29.99")) compose.onNodeWithText(price).assertExists()

            compose.onNodeWithText("Permanent").performScrollTo().performClick()
            compose.onNodeWithText("Get lifetime access").performScrollTo().performClick()
            compose.waitForIdle()
            compose.onNodeWithText("Upgrade to Pro").assertExists()
            compose.onNodeWithText("You are Pro").assertDoesNotExist()
        }
    }

    @Test
    fun aPurchasePlayReportsMakesPro() {
        val yearly = """{"productIds":["komx_yearly_pro"],"purchaseToken":"token-1","purchaseTime":${System.currentTimeMillis()},"purchaseState":0}"""
        BillingClient.setPurchasesForTest(Purchase(yearly, "signature"))
        ActivityScenario.launch(MainActivity::class.java).use {
            openProScreen("All Pro features are unlocked")
            compose.onNodeWithText("You are Pro").assertExists()
            compose.onNodeWithText("Your subscription is active").assertExists()
            compose.onNodeWithText("Upgrade to Pro").assertDoesNotExist()
        }
    }
}
