// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package io;

public class s_2 {
    public s_2(double value, Object first, Object second, long elapsed, java.util.List<?> results) {
    }
}
