package app.database;

/**
 * Extends {@link QueryDao} with a block runner and a boolean check.
 */
public interface TransactionDao extends QueryDao {
    Object runInTransaction(
        ChapterRequest connection,
        kotlin.jvm.functions.Function2 block,
        wp.i_2 c
    );

    /**
     * The return type is a boxed Boolean, so unboxing a null result throws.
     */
    Boolean checkRetryable(up.d_2 c);
}
