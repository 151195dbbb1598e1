package app.library.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ChapterDao {
    /**
     * A chapter whose key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChapter(chapter: ChapterEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateChapter(chapter: ChapterEntity)

    @Query("SELECT * FROM chapters WHERE id = :id")
    suspend fun getChapter(id: Long): ChapterEntity?

    @Query("SELECT * FROM chapters WHERE mangaId = :mangaId ORDER BY chapterNumber DESC, sourceOrder DESC")
    fun getChapters(mangaId: Long): Flow<List<ChapterEntity>>

    @Query("SELECT * FROM chapters WHERE id = :id")
    fun getChapterById(id: Long): Flow<ChapterEntity?>

    @Delete
    suspend fun deleteChapters(chapters: List<ChapterEntity>)

    /** The colorizer's chapters, in the order of its ids; an id with no row is left out. */
    suspend fun getChaptersByIds(ids: LongArray): List<ChapterEntity> = mutableListOf<ChapterEntity>().apply { for (id in ids) getChapter(id)?.let { add(it) } }

    /** The colorizer's default batch: chapters the library does not count as colorized. */
    @Query("SELECT * FROM chapters WHERE lower(name) NOT LIKE '%colorized%' AND lower(url) NOT LIKE '%colorized%'")
    suspend fun getAllUncolorizedChapters(): List<ChapterEntity>
}
