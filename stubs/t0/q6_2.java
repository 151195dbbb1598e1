// Stub: declarations only, for a name that only library code copied into the project uses
// (app.work.SessionReadFlowCollector); the app never reaches it.
package t0;

public class q6_2 {
}
