/*
 * Resumption state for MaxAdLoader.loadInterstitial. On resume it records the incoming value in
 * result, sets the sign bit of label and calls loadInterstitial again, with two null arguments and
 * itself as the continuation.
 */
package com.appodeal.ads.adapters.applovin_max.mediation;

import com.applovin.mediation.ads.MaxInterstitialAd;

import continuation.Continuation2;

import suspension.SuspendContinuation;

public final class InterstitialAdContinuation extends SuspendContinuation {
    public MaxInterstitialAd interstitialAd;
    public Object result;
    public int label;

    public InterstitialAdContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits of label and sets only the sign bit.
        this.label |= Integer.MIN_VALUE;
        return MaxAdLoader.loadInterstitial(null, null, this);
    }
}
