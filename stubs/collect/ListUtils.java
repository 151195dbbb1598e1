// Stub: declarations only, for a name that only app.util.MediaHelper uses (R8-merged library and SDK
// helpers: Media3 codec and extractor, okio, Firebase, AdMob, Compose shape); the app never reaches it.
package collect;

public abstract class ListUtils<T> extends java.util.AbstractList<T> {
    public static final ElementSequence EMPTY_SEQUENCE = null;
}
