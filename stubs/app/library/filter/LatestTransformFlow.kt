// Stub: declarations only, for a name that only library code merged into the project's classes
// uses (a case of app.library.filter.MangaFilterCollector that the app never runs).
package app.library.filter

import kotlinx.coroutines.flow.FlowCollector

abstract class LatestTransformFlow {
    abstract suspend fun transform(collector: FlowCollector<Any?>, value: Any?)
}
