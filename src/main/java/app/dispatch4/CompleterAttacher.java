/*
 * Runs the stored action off the caller's thread once a completer arrives: attachCompleter bundles
 * the holder, name, action, live data and the given completer into a b9_2 task with the constant 8
 * and hands that task to the executor.
 */
package app.dispatch4;

import androidx.lifecycle.d0_2;

import com.applovin.impl.b9_2;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import i3.j_2;
import i3.k;
import kotlin.Unit;

public final class CompleterAttacher implements k {
    public final Executor executor;
    public final OperationHolder operationHolder;
    public final String name;
    public final Function0 action;
    public final d0_2 liveData;

    public CompleterAttacher(Executor executor, OperationHolder operationHolder, String str, Function0 action, d0_2 liveData) {
        this.executor = executor;
        this.operationHolder = operationHolder;
        this.name = str;
        this.action = action;
        this.liveData = liveData;
    }

    @Override // i3.k
    public final Object attachCompleter(j_2 completer) {
        this.executor.execute(new b9_2(this.operationHolder, this.name, this.action, this.liveData, completer, 8));
        // Returns at once, before the submitted task has run on the executor.
        return Unit.INSTANCE;
    }
}
