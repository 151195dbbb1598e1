/*
 * Builds coroutine dispatchers from executors held in a component container. The factory's type
 * picks which qualified Executor to fetch, and the result is wrapped with asCoroutineDispatcher.
 * The four shared companion instances cover types 0 to 3, so callers can register one of them
 * instead of constructing a new factory.
 */
package dispatch

import components.ComponentContainer
import components.ComponentFactory
import components.Qualified
import concurrent.BackgroundExecutor
import concurrent.BlockingExecutor
import concurrent.LightweightExecutor
import concurrent.UiExecutor
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

class ExecutorFactory(val type: Int) : ComponentFactory {
    /**
     * Type 0 fetches the BlockingExecutor, 1 the LightweightExecutor and 2 the BackgroundExecutor;
     * any other value, negatives included, falls to the UiExecutor.
     */
    override fun create(container: ComponentContainer): Any = when (type) {
        0 -> (container.get(Qualified(BlockingExecutor::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        1 -> (container.get(Qualified(LightweightExecutor::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        2 -> (container.get(Qualified(BackgroundExecutor::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        else -> (container.get(Qualified(UiExecutor::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
    }

    companion object {
        @JvmField
        val Primary = ExecutorFactory(0)

        @JvmField
        val Secondary = ExecutorFactory(1)

        @JvmField
        val Tertiary = ExecutorFactory(2)

        @JvmField
        val Fallback = ExecutorFactory(3)
    }
}
