/*
 * Resumption state bound to the ActivityAwaiter it was built with. invokeSuspend saves the resumed
 * value in result, sets the sign bit of label and calls awaitResumedActivity on that same awaiter,
 * with itself as the continuation.
 */
package com.appodeal.ads.context;

import continuation.Continuation2;

import suspension.SuspendContinuation;

public final class ResumedActivityContinuation extends SuspendContinuation {
    public final ActivityAwaiter provider;
    public ActivityAwaiter activityHolder;
    public Object result;
    public int label;

    public ResumedActivityContinuation(ActivityAwaiter activityAwaiter, Continuation2 continuation2) {
        super(continuation2);
        this.provider = activityAwaiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits of label and sets only the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.provider.awaitResumedActivity(this);
    }
}
