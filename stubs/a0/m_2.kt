// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package a0

class m_2(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, kind: Int) : suspend (Any?) -> Any? {
    // For app.reader.ChapterReaderContent.
    constructor(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, kind: Int) : this(p0, p1, p2, p3, p4, kind)

    override suspend fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}
