// Stub: minified name of Room's RoomDatabase (mapped in stubs/mapping.txt), with the members the
// generated AppDatabase_Impl overrides under their minified names.
package app.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegateMarker;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.KClass;

public abstract class t_2 extends RoomDatabase {
    protected abstract RoomOpenDelegateMarker f();
    protected abstract InvalidationTracker e();
    protected abstract Map<KClass<?>, List<KClass<?>>> n();
    public abstract Set<KClass<?>> l();
    public abstract List<Object> d(LinkedHashMap<?, ?> autoMigrateSpecs);
    @Override protected InvalidationTracker createInvalidationTracker() { return e(); }
    @Override public void clearAllTables() { }
}
