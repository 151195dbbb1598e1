// Stub: declarations only, for a name that only library code copied into the project uses (a
// selector of kotlin's compareBy); the app never reaches it.
package nq;

public interface n_2 {
    Object invoke(Object value);
}
