// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package m8;

public class t_2 {
    public native void stop(int reason);
}
