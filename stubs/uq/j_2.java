// Stub: declarations only, for a name that only library code copied into the project uses
// (app.work.SessionReadFlowCollector); the app never reaches it.
package uq;

public interface j_2<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
