// Stub: declarations only, for names that only Media3 subtitle internals copied into the project use
// (app.subtitle.SubtitleTimeline); the app never reaches them.
package e5;

import android.graphics.Bitmap;
import android.text.Layout;

public final class b_2 {
    public CharSequence a;
    public Layout.Alignment b;
    public Layout.Alignment c;
    public Bitmap d;
    public float e;
    public int g;
    public float h;
    public int i;
    public float j;
    public float k;
    public boolean l;
    public int m;
    public int n;
    public float o;
    public int p;
    public float q;

    public b_2(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line,
            int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size,
            float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees) {
    }
}
