package app.nav;

public final class ConfigSerializerHolder {
    /**
     * Returns the shared MangaDetailRouteSerializer instance; nothing is built per call.
     */
    public final br.c_2 serializer() {
        return MangaDetailRouteSerializer.INSTANCE;
    }
}
