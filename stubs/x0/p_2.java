// Stub: Compose runtime's ComposerImpl under its minified name, with the members the code calls
// under their minified names (mapped in stubs/mapping.txt).
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

public abstract class p_2 implements Composer {
    public abstract boolean x();
    public abstract void L();
    public abstract Composer T(int key);
    public abstract boolean h(Object value);
    public abstract boolean f(Object value);
    public abstract boolean g(boolean value);
    public abstract <T> T k(CompositionLocal<T> local);
    public abstract Object G();
    public abstract void b0(Object value);
    public abstract void S(int key);
    public abstract void R(int key);
    public abstract f1_2 r();

    // The members an inline layout uses (its fields P and O are bridged in
    // ComposerEnd.kt).
    public abstract androidx.compose.runtime.CompositionLocalMap m();
    public abstract void V();
    public abstract void l(kotlin.jvm.functions.Function0<?> factory);
    public abstract void e0();
    // d, c: changed(Int), changed(Float), for app.reader.ChapterReaderContent.
    public abstract boolean d(int value);
    public abstract boolean c(float value);
}
