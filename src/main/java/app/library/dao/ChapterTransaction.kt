package app.library.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.eldetia.komxreader.data.library.entity.ChapterEntity

@Dao
interface ChapterDao {
    /**
     * A chapter whose key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChapter(chapter: ChapterEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateChapter(chapter: ChapterEntity)
}
