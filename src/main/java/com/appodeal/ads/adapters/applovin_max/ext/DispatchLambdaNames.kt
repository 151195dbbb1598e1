package com.appodeal.ads.adapters.applovin_max.ext

import androidx.sqlite.SQLiteStatement
import app.library.dao.ChapterDao
import app.library.dao.MangaCategoryDao
import app.library.dao.TagDao
import app.library.ui.notReached
import sqlite.SqlConnection

/**
 * The DAO members that DispatchLambda's kinds 6 to 9 (Room's generated insert bodies, inlined)
 * read on the DAO interfaces, which never define them (the written DAOs keep their adapters private
 * in RoomDaoImpls.kt). Only its last kind (the update check's answer) runs: declarations only.
 */
val MangaCategoryDao.mangaCategoryAccess: DaoInsertAdapter get() = notReached()
val ChapterDao.chapterInsertAdapter: DaoInsertAdapter get() = notReached()
val TagDao.tagInsertAdapter: DaoInsertAdapter get() = notReached()

class DaoInsertAdapter {
    fun bind(statement: SQLiteStatement, entity: Any?): Unit = notReached()
    fun insert(connection: SqlConnection, entity: Any?): Any? = notReached()
}
