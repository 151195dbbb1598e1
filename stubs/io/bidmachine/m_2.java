// Stub: declarations only, for names that only app.ads.SuspendAction (an R8-merged suspend lambda of
// ad SDK, library and app bodies, constructed by nothing) uses; the app never reaches them.
package io.bidmachine;

public class m_2 {
    public Collector e;

    public interface Collector {
        void onCollected(bidding.BidResult result);
    }
}
