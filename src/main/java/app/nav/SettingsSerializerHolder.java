package app.nav;

public final class SettingsSerializerHolder {
    /**
     * Returns the shared ReaderRouteSerializer instance; nothing is built per call (the plugin's;
     * the hand-copied ReaderRouteSerializer stays pending).
     */
    public final br.c_2 serializer() {
        return (br.c_2) (Object) com.eldetia.komxreader.ReaderRoute.Companion.serializer();
    }
}
