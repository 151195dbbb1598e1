/*
 * Bridges several listener interfaces onto one suspended coroutine: a pixel copy result or a
 * consent form load failure resumes the held continuation. A continuation can be resumed only
 * once, so at most one of these callbacks may fire per instance.
 */
package app.ads.detection

import android.graphics.Bitmap
import com.appodeal.ads.ext.asFailure
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.OnConsentFormLoadFailureListener
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import diagnostics.DebugLog
import kotlinx.coroutines.CancellableContinuation
import pixelcopy.CopyCallback

internal class ConsentFormCallback(
    private val continuation: CancellableContinuation<Any?>,
) : CopyCallback,
    OnConsentFormLoadFailureListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener {

    override fun onCopySucceeded(bitmap: Bitmap) {
        continuation.resumeWith(Result.success(bitmap))
    }

    override fun onCopyFailed() {
        // A failed copy resumes the coroutine normally with null instead of throwing.
        continuation.resumeWith(Result.success(null))
    }

    override fun onConsentFormLoadFailure(error: ConsentManagerError) {
        // A consent manager error also resumes normally, with the value from asFailure returned to
        // the caller.
        continuation.resumeWith(Result.success(error.asFailure()))
    }

    override fun onConsentFormLoadFailure(umpError: FormError) {
        DebugLog.log("[UMP] UmpConsentForm - OnConsentFormLoadFailureListener: $umpError", null)

        // The UMP error path is the one case that resumes the coroutine with an exception.
        continuation.resumeWith(
            Result.failure(
                com.appodeal.consent.ump.e_2
                    .a(umpError)
            )
        )
    }
}
