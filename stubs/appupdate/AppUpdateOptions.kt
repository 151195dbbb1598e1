// Stub: appupdate.AppUpdateOptions is Play's AppUpdateInfo as the update check's answer
// (com.appodeal.ads.adapters.applovin_max.ext.DispatchLambda's last kind) names it: the same
// AppUpdateInfo that update.UpdateManager uses.
package appupdate

typealias AppUpdateOptions = com.google.android.play.core.appupdate.AppUpdateInfo
