/*
 * Suspend combiner that packs four values, two Longs, a String and a chapter list item, into one
 * Quadruple. invoke makes a fresh instance for each call, copies the arguments into its fields and
 * runs invokeSuspend directly. That call never suspends, so the Quadruple comes back at once.
 */
package app.library.ui;

import kotlin.ResultKt;

import functions.SuspendFunction5;

import kotlin.Unit;

import continuations.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambdaBase;

public final class CombineSuspendLambda extends SuspendLambdaBase implements SuspendFunction5 {
    public Long first;
    public Long second;
    public String text;
    public ChapterListItem item;

    public CombineSuspendLambda(int arity, Continuation2 continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object textArg, Object itemArg, Object continuationArg) {
        Long l = (Long) firstArg;
        Long l2 = (Long) secondArg;
        String str = (String) textArg;
        ChapterListItem chapterListItem = (ChapterListItem) itemArg;
        // Creating a new instance for each call keeps calls from sharing fields. The arity 5
        // counts the four values plus the continuation.
        CombineSuspendLambda combineSuspendLambda = new CombineSuspendLambda(5, (Continuation2) continuationArg);
        combineSuspendLambda.first = l;
        combineSuspendLambda.second = l2;
        combineSuspendLambda.text = str;
        combineSuspendLambda.item = chapterListItem;
        return combineSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure. Otherwise the fields are returned in
        // argument order, nulls included.
        ResultKt.throwOnFailure(result);
        return new Quadruple(this.first, this.second, this.text, this.item);
    }
}
