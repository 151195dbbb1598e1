/*
 * Exposes one shared instance of this ReaderState subclass through INSTANCE.
 */
package app.ui;

public final class InstanceHolder extends ReaderState {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
