package com.eldetia.komxreader.data

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.eldetia.komxreader.util.billing.BillingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import update.UserTierPrefs

/**
 * The process-wide singletons start anew with each test's Application (the view model factory of
 * activities too, which keeps the Application it was first made with), and Play owns nothing.
 */
fun freshPreferenceSingletons() {
    val viewModelFactory = ViewModelProvider.AndroidViewModelFactory::class.java
    for ((owner, field) in listOf(UserPreferences::class.java to "INSTANCE", BillingManager::class.java to "instance", viewModelFactory to "_instance")) {
        owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
    UserTierPrefs.instance = null
    BillingClient.setPurchasesForTest()
}

@RunWith(RobolectricTestRunner::class)
class UserPreferencesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun fresh() = freshPreferenceSingletons()

    private fun autoTime(on: Boolean) = Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, if (on) 1 else 0)

    @Test
    fun unpaidUntilThePlayStandInReportsAPurchase() {
        val billing = BillingManager.getInstance(app)
        val preferences = UserPreferences.getInstance(app)
        assertFalse(billing.isPro.value)
        assertFalse(preferences.isPro.value)
        assertEquals("$14.99", billing.getProductPrice(BillingManager.YEARLY_SUBSCRIPTION_ID))

        billing.launchPurchaseFlow(Robolectric.buildActivity(Activity::class.java).setup().get(), BillingManager.YEARLY_SUBSCRIPTION_ID, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(preferences.isPro.value)

        val yearly = """{"productIds":["komx_yearly_pro"],"purchaseToken":"token-1","purchaseTime":${System.currentTimeMillis()},"purchaseState":0}"""
        BillingClient.setPurchasesForTest(Purchase(yearly, "signature"))
        billing.queryExistingPurchases()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(billing.isPro.value)
        assertTrue(preferences.isPro.value)

        BillingClient.setPurchasesForTest()
        billing.queryExistingPurchases()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(preferences.isPro.value)
    }

    @Test
    fun usedUpQuotaComesBackNextDayOnlyOnAnAutomaticClock() {
        autoTime(true)
        val preferences = UserPreferences.getInstance(app)
        assertEquals(25, preferences.colorizationQuota.value)
        preferences.consumeColorizationQuota(30)
        assertFalse(preferences.hasColorizationQuota())

        val dayAgo = System.currentTimeMillis() - 21 * 60 * 60 * 1000L
        app.getSharedPreferences("user_prefs", 0).edit()
            .putString("last_sync_date", "2000-01-01").putLong("last_reset_timestamp", dayAgo).commit()
        autoTime(false)
        assertFalse(preferences.hasColorizationQuota())
        assertTrue(preferences.isTimeUntrusted.value)

        autoTime(true)
        assertTrue(preferences.hasColorizationQuota())
        assertEquals(25, preferences.colorizationQuota.value)
    }
}
