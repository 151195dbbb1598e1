// Declarations only: names that only app.tasks.RunnableTask (R8-merged ad SDK and library
// runnables, unreached) uses; nothing in the app constructs these.
package app.sheet

interface SheetCallback {
    var settlingPosted: Boolean
    val behavior: Any
    val targetState: Int

    fun settleTo(state: Int)
}
