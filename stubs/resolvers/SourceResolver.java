// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package resolvers;

public final class SourceResolver {
    public static native core.LazyValue lazy(kotlin.jvm.functions.Function0 initializer);
}
