// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use
// (com.appodeal.ads.services.ServiceController, which nothing in the app constructs); the app never
// reaches them.
package com.appodeal.ads.revenue;

public class RevenueInfo {
    // app.ads.SuspendAction.
    public int adType;
    public String demandSource;
    public String adUnitName;
    public double revenue;
}
