// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package collections;

public final class ListUtils {
    public static native java.util.ArrayList<Object> toArrayList(java.util.List<?> items);

    /** A bridge (app.library.ui.LibraryActionLambda): kotlin's collectionSizeOrDefault. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
