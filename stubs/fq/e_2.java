// Stub: kotlin's Function3 under its minified name (mapped in stubs/mapping.txt), with its type
// parameters (app.settings.SelectableCard implements it typed; the others name it with Any?).
package fq;

public interface e_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
