// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.callbacks.MultiRoleDispatcher); the app never reaches them.
package sessions;

public class SessionImpl implements SessionHandle {
    public int limit;
    public long elapsedTotal;
    public long countTotal;
    public player.Record record;
}
