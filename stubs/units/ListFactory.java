// Bridge: Compose's Int.sp (TextUnitKt.getSp) under an invented name, for the chip label of
// app.ui.TextContentLambda (its type 6 runs: app.settings.SelectableCard's chips).
package units;

public final class ListFactory {
    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
