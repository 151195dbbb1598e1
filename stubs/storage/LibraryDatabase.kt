// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// ad view detection of app.ads.detection); the app never reaches them.
package storage

abstract class LibraryDatabase {
    abstract fun dao(): Dao

    abstract class Dao {
        abstract fun current(): Record?
    }

    abstract class Record {
        abstract fun update(startMillis: Long)
    }
}
