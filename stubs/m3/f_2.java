// Bridge: helpers the minifier outlined from the app's own code: b is one step of a data class's
// hashCode ((hash + value.hashCode()) * factor); h is a string resource read in a replace group of
// its own (the group's key, the resource); i is the same helper outlined a second time.
package m3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class f_2 {
    public static String h(Composer group, int key, int id, Composer composer, boolean unused) {
        group.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, composer, 0);
        group.endReplaceGroup();
        return text;
    }

    public static String i(Composer group, int key, int id, Composer composer, boolean unused) {
        return h(group, key, id, composer, unused);
    }

    public static int b(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    // For app.ui.MangaItemContent, declaration only: a message built from its two parts and a value.
    public static native StringBuilder e(String prefix, String suffix, float value);
}
