// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package links;

public final class LinkHandlers {
    public static Object config;
    public static Dispatcher requestDispatcher;
    public static Dispatcher intentDispatcher;

    public static native void openBrowser(android.content.Context context, String url, Object callback);

    public static native Object toRequest(String url);

    public interface Dispatcher {
        void dispatch(android.content.Context context, Object request, Object callback);
    }
}
