// Stub: declarations only, for names that only Material Components internals copied into the
// project use (app.ui.tint.MaterialCheckBox); the app never reaches them.
package widget;

public class CompatCheckBox extends android.widget.CheckBox {
    public CompatCheckBox(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
