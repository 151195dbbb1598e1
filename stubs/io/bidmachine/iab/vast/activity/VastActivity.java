// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package io.bidmachine.iab.vast.activity;

public class VastActivity {
    public Listener f;

    public static final class Listener {
        public android.view.View playerView;
        public Object owner;
    }
}
