// Stub: ML Kit's Text (com.google.mlkit:text-recognition) under its own name, declarations only,
// for MappingDispatcher's kinds 10 and 12 (OCR text cleanup), which nothing in the build constructs
// yet. ML Kit is not a dependency yet (its Play services closure downgrades exifinterface and okio):
// delete this file when the OCR area adds it.
package com.google.mlkit.vision.text;

public class Text {
    public static class Line {
        public native String getText();
    }

    public static class Element {
        public native String getText();
    }
}
