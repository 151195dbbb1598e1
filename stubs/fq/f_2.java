// Stub: kotlin's Function4 under its minified name (mapped in stubs/mapping.txt), a its invoke
// (BookmarkSaver, the web reader's add-to-library confirm, implements it).
package fq;

public interface f_2 {
    Object a(Object p1, Object p2, Object p3, Object p4);
}
