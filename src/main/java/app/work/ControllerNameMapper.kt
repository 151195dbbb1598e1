package app.work

/**
 * Maps a constraint controller to the simple name of its class.
 */
object ControllerNameMapper : (s8.d_2) -> String {
    /**
     * Uses the runtime class, so each subclass reports its own simple name.
     */
    override fun invoke(controller: s8.d_2): String = controller.javaClass.simpleName
}
