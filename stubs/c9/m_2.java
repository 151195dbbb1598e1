// Bridge: Compose UI's PathBuilder as the minified code builds the material icons it inlined (an
// icon's path commands under one-letter names): s moveTo, q lineTo, r lineToRelative, o
// horizontalLineTo, p horizontalLineToRelative, w verticalLineTo, x verticalLineToRelative, l
// curveTo, m curveToRelative, u reflectiveCurveToRelative, k close; b (getB) is the nodes list.
package c9;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class m_2 {
    private final PathBuilder path = new PathBuilder();

    /** The arguments are the minified constructor's (a PathBuilder takes none). */
    public m_2(byte unused, int defaults) {
    }

    public List<PathNode> getB() {
        return path.getNodes();
    }

    public void s(float x, float y) {
        path.moveTo(x, y);
    }

    public void q(float x, float y) {
        path.lineTo(x, y);
    }

    public void r(float dx, float dy) {
        path.lineToRelative(dx, dy);
    }

    public void o(float x) {
        path.horizontalLineTo(x);
    }

    public void p(float dx) {
        path.horizontalLineToRelative(dx);
    }

    public void w(float y) {
        path.verticalLineTo(y);
    }

    public void x(float dy) {
        path.verticalLineToRelative(dy);
    }

    public void l(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void m(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void u(float dx1, float dy1, float dx2, float dy2) {
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void k() {
        path.close();
    }

    // t: reflectiveCurveTo.
    public void t(float x2, float y2, float x, float y) {
        path.reflectiveCurveTo(x2, y2, x, y);
    }
}
