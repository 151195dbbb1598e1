// Bridge: a string-building helper the minifier outlined from the app's own code (toString of
// SubscriptionUiState): r starts a StringBuilder with the five pieces appended in order.
package bh;

public final class b_2 {
    public static StringBuilder r(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
