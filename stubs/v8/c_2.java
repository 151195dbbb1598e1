// Bridge: Compose's Saver(save, restore) (SaverKt.Saver builds an anonymous class) as the minified
// code constructs it.
package v8;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class c_2 implements Saver<Object, Object> {
    private final Function2<Object, Object, Object> save;
    private final Function1<Object, Object> restore;
    // Declaration only: the held value app.work.SessionReadFlowCollector (unreached) reads.
    public Object b;

    public c_2(Function2<Object, Object, Object> save, Function1<Object, Object> restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return restore.invoke(value);
    }

    // For app.dispatch.DispatchLambda, declarations only.
    public native Object open(String name);
}
