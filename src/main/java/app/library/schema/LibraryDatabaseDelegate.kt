/*
 * Defines the version-11 Room schema for a library database of manga, chapters, categories, tags,
 * sources, custom browser sources and library roots. Room calls these hooks while it opens,
 * creates or migrates the database. createAllTables builds eight tables with their indices and
 * foreign keys and stamps the identity hash into room_master_table. onOpen turns on foreign-key
 * enforcement so the CASCADE rules act. onValidateSchema compares the live schema table by table
 * against the same definitions and stops at the first difference.
 */
package app.library.schema

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.eldetia.komxreader.data.library.AppDatabase_Impl

/**
 * The version and both hashes go to RoomOpenDelegate, and the identityHash here is the same string
 * that createAllTables writes into room_master_table, so a newly created file matches at once. If
 * a table definition changes, the DDL, the stored hash and the expected TableInfo in
 * onValidateSchema must all change together, or validation fails on open. The database field is
 * used only in onOpen, to set up its invalidation tracker on the connection.
 */
class LibraryDatabaseDelegate(
  val database: AppDatabase_Impl
) : RoomOpenDelegate(
    version = 11,
    identityHash = "cc384346b0667b1c92e2e616808903ce",
    legacyIdentityHash = "c607b2652ee9def7b47d1a4f6bea931e",
  ) {
  /**
   * Every statement uses IF NOT EXISTS, so running this on a file that already has some of the
   * tables skips them and creates only the missing ones. mangas declares a foreign key to
   * library_roots before library_roots is created; SQLite allows this because it checks the
   * reference only when rows change, not when the table is defined.
   */
  override fun createAllTables(connection: SQLiteConnection) {
    // rootId is nullable, so a manga may belong to no library root. Once foreign keys are on,
    // deleting a library_roots row deletes its mangas. That in turn deletes their chapters and
    // manga_category rows. For example, removing root 3 clears every manga with rootId 3, together
    // with all their chapters and category links.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `mangas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rootId` INTEGER, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT, `author` TEXT, `description` TEXT, `tags` TEXT, `status` TEXT, `readingStatus` TEXT, `score` INTEGER NOT NULL, `thumbnailUrl` TEXT, `favorite` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `lastRead` INTEGER NOT NULL, `category` INTEGER NOT NULL, `source` TEXT NOT NULL, FOREIGN KEY(`rootId`) REFERENCES `library_roots`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // SQLite does not index child foreign-key columns on its own, so this index serves lookups by
    // rootId, including the search the cascade runs when a root is deleted.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_mangas_rootId` ON `mangas` (`rootId`)")
    // mangaId is NOT NULL, so each chapter must point to an existing manga while foreign keys are
    // enforced. An insert with an unknown mangaId fails with a constraint error. chapterNumber is
    // REAL, so it can hold a value such as 10.5.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `chapters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mangaId` INTEGER NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, `scanlator` TEXT, `read` INTEGER NOT NULL, `lastPageRead` INTEGER NOT NULL, `totalPages` INTEGER NOT NULL, `dateFetch` INTEGER NOT NULL, `dateUpload` INTEGER NOT NULL, `chapterNumber` REAL NOT NULL, `sourceOrder` INTEGER NOT NULL, `thumbnailUrl` TEXT, FOREIGN KEY(`mangaId`) REFERENCES `mangas`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chapters_mangaId` ON `chapters` (`mangaId`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `isSystem` INTEGER NOT NULL)")
    // The composite primary key lets each (mangaId, categoryId) pair appear only once, so a second
    // identical insert fails on the constraint unless the caller picks a conflict strategy. Rows
    // disappear when either the manga or the category is deleted.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `manga_category` (`mangaId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`mangaId`, `categoryId`), FOREIGN KEY(`mangaId`) REFERENCES `mangas`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // The primary key's own index starts with mangaId, so only lookups by categoryId need this
    // separate index, including the cascade when a category is deleted.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_manga_category_categoryId` ON `manga_category` (`categoryId`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)")
    // The unique index stops two tag rows from sharing a name; inserting a duplicate name raises a
    // constraint violation.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tags_name` ON `tags` (`name`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `sources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `baseUrl` TEXT NOT NULL, `username` TEXT, `password` TEXT, `apiKey` TEXT)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `browser_custom_sources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `library_roots` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL, `displayName` TEXT NOT NULL, `lastScanned` INTEGER NOT NULL)")
    // room_master_table is not an entity table, so dropAllTables leaves it alone and the check in
    // onValidateSchema does not look at it.
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE overwrites any row with the same id, so running this again still leaves a
    // single row with the current hash.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc384346b0667b1c92e2e616808903ce')")
  }

  /**
   * Only the eight entity tables are dropped; SQLite removes each table's indices with it.
   * createAllTables can rebuild them afterwards on the same connection.
   */
  override fun dropAllTables(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE IF EXISTS `mangas`")
    connection.execSQL("DROP TABLE IF EXISTS `chapters`")
    connection.execSQL("DROP TABLE IF EXISTS `categories`")
    connection.execSQL("DROP TABLE IF EXISTS `manga_category`")
    connection.execSQL("DROP TABLE IF EXISTS `tags`")
    connection.execSQL("DROP TABLE IF EXISTS `sources`")
    connection.execSQL("DROP TABLE IF EXISTS `browser_custom_sources`")
    connection.execSQL("DROP TABLE IF EXISTS `library_roots`")
  }

  /**
   * No rows are inserted after table creation, so every table, including categories, starts empty.
   */
  override fun onCreate(connection: SQLiteConnection) {
  }

  override fun onOpen(connection: SQLiteConnection) {
    connection.execSQL("PRAGMA foreign_keys = ON")
    database.initInvalidationTracker(connection)
  }

  /**
   * Nothing runs before a migration.
   */
  override fun onPreMigrate(connection: SQLiteConnection) {
  }

  /**
   * After a migration, Room's full-text sync triggers are removed. Every table in this schema is a
   * plain table.
   */
  override fun onPostMigrate(connection: SQLiteConnection) {
    dropFtsSyncTriggers(connection)
  }

  // Compares each expected table against the one found in the database and reports the first mismatch.
  override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
    // A LinkedHashMap keyed by column name keeps the declaration order of the DDL.
    // primaryKeyPosition 1 marks the sole key column, and 0 marks a column outside the key.
    val _columnsMangas: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    _columnsMangas.put("id", TableInfo.Column(name = "id", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1))
    // notNull = false matches the nullable rootId in the DDL. Adding NOT NULL to only one of the
    // two would make validation fail.
    _columnsMangas.put("rootId", TableInfo.Column(name = "rootId", type = "INTEGER", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsMangas.put("url", TableInfo.Column(name = "url", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsMangas.put("title", TableInfo.Column(name = "title", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsMangas.put("artist", TableInfo.Column(name = "artist", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsMangas.put("author", TableInfo.Column(name = "author", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsMangas.put("description", TableInfo.Column(name = "description", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsMangas.put("tags", TableInfo.Column(name = "tags", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsMangas.put("status", TableInfo.Column(name = "status", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsMangas.put("readingStatus", TableInfo.Column(name = "readingStatus", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsMangas.put("score", TableInfo.Column(name = "score", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsMangas.put("thumbnailUrl", TableInfo.Column(name = "thumbnailUrl", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsMangas.put("favorite", TableInfo.Column(name = "favorite", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsMangas.put("lastUpdated", TableInfo.Column(name = "lastUpdated", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsMangas.put("lastRead", TableInfo.Column(name = "lastRead", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsMangas.put("category", TableInfo.Column(name = "category", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsMangas.put("source", TableInfo.Column(name = "source", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    val _foreignKeysMangas: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // The action strings must match the DDL exactly: CASCADE on delete and NO ACTION on update,
    // from rootId to library_roots.id.
    _foreignKeysMangas.add(TableInfo.ForeignKey(referenceTable = "library_roots", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("rootId"), referenceColumnNames = listOf("id")))
    val _indicesMangas: MutableSet<TableInfo.Index> = mutableSetOf()
    // ASC is the order SQLite reports for an index column declared without an explicit direction,
    // as in the CREATE INDEX statement.
    _indicesMangas.add(TableInfo.Index(name = "index_mangas_rootId", unique = false, columns = listOf("rootId"), orders = listOf("ASC")))
    val _infoMangas: TableInfo = TableInfo("mangas", _columnsMangas, _foreignKeysMangas, _indicesMangas)
    // TableInfo.read builds the same structure from the live database. A missing table comes back
    // without the expected columns, so the comparison below fails rather than throws.
    val _existingMangas: TableInfo = TableInfo.read(connection, "mangas")
    // A mismatch returns at once, and the tables after this one are not checked. The failure
    // message contains the expected and found descriptions, so the differing column, key or index
    // can be read from it.
    if (_infoMangas != _existingMangas) {
      return RoomOpenDelegate.ValidationResult(false,
          "mangas(com.eldetia.komxreader.data.library.entity.MangaEntity).\n Expected:\n" + _infoMangas + "\n Found:\n" + _existingMangas)
    }
    // chapters follows the same pattern: columns, one foreign key to mangas, one index, then a
    // comparison with the live table.
    val _columnsChapters: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    _columnsChapters.put("id", TableInfo.Column(name = "id", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1))
    _columnsChapters.put("mangaId", TableInfo.Column(name = "mangaId", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsChapters.put("url", TableInfo.Column(name = "url", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsChapters.put("name", TableInfo.Column(name = "name", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsChapters.put("scanlator", TableInfo.Column(name = "scanlator", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsChapters.put("read", TableInfo.Column(name = "read", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsChapters.put("lastPageRead", TableInfo.Column(name = "lastPageRead", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsChapters.put("totalPages", TableInfo.Column(name = "totalPages", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsChapters.put("dateFetch", TableInfo.Column(name = "dateFetch", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsChapters.put("dateUpload", TableInfo.Column(name = "dateUpload", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    // The type must stay REAL to match the DDL; declaring the column INTEGER in only one place
    // would fail validation.
    _columnsChapters.put("chapterNumber", TableInfo.Column(name = "chapterNumber", type = "REAL", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsChapters.put("sourceOrder", TableInfo.Column(name = "sourceOrder", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsChapters.put("thumbnailUrl", TableInfo.Column(name = "thumbnailUrl", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    val _foreignKeysChapters: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // Deleting a manga cascades to its chapters; the NO ACTION on update matches the DDL clause.
    _foreignKeysChapters.add(TableInfo.ForeignKey(referenceTable = "mangas", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("mangaId"), referenceColumnNames = listOf("id")))
    val _indicesChapters: MutableSet<TableInfo.Index> = mutableSetOf()
    _indicesChapters.add(TableInfo.Index(name = "index_chapters_mangaId", unique = false, columns = listOf("mangaId"), orders = listOf("ASC")))
    val _infoChapters: TableInfo = TableInfo("chapters", _columnsChapters, _foreignKeysChapters, _indicesChapters)
    val _existingChapters: TableInfo = TableInfo.read(connection, "chapters")
    if (_infoChapters != _existingChapters) {
      return RoomOpenDelegate.ValidationResult(false,
          "chapters(com.eldetia.komxreader.data.library.entity.ChapterEntity).\n Expected:\n" + _infoChapters + "\n Found:\n" + _existingChapters)
    }
    // categories has no foreign keys or indices, so both sets stay empty and the live table must
    // have none either.
    val _columnsCategories: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    _columnsCategories.put("id", TableInfo.Column(name = "id", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1))
    _columnsCategories.put("name", TableInfo.Column(name = "name", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    // order is an SQL keyword, which is why the DDL puts backticks around it. The column name here
    // is compared without them.
    _columnsCategories.put("order", TableInfo.Column(name = "order", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsCategories.put("isSystem", TableInfo.Column(name = "isSystem", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    val _foreignKeysCategories: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCategories: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCategories: TableInfo = TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories)
    val _existingCategories: TableInfo = TableInfo.read(connection, "categories")
    if (_infoCategories != _existingCategories) {
      return RoomOpenDelegate.ValidationResult(false,
          "categories(com.eldetia.komxreader.data.library.entity.CategoryEntity).\n Expected:\n" + _infoCategories + "\n Found:\n" + _existingCategories)
    }
    val _columnsMangaCategory: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    // The key positions 1 and 2 follow the order in PRIMARY KEY(mangaId, categoryId). Swapping the
    // columns in the DDL would make the live positions differ and fail validation.
    _columnsMangaCategory.put("mangaId", TableInfo.Column(name = "mangaId", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1))
    _columnsMangaCategory.put("categoryId", TableInfo.Column(name = "categoryId", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 2, createdFrom = 1))
    val _foreignKeysMangaCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // manga_category has two cascading foreign keys, so removing either the manga or the category
    // removes the link row.
    _foreignKeysMangaCategory.add(TableInfo.ForeignKey(referenceTable = "mangas", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("mangaId"), referenceColumnNames = listOf("id")))
    _foreignKeysMangaCategory.add(TableInfo.ForeignKey(referenceTable = "categories", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("categoryId"), referenceColumnNames = listOf("id")))
    val _indicesMangaCategory: MutableSet<TableInfo.Index> = mutableSetOf()
    // The expected index must match the CREATE INDEX in createAllTables by name, uniqueness and
    // column.
    _indicesMangaCategory.add(TableInfo.Index(name = "index_manga_category_categoryId", unique = false, columns = listOf("categoryId"), orders = listOf("ASC")))
    val _infoMangaCategory: TableInfo = TableInfo("manga_category", _columnsMangaCategory, _foreignKeysMangaCategory, _indicesMangaCategory)
    val _existingMangaCategory: TableInfo = TableInfo.read(connection, "manga_category")
    if (_infoMangaCategory != _existingMangaCategory) {
      return RoomOpenDelegate.ValidationResult(false,
          "manga_category(com.eldetia.komxreader.data.library.entity.MangaCategoryEntity).\n Expected:\n" + _infoMangaCategory + "\n Found:\n" + _existingMangaCategory)
    }
    val _columnsTags: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    _columnsTags.put("id", TableInfo.Column(name = "id", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1))
    _columnsTags.put("name", TableInfo.Column(name = "name", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    val _foreignKeysTags: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesTags: MutableSet<TableInfo.Index> = mutableSetOf()
    // unique = true must match the UNIQUE INDEX in the DDL. If a database lost that property, it
    // would fail validation even though its columns match.
    _indicesTags.add(TableInfo.Index(name = "index_tags_name", unique = true, columns = listOf("name"), orders = listOf("ASC")))
    val _infoTags: TableInfo = TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags)
    val _existingTags: TableInfo = TableInfo.read(connection, "tags")
    if (_infoTags != _existingTags) {
      return RoomOpenDelegate.ValidationResult(false,
          "tags(com.eldetia.komxreader.data.library.entity.TagEntity).\n Expected:\n" + _infoTags + "\n Found:\n" + _existingTags)
    }
    // The three credential columns are nullable, so a source row may carry none of them; the other
    // columns are required.
    val _columnsSources: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    _columnsSources.put("id", TableInfo.Column(name = "id", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1))
    _columnsSources.put("name", TableInfo.Column(name = "name", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsSources.put("type", TableInfo.Column(name = "type", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsSources.put("baseUrl", TableInfo.Column(name = "baseUrl", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsSources.put("username", TableInfo.Column(name = "username", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsSources.put("password", TableInfo.Column(name = "password", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsSources.put("apiKey", TableInfo.Column(name = "apiKey", type = "TEXT", notNull = false, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    val _foreignKeysSources: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesSources: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoSources: TableInfo = TableInfo("sources", _columnsSources, _foreignKeysSources, _indicesSources)
    val _existingSources: TableInfo = TableInfo.read(connection, "sources")
    if (_infoSources != _existingSources) {
      return RoomOpenDelegate.ValidationResult(false,
          "sources(com.eldetia.komxreader.data.library.entity.SourceEntity).\n Expected:\n" + _infoSources + "\n Found:\n" + _existingSources)
    }
    // browser_custom_sources has only required columns, with no keys or indices beyond the id.
    val _columnsBrowserCustomSources: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    _columnsBrowserCustomSources.put("id", TableInfo.Column(name = "id", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1))
    _columnsBrowserCustomSources.put("name", TableInfo.Column(name = "name", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsBrowserCustomSources.put("url", TableInfo.Column(name = "url", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    val _foreignKeysBrowserCustomSources: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesBrowserCustomSources: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoBrowserCustomSources: TableInfo = TableInfo("browser_custom_sources", _columnsBrowserCustomSources, _foreignKeysBrowserCustomSources, _indicesBrowserCustomSources)
    val _existingBrowserCustomSources: TableInfo = TableInfo.read(connection, "browser_custom_sources")
    if (_infoBrowserCustomSources != _existingBrowserCustomSources) {
      return RoomOpenDelegate.ValidationResult(false,
          "browser_custom_sources(com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity).\n Expected:\n" + _infoBrowserCustomSources + "\n Found:\n" + _existingBrowserCustomSources)
    }
    // library_roots is the parent of mangas.rootId, but it declares no foreign keys of its own, so
    // its key set is empty.
    val _columnsLibraryRoots: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    _columnsLibraryRoots.put("id", TableInfo.Column(name = "id", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 1, createdFrom = 1))
    _columnsLibraryRoots.put("uri", TableInfo.Column(name = "uri", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsLibraryRoots.put("displayName", TableInfo.Column(name = "displayName", type = "TEXT", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    _columnsLibraryRoots.put("lastScanned", TableInfo.Column(name = "lastScanned", type = "INTEGER", notNull = true, defaultValue = null, primaryKeyPosition = 0, createdFrom = 1))
    val _foreignKeysLibraryRoots: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesLibraryRoots: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoLibraryRoots: TableInfo = TableInfo("library_roots", _columnsLibraryRoots, _foreignKeysLibraryRoots, _indicesLibraryRoots)
    // library_roots is read last. A mismatch here still leaves all the earlier tables validated.
    val _existingLibraryRoots: TableInfo = TableInfo.read(connection, "library_roots")
    if (_infoLibraryRoots != _existingLibraryRoots) {
      return RoomOpenDelegate.ValidationResult(false,
          "library_roots(com.eldetia.komxreader.data.library.entity.LibraryRootEntity).\n Expected:\n" + _infoLibraryRoots + "\n Found:\n" + _existingLibraryRoots)
    }
    // This is reached only when all eight tables equal their expected definitions, and a success
    // result carries no message.
    return RoomOpenDelegate.ValidationResult(true, null)
  }
}
