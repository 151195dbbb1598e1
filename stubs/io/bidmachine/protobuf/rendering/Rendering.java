// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package io.bidmachine.protobuf.rendering;

public final class Rendering {
    public static final class Phase {
        public native int getSequence();
    }
}
