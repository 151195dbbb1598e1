/*
 * Carries MangaFilterCollector.collectVersions across a suspension together with an int array of
 * versions; invokeSuspend stores the result, sets resultState's sign bit and returns whatever
 * collectVersions returns when re-entered with a null first argument.
 */
package app.database;

import app.library.filter.MangaFilterCollector;
import wp.c_2;

/**
 * Continuation for {@link MangaFilterCollector#collectVersions}.
 */
public final class VersionQueryContinuation extends c_2 {
    public Object result;
    public int resultState;
    public final MangaFilterCollector database;
    public int[] versions;

    public VersionQueryContinuation(MangaFilterCollector database, up.d_2 completion) {
        super(completion);
        this.database = database;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return database.collectVersions(null, this);
    }
}
