package app.nav;

public final class ConfigSerializerHolder {
    /**
     * Returns the shared MangaDetailRouteSerializer instance; nothing is built per call (the
     * plugin's; the hand-copied MangaDetailRouteSerializer stays pending).
     */
    public final br.c_2 serializer() {
        return (br.c_2) (Object) com.eldetia.komxreader.MangaDetailRoute.Companion.serializer();
    }
}
