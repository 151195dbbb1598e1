// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.ads.BackgroundActionCoroutine's ad cases); the app never reaches them.
package cache;

public class ResourceCache {
    public java.util.Map<Object, Resource> resources;

    public interface Resource {
        void release();
    }
}
