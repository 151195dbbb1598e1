package app.effect

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.nav.RouteNavigator
import com.eldetia.komxreader.SettingsRoute
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * SuspendAction's kind 22, in SuspendAction's constructor shape (target, arg, completion, kind).
 * app/ads/SuspendAction.kt is not in the build (most of its 29 kinds are the ad SDKs'); MainScreen
 * is pointed at it once it compiles. MainScreen starts this in a LaunchedEffect: when the activity
 * was launched with the extra "OPEN_SETTINGS", it navigates to Settings with the tab options of
 * RouteNavigator's kind 6 and removes the extra, so the same intent does not open Settings twice.
 */
@Suppress("UNUSED_PARAMETER")
fun EffectTask(target: Any?, arg: Any?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    // Only an Activity carries an intent. Any other context does nothing here.
    val intent = ((target as Context) as? Activity)?.intent
    if (intent != null && intent.getBooleanExtra("OPEN_SETTINGS", false)) {
        val navigator = arg as NavController
        // The effect starts with MainScreen's composition, before the scaffold's content (composed
        // when the scaffold is measured) has given the controller its graph: wait for the start
        // destination first.
        navigator.currentBackStackEntryFlow.first()
        navigator.navigate(SettingsRoute, navOptions(RouteNavigator(navigator, 6)))
        intent.removeExtra("OPEN_SETTINGS")
    }
}
