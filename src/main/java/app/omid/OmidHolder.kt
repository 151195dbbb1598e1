// Declarations only: names that only app.tasks.RunnableTask (R8-merged ad SDK and library
// runnables, unreached) uses; nothing in the app constructs these.
package app.omid

import app.library.ui.notReached
import com.iab.omid.library.appodeal.adsession.Partner
import java.util.concurrent.atomic.AtomicBoolean

object OmidHolder {
    var partner: Partner?
        get() = notReached()
        set(value) = notReached()
    val activated: AtomicBoolean get() = notReached()
}
