// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.ads.BackgroundActionCoroutine's ad cases); the app never reaches them.
package adphase;

public abstract class AdPhaseLoader {
    public java.util.List<Object> spStrategyOptions;
    public State state;
    public Listener listener;
    public java.util.List<Object> stage1LogicalRules;
    public java.util.List<adunits.AdUnitRequest> spExecuteParams;

    public native Phase phase();

    public native void fail(io.AdPhaseException error);

    public native java.util.List<Object> selectSupported(java.util.List<Object> roots, AdPartFilter filter);

    public native Object resolve(Object actionType);

    public interface State {
        boolean isReady();

        boolean canLoad();

        boolean tryComplete(boolean ready);
    }

    public interface Listener {
        void notifyStateChanged(AdPhaseLoader loader);
    }

    public static final class Phase {
        public RoundRobin roundRobinAi;
    }

    public static final class RoundRobin {
        public java.util.List<Object> listOfRoundRobinItems;
        public java.util.List<Object> listOfOverflowItems;
        public java.util.List<SspRequest> sspRequestExecutePojos;
    }

    public static final class SspRequest {
        public Object sspSpecialActionType;
    }
}
