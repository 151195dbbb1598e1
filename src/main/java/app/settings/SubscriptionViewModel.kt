/*
 * Shows store prices for three products and tracks a loading flag. Init registers this view model
 * as the billing callback, then connects to the billing service. A successful setup triggers a
 * product query, and once details load the state is rebuilt with prices and loading turned off. A
 * purchase error only turns loading off.
 */
package app.settings

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.eldetia.komxreader.util.billing.BillingManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubscriptionViewModel(application: Application) : AndroidViewModel(application), BillingManager.BillingCallback {

    /**
     * The lazy delegate obtains the shared manager on first use, which is inside init.
     */
    private val billingManager by lazy { BillingManager.getInstance(application) }

    // The billing manager under the name app.ads.runBackgroundAction (case 9) calls it by.
    fun billing(): BillingManager = billingManager
    /**
     * Starts with "---" for all three prices and loading set to true.
     */
    private val _uiState = MutableStateFlow(
        SubscriptionUiState("---", "---", "---", true)
    )
    val uiState: StateFlow<SubscriptionUiState> = _uiState.asStateFlow()

    init {
        billingManager.setBillingCallback(this)
        _uiState.update { SubscriptionUiState.withLoading(it, true) }
        viewModelScope.launch {
            billingManager.connectToBillingService()
        }
    }

    /**
     * Removing the callback keeps the shared manager from calling a cleared view model.
     */
    override fun onCleared() {
        billingManager.setBillingCallback(null)
    }

    // --- BILLING CALLBACK IMPLEMENTATION ---

    override fun onBillingSetupFinished(success: Boolean) {
        // If setup fails nothing else happens, so the state stays loading with placeholder prices.
        if (success) {
            billingManager.queryProductDetails()
        }
    }

    /**
     * The passed list is ignored. Each price is read from the manager by product id, and any
     * missing price falls back to "---".
     */
    override fun onProductDetailsLoaded(productDetails: List<ProductDetails>) {
        _uiState.update {
            SubscriptionUiState(
                billingManager.getProductPrice("komx_monthly_pro") ?: "---",
                billingManager.getProductPrice("komx_yearly_pro") ?: "---",
                billingManager.getProductPrice("komx_permanent_pro") ?: "---",
                false
            )
        }
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
    }

    override fun onPurchaseError(error: String) {
        Log.e("SubscriptionViewModel", "Purchase error: $error")
        // Prices already shown are kept; only the loading flag changes.
        _uiState.update { SubscriptionUiState.withLoading(it, false) }
    }
}
