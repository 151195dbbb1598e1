// Stub: declarations only, for a name that only app.ads.MultiStateSuspendLambda (an R8-merged
// suspend lambda of ad SDK, library and app bodies, constructed by nothing) uses; the app never
// reaches it.
package bridge;

public class ElementRegistry {
    public native Object findElement(String id);

    public static native void reportMissing(ElementRegistry registry, String method, String id);

    public static native void reportWrongType(ElementRegistry registry, String method, String id, String expectedType);
}
