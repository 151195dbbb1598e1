/*
 * Singleton with the same shape as AmazonPriceCache, holding its own separate AdEventRelay(10).
 */
package com.appodeal.ads.adapters.applovin_max.mediation.amazon;

import ads.bridge2.AdEventRelay;

public final class AmazonSlotCache {
    public static final AmazonSlotCache INSTANCE = new AmazonSlotCache();

    public final AdEventRelay cache = new AdEventRelay(10);
}
