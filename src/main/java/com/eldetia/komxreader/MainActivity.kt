package com.eldetia.komxreader

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.nav.ScreenContentLambda
import app.nav.SubscriptionRefresher
import app.settings.SettingsViewModel
import com.eldetia.komxreader.util.billing.BillingManager
import update.UpdateManager

/**
 * The program's start: the main screen, as ScreenContentLambda's kind 0 draws it (MainScreen with
 * the settings view model, in a surface of the theme's background). SubscriptionRefresher
 * re-checks the subscription on [subscriptionValidationHandler] while the activity lives;
 * [updateManager] answers the settings screen's update check.
 */
class MainActivity : ComponentActivity() {
    val subscriptionValidationHandler = Handler(Looper.getMainLooper())
    val billingManager by lazy { BillingManager.getInstance(this) }
    val updateManager by lazy { UpdateManager(this) }
    private val subscriptionRefresher = SubscriptionRefresher(this)

    private val settingsViewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = ScreenContentLambda(settingsViewModel, 0, 0)
        setContent { content.invoke(currentComposer, 0) }
        subscriptionValidationHandler.post(subscriptionRefresher)
    }

    override fun onDestroy() {
        subscriptionValidationHandler.removeCallbacks(subscriptionRefresher)
        super.onDestroy()
    }
}
