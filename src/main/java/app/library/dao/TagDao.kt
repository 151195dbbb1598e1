package app.library.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.eldetia.komxreader.data.library.entity.TagEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TagDao {
    /**
     * A tag whose name is already stored is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(tag: TagEntity)

    @Query("SELECT * FROM tags ORDER BY name ASC")
    fun observeAll(): Flow<List<TagEntity>>
}
