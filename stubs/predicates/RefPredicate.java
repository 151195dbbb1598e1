// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.ads.BackgroundActionCoroutine's ad cases); the app never reaches them.
package predicates;

public final class RefPredicate implements kotlin.jvm.functions.Function1<java.io.File, Boolean> {
    public RefPredicate(kotlin.jvm.internal.Ref.IntRef counter, int kind) {
    }

    public native Boolean invoke(java.io.File file);
}
