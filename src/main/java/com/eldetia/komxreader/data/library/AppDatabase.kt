/*
 * Declares the abstract database type with seven accessors on top of the base class t_2. Its
 * companion does not build a database itself: it hands the shared one out through
 * AppServices.getDatabase.
 */
package com.eldetia.komxreader.data.library

import android.content.Context
import app.library.dao.AppServices
import app.library.dao.ChapterDao
import app.library.dao.CustomSourceDao
import app.library.dao.LibraryRootDao
import app.library.dao.LibraryScreen
import app.library.dao.MangaCategoryDao
import app.library.dao.MangaDao
import app.library.dao.TagDao
import app.database.t_2

abstract class AppDatabase : t_2() {
    abstract fun mangaDao(): MangaDao
    abstract fun libraryRootDao(): LibraryRootDao
    abstract fun chapterDao(): ChapterDao
    abstract fun categoryDao(): MangaCategoryDao
    abstract fun tagDao(): TagDao
    abstract fun sourceDao(): LibraryScreen
    abstract fun browserCustomSourceDao(): CustomSourceDao

    companion object {
        /** Shared database instance. */
        @Volatile
        var instance: AppDatabase? = null

        /**
         * Holds a reference to AppServices.getDatabase itself, not its result, so invoking it with
         * a Context does the same work as getInstance.
         */
        val migrationRegistry = AppServices::getDatabase

        fun getInstance(context: Context): AppDatabase = AppServices.getDatabase(context)
    }
}
