package testing

import androidx.lifecycle.ViewModelProvider
import com.eldetia.komxreader.data.library.AppDatabase
import org.junit.rules.ExternalResource

/**
 * For tests that launch MainActivity, whose main screen opens the shared database (through the
 * library and browser view models): the test starts on a new instance in its own application and
 * closes it when the activity is gone. Give it a lower rule order than the activity's rule, so
 * that it wraps it.
 */
class FreshDatabase : ExternalResource() {
    override fun before() = reset()

    override fun after() = reset()

    private fun reset() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        // AndroidViewModelFactory.getInstance keeps the first Application it is given: an earlier
        // test's would make the main screen's view models open that test's database.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }
}
