package app.nav;

public final class SettingsSerializerHolder {
    /**
     * Returns the shared ReaderRouteSerializer instance; nothing is built per call (the plugin's;
     * the hand-copied ReaderRouteSerializer stays pending).
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) (Object) com.eldetia.komxreader.ReaderRoute.Companion.serializer();
    }
}
