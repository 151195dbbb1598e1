// Stub: declarations only, for the icon slots of SubscriptionContent's kind 0 (a bottom bar's
// actions), which nothing in the build constructs.
package d9;

public final class e_2 {
    public static Object f;
    public static Object g;
}
