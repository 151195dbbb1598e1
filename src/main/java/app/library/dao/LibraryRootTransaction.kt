/*
 * Room DAO for library_roots rows. insertRoot returns the row id. getAllRoots reads once, while
 * getAllFlow emits the whole list again after each change to the table.
 */
package app.library.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LibraryRootDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoot(root: LibraryRootEntity): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateRoot(root: LibraryRootEntity)

    @Delete
    suspend fun deleteRoot(root: LibraryRootEntity)

    /**
     * With no ORDER BY, both queries return rows in an unspecified order.
     */
    @Query("SELECT * FROM library_roots")
    suspend fun getAllRoots(): List<LibraryRootEntity>

    @Query("SELECT * FROM library_roots")
    fun getAllFlow(): Flow<List<LibraryRootEntity>>
}
