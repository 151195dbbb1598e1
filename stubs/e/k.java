// Stub: activity's ActivityResultLauncher under its minified name (mapped in stubs/mapping.txt).
package e;

public abstract class k {
    public abstract void a(Object input, androidx.core.app.ActivityOptionsCompat options);
}
