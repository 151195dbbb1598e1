// Bridge: helpers the minifier outlined from the app's own code: b is one step of a data class's
// hashCode ((hash + value.hashCode()) * factor).
package m3;

public final class f_2 {
    public static int b(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
