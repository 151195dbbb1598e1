/*
 * Immutable snapshot of three price strings and a loading flag, with value equality over all four
 * fields. withLoading copies the prices into a new instance with only the flag replaced.
 */
package app.settings;

import bh.b_2;

public final class SubscriptionUiState {

    public final boolean isLoading;
    public final String monthlyPrice;
    public final String yearlyPrice;
    public final String permanentPrice;

    public SubscriptionUiState(String monthlyPrice, String yearlyPrice, String permanentPrice, boolean isLoading) {
        this.monthlyPrice = monthlyPrice;
        this.yearlyPrice = yearlyPrice;
        this.permanentPrice = permanentPrice;
        this.isLoading = isLoading;
    }

    /**
     * Returns a new object and leaves the argument untouched, so callers must use the return
     * value.
     */
    public static SubscriptionUiState withLoading(SubscriptionUiState subscriptionUiState, boolean b) {
        return new SubscriptionUiState(subscriptionUiState.monthlyPrice, subscriptionUiState.yearlyPrice, subscriptionUiState.permanentPrice, b);
    }

    @Override
    public boolean equals(Object object) {
        // Identity short-circuits to true; otherwise a SubscriptionUiState matches only if all
        // three prices are equal as strings and isLoading agrees.
        if (this != object) {
            if (object instanceof SubscriptionUiState) {
                SubscriptionUiState subscriptionUiState = (SubscriptionUiState) object;
                if (this.monthlyPrice.equals(subscriptionUiState.monthlyPrice)) {
                    if (this.yearlyPrice.equals(subscriptionUiState.yearlyPrice)) {
                        if (this.permanentPrice.equals(subscriptionUiState.permanentPrice)) {
                            if (this.isLoading == subscriptionUiState.isLoading) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from monthlyPrice's hash times 31, folds in yearlyPrice and permanentPrice
        // through m3.f_2.b with multiplier 31, then adds Boolean.hashCode(isLoading); every field
        // compared in equals feeds the hash.
        return Boolean.hashCode(this.isLoading) + m3.f_2.b(m3.f_2.b(this.monthlyPrice.hashCode() * 31, 31, this.yearlyPrice), 31, this.permanentPrice);
    }

    @Override
    public String toString() {
        StringBuilder sbR = b_2.r("SubscriptionUiState(monthlyPrice=", this.monthlyPrice, ", yearlyPrice=", this.yearlyPrice, ", permanentPrice=");
        sbR.append(this.permanentPrice);
        sbR.append(", isLoading=");
        sbR.append(this.isLoading);
        sbR.append(")");
        return sbR.toString();
    }
}
