/*
 * Captures the arguments of one SourceItem call, so that invoke, given a Composer, repeats that
 * call with the same name, source, id, callbacks and flags.
 */
package app.reader.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ScriptInvoker implements Function2 {
    public final String name;
    public final String source;
    public final long id;
    public final Function0 onSuccess;
    public final Function0 onFailure;
    public final int changed;
    public final int defaults;

    public ScriptInvoker(String str, String str2, long j, Function0 onSuccess, Function0 onFailure, int i, int i2) {
        this.name = str;
        this.source = str2;
        this.id = j;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the stored changed flags is set first, so 6 becomes 7, and x0.d_2.V
        // then converts the result; defaults is passed on as stored.
        int i = this.changed | 1;
        int updatedChanged = x0.d_2.V(i);
        String name = this.name;
        String source = this.source;
        long j = this.id;
        Function0 onSuccess = this.onSuccess;
        Function0 onFailure = this.onFailure;
        ReaderComposablesKt.SourceItem(name, source, j, onSuccess, onFailure, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
