package app.nav;

public final class SettingsSerializerHolder {
    /**
     * Returns the shared ReaderRouteSerializer instance; nothing is built per call.
     */
    public final br.c_2 serializer() {
        return ReaderRouteSerializer.INSTANCE;
    }
}
