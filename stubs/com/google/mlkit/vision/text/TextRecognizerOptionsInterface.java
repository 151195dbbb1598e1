// Stand-in: ML Kit's recogniser options (see TextRecognition); the script does not change the
// stand-in's answer.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}
