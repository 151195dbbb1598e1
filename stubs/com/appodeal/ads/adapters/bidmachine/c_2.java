// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.appodeal.ads.adapters.bidmachine;

public class c_2 {
    public InitListener a;

    public interface InitListener {
        void onInitializationFinished();

        void onInitializationFailed(com.appodeal.ads.networking.LoadingError error);
    }
}
