// Stub: declarations only, for app.comic.ChapterLoadTask (a merged suspend lambda that nothing in
// the app constructs): the request client its last case calls.
package repository

class RequestRepository private constructor() {
    val client: Client get() = throw UnsupportedOperationException("declared only")

    class Client private constructor() {
        fun request(url: String, timeout: pq.a_2): Any? = throw UnsupportedOperationException("declared only")
    }
}
