// Stand-in: ML Kit's text recogniser, which cannot run under Robolectric. Its client answers each
// image with the text a test's own setResultForTest gives (no text otherwise).
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import java.util.Collections;
import java.util.function.Function;

public class TextRecognition {
    private static Function<Bitmap, Text> result = image -> new Text(Collections.emptyList());

    public static void setResultForTest(Function<Bitmap, Text> answer) {
        result = answer;
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return image -> com.google.android.gms.tasks.Tasks.forResult(result.apply(image.getBitmap()));
    }
}
