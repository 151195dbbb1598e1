// Stub: declarations only, for a name that only app.library.work.MeasurementClient (a copy of the
// ad-services measurement client, constructed by nothing in the app) uses; the app never reaches
// it.
package receiver;

public class ContinuationOutcomeReceiver<R, E extends Throwable> implements android.os.OutcomeReceiver<R, E> {
    public ContinuationOutcomeReceiver(kotlin.coroutines.Continuation<? super R> continuation) {
    }

    public native void onResult(R result);
}
