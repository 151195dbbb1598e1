package update

/**
 * The update check's manager as com.appodeal.ads.adapters.applovin_max.ext.DispatchLambda's last
 * kind names it (its mainActivity and startUpdateFlow): [UpdateManager].
 */
typealias UpdateChecker = UpdateManager
