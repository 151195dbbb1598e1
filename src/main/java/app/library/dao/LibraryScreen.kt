package app.library.dao

import androidx.room.Dao

/**
 * The DAO of the sources table (Komga and other servers); no query of it is called yet.
 */
@Dao
interface LibraryScreen
