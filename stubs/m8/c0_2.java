// Stub: WorkManager's WorkInfo under its minified name, for app.ui.ViewModelActionRunner's kind 1
// (which nothing runs); mapped in stubs/mapping.txt (state, output data, progress).
package m8;

public abstract class c0_2 {
    public abstract b0_2 getB();

    public abstract androidx.work.Data getD();

    public abstract androidx.work.Data getE();
}
