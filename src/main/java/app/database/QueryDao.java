package app.database;

import kotlin.jvm.functions.Function1;
import wp.c_2;

/**
 * Suspending runner that takes a string and a block.
 */
public interface QueryDao {

    /**
     * This may return the suspension marker instead of a result, and the continuation resumes
     * later.
     */
    Object performQuery(
        String sql,
        Function1 block,
        c_2 continuation
    );
}
