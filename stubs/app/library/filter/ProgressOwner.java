// Stub: declarations only. app.library.filter.ProgressOwner exists nowhere in the first commit;
// LifecycleLambda and ProgressLambda call it, and nothing in the build constructs
// either lambda.
package app.library.filter;

public interface ProgressOwner {
    void onStop();

    void onCancel();

    void onStart(long mangaId);

    void onDrag(long position);
}
