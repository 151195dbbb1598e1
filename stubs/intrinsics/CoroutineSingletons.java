// Stub: an invented name for kotlin's CoroutineSingletons (mapped in stubs/mapping.txt).
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
