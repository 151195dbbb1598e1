// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.callbacks.MultiRoleDispatcher); the app never reaches them.
package androidx.media3.common;

public class b_2 {
    public String m;
    // The format's id, language, selection flags, accessibility channel and initialization data, as
    // app.holder3.TaggedHolder (constructed by nothing) reads them, and its builder constructor.
    public String a;
    public String d;
    public int e;
    public int F;
    public java.util.List<byte[]> p;

    public b_2(mediaformat.FormatBuilder builder) {
    }
}
