// Stub: WorkManager's WorkInfo.State under its minified name, for app.ui.ViewModelActionRunner's
// kind 1 (which nothing runs); mapped in stubs/mapping.txt.
package m8;

public final class b0_2 {
    public static final b0_2 FAILED = null;
}
