package app.library.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity

/**
 * The browser's custom sources.
 */
@Dao
interface CustomSourceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(source: BrowserCustomSourceEntity)

    @Delete
    suspend fun delete(source: BrowserCustomSourceEntity)
}
