// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package g2;

public class r0 {
}
