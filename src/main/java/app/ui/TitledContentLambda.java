/*
 * Composable lambda that draws a DialogComponents MetaRow with a title, subtitle, icon, numeric
 * id, click action and modifier, all fixed at construction.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeHelper;
import androidx.compose.runtime.Composer;

public final class TitledContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final ImageVector style;
    public final long id;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * The final int is not stored, so the row always gets updateChangedFlags(27649) instead.
     */
    public TitledContentLambda(String str, String subtitle, ImageVector style, long id, Function0 onClick, Modifier modifier, int i) {
        this.title = str;
        this.subtitle = subtitle;
        this.style = style;
        this.id = id;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Integer) obj2).intValue();
        DialogComponents.INSTANCE.MetaRow(this.title, this.subtitle, (androidx.compose.ui.graphics.vector.ImageVector) (Object) this.style, this.id, (kotlin.jvm.functions.Function0) this.onClick, this.modifier, p0, ComposeHelper.updateChangedFlags(27649));
        return Unit.INSTANCE;
    }
}
