// Declarations only: names that only app.tasks.RunnableTask (R8-merged ad SDK and library
// runnables, unreached) uses; nothing in the app constructs these.
package app.toolbar

import android.view.Menu
import android.view.Window

interface ToolbarMenuHost {
    val windowCallback: Window.Callback

    fun obtainMenu(): Menu
}
