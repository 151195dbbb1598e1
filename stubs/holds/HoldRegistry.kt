// Stub: declarations only, for names that only app.ads.SuspendAction (an R8-merged suspend lambda of
// ad SDK, library and app bodies, constructed by nothing) uses; the app never reaches them.
package holds

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

class HoldRegistry {
    val currentJob: AtomicReference<Job?> get() = throw UnsupportedOperationException("declared only")
}
