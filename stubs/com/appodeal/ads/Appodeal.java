// Stand-in for the Appodeal SDK, which is not rebuilt: no ad is ever loaded, so none can be shown
// and none rewards, unless a test's own call (setRewardedVideoForTest) makes a rewarded video
// ready; showing it then tells the callbacks it was shown, finished with its reward (when the
// test granted one) and closed, and it is used up.
package com.appodeal.ads;

import android.app.Activity;

public final class Appodeal {
    public static final int REWARDED_VIDEO = 128;

    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static boolean rewardedVideoReady;
    private static boolean rewardedVideoRewards;

    private Appodeal() {
    }

    public static boolean canShow(int adTypes) {
        return adTypes == REWARDED_VIDEO && rewardedVideoReady;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void cache(Activity activity, int adTypes) {
    }

    public static boolean show(Activity activity, int adTypes) {
        if (!canShow(adTypes)) {
            return false;
        }
        rewardedVideoReady = false;
        RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
        if (callbacks != null) {
            callbacks.onRewardedVideoShown();
            if (rewardedVideoRewards) {
                callbacks.onRewardedVideoFinished(1.0, "reward");
            }
        }
        callbacks = rewardedVideoCallbacks;
        if (callbacks != null) {
            callbacks.onRewardedVideoClosed(rewardedVideoRewards);
        }
        return true;
    }

    /** For tests only: makes one rewarded video ready, which grants its reward when [rewards]. */
    public static void setRewardedVideoForTest(boolean rewards) {
        rewardedVideoReady = true;
        rewardedVideoRewards = rewards;
    }

    // Only app.ads.MultiStateSuspendLambda's Unity consent case (constructed by nothing) asks.
    public static String getVersion() {
        throw new UnsupportedOperationException();
    }

    // For app.dispatch.DispatchLambda, declarations only.
    public static native long getSegmentId();
}
