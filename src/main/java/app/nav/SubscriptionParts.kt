package app.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.SubscriptionUiState
import app.settings.SubscriptionViewModel
import com.eldetia.komxreader.R
import com.eldetia.komxreader.util.billing.BillingManager
import x0.d2_2
import x0.v0_2

/**
 * SubscriptionButtonLabel's body (see SubscriptionButtonLabel.java): a spinner while the prices
 * load, else the selected plan's label.
 */
@Composable
fun SubscriptionButtonText(prices: d2_2, selectedPlan: d2_2) {
    if ((prices.getValue() as SubscriptionUiState).isLoading) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = MaterialTheme.colorScheme.onPrimary)
    } else {
        // Any plan value other than the two keys gets the monthly label.
        val label = when (selectedPlan.getValue()) {
            "permanent" -> R.string.sub_btn_get_lifetime
            "yearly" -> R.string.sub_btn_start_yearly
            else -> R.string.sub_btn_start_monthly
        }
        Text(stringResource(label), style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * The Pro screen's purchase action: com.appodeal.ads.k0_2's kind 11 (a Function0 group the
 * minifier merged from the app's and an ad SDK's lambdas), whose code exists nowhere in the
 * recovered code. It starts Play's purchase flow for the selected plan (the monthly and yearly
 * plans are subscriptions, the permanent one a one-time product) on the billing manager the view
 * model uses; the outcome comes back to the view model (BillingManager.BillingCallback) and to the
 * stored purchase, which is what makes Pro.
 */
@Suppress("UNUSED_PARAMETER")
class SubscriptionPurchaseAction(val context: Context, viewModel: SubscriptionViewModel, val selectedPlan: v0_2) : () -> Unit {
    override fun invoke() {
        val (productId, isSubscription) = when (selectedPlan.getValue()) {
            "monthly" -> BillingManager.MONTHLY_SUBSCRIPTION_ID to true
            "permanent" -> BillingManager.PERMANENT_PRO_ID to false
            else -> BillingManager.YEARLY_SUBSCRIPTION_ID to true
        }
        BillingManager.getInstance(context).launchPurchaseFlow(context as Activity, productId, isSubscription)
    }
}

/**
 * The Pro card's manage-subscriptions button: coil.decode.b_2's kind 3 (a Function0 group the
 * minifier merged from the app's and Coil's lambdas), whose code exists nowhere in the recovered
 * code. It opens Play's subscription page for this app as a view intent.
 */
class ManageSubscriptionsAction(val context: Context) : () -> Unit {
    override fun invoke() {
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.packageName)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
