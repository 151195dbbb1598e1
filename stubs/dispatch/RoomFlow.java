// Stub: the name the code uses for Room's FlowUtil, whose createFlow runs a query block on each
// change of the tables named (mapped in stubs/mapping.txt).
package dispatch;

public final class RoomFlow {
    public static native <R> kotlinx.coroutines.flow.Flow<R> createFlow(androidx.room.RoomDatabase db, boolean inTransaction,
            String[] tableNames, kotlin.jvm.functions.Function1<? super androidx.sqlite.SQLiteConnection, ? extends R> block);
}
