/*
 * Singleton that owns one AdEventRelay, built with the argument 10 when the class is first loaded.
 */
package com.appodeal.ads.adapters.applovin_max.mediation.amazon;

import ads.bridge2.AdEventRelay;

public final class AmazonPriceCache {

    public static final AmazonPriceCache INSTANCE = new AmazonPriceCache();

    public final AdEventRelay cache = new AdEventRelay(10);
}
