package app.nav;

public final class ConfigSerializerHolder {
    /**
     * Returns the shared MangaDetailRouteSerializer instance; nothing is built per call (the
     * plugin's; the hand-copied MangaDetailRouteSerializer stays pending).
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) (Object) com.eldetia.komxreader.MangaDetailRoute.Companion.serializer();
    }
}
