// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package io;

public final class z0_2 {
    public Comparable b;
}
