// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package sqlite;

public interface SqlConnection {
    // Declarations only, for com.appodeal.ads.adapters.applovin_max.ext.DispatchLambda.
    default androidx.sqlite.SQLiteStatement prepare(String sql) {
        throw new UnsupportedOperationException("declared only");
    }
}
