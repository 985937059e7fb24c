/*
 * Room data access for table_play_history, the stored play history rows. Lookups match by path or
 * file id, and recent history is read in pages, newest first by _updateTime. Rows can be removed
 * one by one, by path, by file id, or all at once.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.entity.PlayHistoryEntity

@Dao
interface PlayHistoryDao {

    @Query("delete from table_play_history")
    fun deleteAll()

    @Query("delete from table_play_history where _from=:from")
    fun deleteByFrom()

    @Query("select * from table_play_history where _path=:path and _type=:type")
    fun findByPathAndType(path: String): ArrayList<PlayHistoryEntity>


    @Update
    fun updateHistories(vararg histories: PlayHistoryEntity)


    /**
     * Only _type 0 rows are read, newest first; SQLite's limit a,b form skips a rows and returns
     * at most b.
     */
    @Query("select * from table_play_history where _type=0 order by _updateTime desc limit:offset,:count")
    fun findPagedRecent(offset: Int): ArrayList<PlayHistoryEntity>


    /**
     * REPLACE overwrites a row that conflicts on its key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistories(vararg histories: PlayHistoryEntity)


    @Query("select * from table_play_history where _fileId=:fileId and _type=:type")
    fun findByFileId(fileId: String): ArrayList<PlayHistoryEntity>


    @Delete
    fun deleteHistories(vararg histories: PlayHistoryEntity)


    @Query("delete from table_play_history where _path=:path")
    fun deleteByPath(path: String)


    /**
     * Removes every row with that _fileId, whatever its _type.
     */
    @Query("delete from table_play_history where _fileId=:fileId")
    fun deleteByFileId(fileId: String)

}
