/*
 * Resumption state bound to one AdEventRelay. invokeSuspend saves the resumed value in result,
 * sets the sign bit of label and calls loadAmazonAd on that same relay, with a null first
 * argument, zero and itself as the continuation.
 */
package com.appodeal.ads.adapters.applovin_max.mediation.amazon;

import ads.bridge2.AdEventRelay;

import suspension.SuspendContinuation;

public final class AmazonLoadContinuation extends SuspendContinuation {
    public final AdEventRelay cache;
    public AdEventRelay bidCache;
    public Object result;
    public int label;

    public AmazonLoadContinuation(AdEventRelay adEventRelay, SuspendContinuation continuation2) {
        super(continuation2);
        this.cache = adEventRelay;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The cast through Object compiles for any type; at run time it succeeds only if this
        // object is a kotlin.coroutines.Continuation.
        return this.cache.loadAmazonAd(null, 0L, (kotlin.coroutines.Continuation) (Object) this);
    }
}
