// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use
// (com.appodeal.ads.targeting.TargetingCoroutineKt, which nothing in the app calls); the app never
// reaches them.
package app.library.filter;

public class u0_2 {
}
