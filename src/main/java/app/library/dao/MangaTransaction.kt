/*
 * Room DAO for mangas and their tags. observeById emits again whenever the table changes, while
 * the suspend methods read or write once.
 */
package app.library.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.eldetia.komxreader.data.library.entity.MangaEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MangaDao {
    /**
     * The match is a plain substring match on the stored tags text, so a search for "act" also
     * finds "action". SQLite LIKE ignores ASCII case, and % or _ inside the tag act as wildcards.
     */
    @Query("SELECT * FROM mangas WHERE tags LIKE '%' || :tag || '%'")
    suspend fun getMangasByTag(tag: String): List<MangaEntity>

    @Query("SELECT * FROM mangas WHERE url = :url")
    suspend fun getMangaByUrl(url: String): MangaEntity?

    @Query("SELECT * FROM mangas WHERE id = :id")
    suspend fun getMangaById(id: Long): MangaEntity?

    @Query("SELECT * FROM mangas WHERE id = :id")
    fun observeById(id: Long): Flow<MangaEntity?>

    /** Every manga by title; the chapter counts are selected but not mapped. */
    @Query("""
        SELECT m.*, 
        (SELECT COUNT(*) FROM chapters WHERE mangaId = m.id) as chapterCount,
        (SELECT COUNT(*) FROM chapters WHERE mangaId = m.id AND read = 0) as unreadCount,
        (SELECT COUNT(*) FROM chapters WHERE mangaId = m.id AND (lower(name) LIKE '%colorized%' OR lower(url) LIKE '%colorized%')) as colorizedCount
        FROM mangas m 
        ORDER BY title
    """)
    fun observeLibrary(): Flow<List<MangaEntity>>

    /**
     * REPLACE overwrites a row that clashes on a key, and the call returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertManga(manga: MangaEntity): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateManga(manga: MangaEntity)

    @Delete
    suspend fun deleteManga(manga: MangaEntity)

    /**
     * Only rows in the tags table are removed. Any tag text already stored in mangas.tags stays
     * unchanged.
     */
    @Query("DELETE FROM tags WHERE name = :name")
    suspend fun deleteTag(name: String)

    /**
     * The whole tags value is overwritten, and passing null clears it.
     */
    @Query("UPDATE mangas SET tags = :tags WHERE id = :mangaId")
    suspend fun updateMangaTags(mangaId: Long, tags: String?)
}
