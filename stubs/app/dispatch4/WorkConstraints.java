// Stub: a WorkManager type under the name its copied internals (work.WorkInfoPojo) use (mapped in
// stubs/mapping.txt).
package app.dispatch4;

public final class WorkConstraints {
}
