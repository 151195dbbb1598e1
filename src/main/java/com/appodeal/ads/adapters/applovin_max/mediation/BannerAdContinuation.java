/*
 * Resumption state for MaxAdLoader.loadBanner. On resume, invokeSuspend stores the incoming value
 * in result, sets the sign bit of label and calls loadBanner again, with null for the other three
 * arguments and this object as the continuation.
 */
package com.appodeal.ads.adapters.applovin_max.mediation;

import com.applovin.mediation.ads.MaxAdView;

import continuation.Continuation2;

import suspension.SuspendContinuation;

public final class BannerAdContinuation extends SuspendContinuation {
    public MaxAdView adView;
    public Object result;
    public int label;

    public BannerAdContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves the lower bits of label untouched and changes only the top bit.
        this.label |= Integer.MIN_VALUE;
        return MaxAdLoader.loadBanner(null, null, null, this);
    }
}
