package app.database

import app.library.ui.notReached
import mraidtypes.MraidError

/**
 * Declaration only, for app.mraid.MraidEventAdapter (unreached), which calls this by its class
 * name: the MRAID error's load error, which exists nowhere.
 */
object BuildersKt {
    fun toLoadError(error: MraidError): Any? = notReached()
}
