// Stub: declarations only, a flow under the minified name that app.work.NetworkRequestConstraintController
// (constructed by nothing) returns; the app never reaches it.
package uq;

public interface c_2<T> extends kotlinx.coroutines.flow.Flow<T> {
}
