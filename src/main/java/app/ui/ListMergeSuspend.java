/*
 * Three-argument suspend lambda that takes a list and a SourceFilter and returns the owner view
 * model's sortTags result for them.
 */
package app.ui;

import java.util.List;

import continuation.SuspendLambdaBase;
import coroutines.Continuation2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ListMergeSuspend extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    public List list;
    public SourceFilter selection;
    public final MangaDetailViewModel owner;

    public ListMergeSuspend(MangaDetailViewModel owner, Continuation2 completion) {
        // Arity 3 covers the list, the filter and the continuation that Function3.invoke receives.
        super(3, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        List items = (List) first;
        SourceFilter filter = (SourceFilter) second;
        Continuation2 completion = (Continuation2) third;
        // Each invocation runs on a fresh instance holding its own arguments
        ListMergeSuspend next = new ListMergeSuspend(this.owner, completion);
        next.list = (List) items;
        next.selection = filter;
        // The new instance runs synchronously, and its result goes straight back to the caller.
        return next.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List items = (List) this.list;
        SourceFilter filter = this.selection;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before any sorting, and the sorted value is returned
        // directly without suspending.
        ResultKt.throwOnFailure(result);
        return this.owner.sortTags$komxreader(items, filter);
    }
}
