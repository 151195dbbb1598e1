// Stub: an invented name for kotlinx.coroutines.scheduling.DefaultScheduler, the object behind
// Dispatchers.Default (mapped in stubs/mapping.txt).
package scheduling;

public abstract class DispatcherDefault extends kotlinx.coroutines.CoroutineDispatcher {
    public static final DispatcherDefault INSTANCE = null;
}
