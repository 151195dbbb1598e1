// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas) and Appodeal SDK internals copied into the project (com.appodeal.ads.services.ServiceController)
// use; nothing in the app constructs them, and the app never reaches them.
package com.appodeal.ads.inapp;

import com.appodeal.ads.service.ServiceError;

import java.util.List;

public interface InAppPurchaseValidateCallback {
    void onInAppPurchaseValidateFail(InAppPurchase purchase, List<ServiceError> errors);
}
