/*
 * Room DAO for categories and the manga_category table that links mangas to categories. The
 * @Transaction methods run their delete and write steps as one unit, so Flow readers such as
 * getMangaInCategory only see the state after commit.
 */
package app.library.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.MangaCategoryEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MangaCategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCategory(category: CategoryEntity): Long

    /**
     * order is backticked because it is an SQL keyword.
     */
    @Query("SELECT * FROM categories ORDER BY `order` ASC")
    fun getCategories(): Flow<List<CategoryEntity>>

    @Delete
    suspend fun deleteCategory(category: CategoryEntity)

    @Update
    suspend fun updateCategory(category: CategoryEntity)

    // System categories are left untouched
    @Transaction
    suspend fun replaceCategory(category: CategoryEntity) {
        // A non-system category first loses all its manga links and then has its row updated, so
        // it comes out with no mangas in it.
        if (!category.isSystem) {
            deleteMangaCategoriesByCategory(category.id)
            updateCategory(category)
        }
    }

    @Query("DELETE FROM manga_category WHERE mangaId IN (:mangaIds)")
    suspend fun deleteMangaCategoriesByManga(mangaIds: List<Long>)

    @Query("DELETE FROM manga_category WHERE categoryId = :categoryId")
    suspend fun deleteMangaCategoriesByCategory(categoryId: Long)

    @Query("SELECT categoryId FROM manga_category WHERE mangaId = :mangaId")
    suspend fun getCategoriesForManga(mangaId: Long): List<Long>

    @Query("SELECT m.* FROM mangas m JOIN manga_category mc ON m.id = mc.mangaId WHERE mc.categoryId = :categoryId")
    fun getMangaInCategory(categoryId: Long): Flow<List<MangaEntity>>

    /**
     * Replaces the category links of each listed manga with every listed category. With 2 mangas
     * and 3 categories, 6 rows are written. An empty categoryIds list only removes links.
     */
    @Transaction
    suspend fun replaceMangaCategories(mangaIds: List<Long>, categoryIds: List<Long>) {
        deleteMangaCategoriesByManga(mangaIds)
        val rows = mangaIds.flatMap { mangaId ->
            categoryIds.map { categoryId -> MangaCategoryEntity(mangaId, categoryId) }
        }
        assignMangaToCategories(rows)
    }

    /**
     * With IGNORE, a row that clashes with an existing key is skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun assignMangaToCategories(mangaCategories: List<MangaCategoryEntity>)
}
