// Stub: declarations only, for a name that only library code copied into the project uses
// (app.work.SessionReadFlowCollector); the app never reaches it.
package o4;

public class b_2 {
    public b_2(boolean empty) {
    }
}
