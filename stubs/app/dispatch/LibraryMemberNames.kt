// Stub: declarations only, members of real library classes (WorkManager's WorkManagerImpl, WorkDatabase
// and WorkSpecDao, Room's RoomDatabase, androidx.sqlite's statement, coil's BitmapFactoryDecoder) that
// app.dispatch.DispatchLambda (constructed by nothing) reads under minified names; the app never
// reaches them.
@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.WorkManager
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpecDao
import coil.decode.BitmapFactoryDecoder

/** WorkManagerImpl's context, configuration, database and schedulers. */
val WorkManager.a: android.content.Context get() = throw UnsupportedOperationException()
val WorkManager.b: Any? get() = throw UnsupportedOperationException()
val WorkManager.c: WorkDatabase get() = throw UnsupportedOperationException()
val WorkManager.e: Any? get() = throw UnsupportedOperationException()

/** WorkDatabase's work spec DAO, and that DAO's database and prepared statements. */
fun WorkDatabase.B(): WorkSpecDao = throw UnsupportedOperationException()
val WorkSpecDao.a_5: Any? get() = throw UnsupportedOperationException()
val WorkSpecDao.m: Any? get() = throw UnsupportedOperationException()

/** RoomDatabase's main-thread check and transaction steps. */
fun RoomDatabase.b(): Unit = throw UnsupportedOperationException()
fun RoomDatabase.c(): Unit = throw UnsupportedOperationException()
fun RoomDatabase.u(): Unit = throw UnsupportedOperationException()
fun RoomDatabase.h(): Unit = throw UnsupportedOperationException()

/** A statement's update. */
fun SupportSQLiteStatement.d(): Int = throw UnsupportedOperationException()

/** The decoder's decode step. */
internal fun BitmapFactoryDecoder.Companion.a(decoder: BitmapFactoryDecoder): Any? = throw UnsupportedOperationException()
