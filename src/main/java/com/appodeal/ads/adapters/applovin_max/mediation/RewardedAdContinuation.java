/*
 * Resumption state for MaxAdLoader.loadRewarded. On resume it saves the incoming value in result,
 * sets the sign bit of label and calls loadRewarded again, with two nulls and itself as the
 * continuation.
 */
package com.appodeal.ads.adapters.applovin_max.mediation;

import com.applovin.mediation.ads.MaxRewardedAd;

import continuation.Continuation2;

import suspension.SuspendContinuation;

public final class RewardedAdContinuation extends SuspendContinuation {
    public MaxRewardedAd rewardedAd;
    public Object result;
    public int label;

    public RewardedAdContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits of label and sets only the sign bit.
        this.label |= Integer.MIN_VALUE;
        return MaxAdLoader.loadRewarded(null, null, this);
    }
}
