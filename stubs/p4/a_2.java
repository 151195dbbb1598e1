// Stub: a minified name for androidx's DocumentFile (mapped in stubs/mapping.txt); only the
// colorizer's frames (app/ocr/Colorizer*Continuation) type their fields with it here.
package p4;

public abstract class a_2 {
}
