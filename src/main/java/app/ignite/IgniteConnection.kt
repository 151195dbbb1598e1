// Declarations only: names that only app.tasks.RunnableTask (R8-merged ad SDK and library
// runnables, unreached) uses; nothing in the app constructs these.
package app.ignite

import android.content.Context
import android.content.ServiceConnection

interface IgniteConnection : ServiceConnection {
    val lock: Any
    val servicePackage: String
    val context: Context?
}
