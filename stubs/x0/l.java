// Bridge: the Compose runtime's Composer.Empty, the marker an unused remembered slot holds, as the
// minified code reads it: a static field a.
package x0;

public final class l {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
