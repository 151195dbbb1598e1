// Stand-in: ML Kit's recognised text (com.google.mlkit:text-recognition), which cannot run under
// Robolectric; only the members the app reads. The blocks are the ones a test gives
// TextRecognition.setResultForTest.
package com.google.mlkit.vision.text;

import android.graphics.Rect;
import java.util.List;

public class Text {
    private final List<TextBlock> blocks;

    public Text(List<TextBlock> blocks) {
        this.blocks = blocks;
    }

    public List<TextBlock> getTextBlocks() {
        return blocks;
    }

    public static class Element {
        private final String text;
        private final Rect box;

        public Element(String text, Rect box) {
            this.text = text;
            this.box = box;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return box;
        }
    }

    public static class Line {
        private final String text;
        private final Rect box;
        private final List<Element> elements;

        public Line(String text, Rect box, List<Element> elements) {
            this.text = text;
            this.box = box;
            this.elements = elements;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return box;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class TextBlock {
        private final Rect box;
        private final List<Line> lines;

        public TextBlock(Rect box, List<Line> lines) {
            this.box = box;
            this.lines = lines;
        }

        public Rect getBoundingBox() {
            return box;
        }

        public List<Line> getLines() {
            return lines;
        }
    }
}
