// Stub: Compose UI's Color (mapped in stubs/mapping.txt), declaring copy-wmQWz5c$default (not a
// Java name) for the bridge q1.w_2.
package jvmnames;

public final class Color {
    public static native long copy_wmQWz5c_default(long color, float alpha, float red, float green, float blue, int defaults,
            Object marker);
}
