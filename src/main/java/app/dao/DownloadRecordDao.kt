/*
 * Room data access for table_download_record, the stored download records. Reads return rows as
 * lists, ordered by create_time ascending where an order is given. Writes update, insert or delete
 * rows matched by file id, name or status. Inserts replace a row whose key already exists, so
 * inserting a record that is already stored overwrites it.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.entity.DownloadRecordEntity

@Dao
interface DownloadRecordDao {

    @Query("select * from table_download_record order by create_time asc")
    fun findAll(): ArrayList<DownloadRecordEntity>


    /**
     * Only rows with privacy 0 are returned, while findAll returns every row whatever its privacy.
     */
    @Query("select * from table_download_record where privacy=0 order by create_time asc")
    fun findPublic(): ArrayList<DownloadRecordEntity>


    @Update
    fun updateRecords(vararg records: DownloadRecordEntity)


    @Query("update table_download_record set status=:status where status!=:invertStatus")
    fun updateAllStatus()


    /**
     * REPLACE deletes the row that conflicts on a unique or primary key and inserts the new one
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecords(vararg records: DownloadRecordEntity)


    @Query("select * from table_download_record where name=:name")
    fun findByName(name: String): ArrayList<DownloadRecordEntity>


    /**
     * Matches on fileid, and SQLite column names are case-insensitive, so this targets the same
     * column as fileId in updateTimeAndPrivacy.
     */
    @Query("update table_download_record set status=:status where fileid=:fileId")
    fun updateStatusByFileId(status: Int, fileId: String)


    @Delete
    fun deleteRecords(vararg records: DownloadRecordEntity)


    @Query("update table_download_record set status=:status where status=:oldStatus")
    fun updateStatusFrom(oldStatus: Int)

    @Query("delete from table_download_record where status!=:invertStatus")
    fun deleteExceptStatus()


    @Query("delete from table_download_record where status=:status")
    fun deleteByStatus()


    /**
     * Changes create_time for every row with that fileId, which moves those rows within the
     * create_time ordering that findAll and findPublic use.
     */
    @Query("update table_download_record set create_time=:time,privacy=:privacy  where fileId=:fileId")
    fun updateTimeAndPrivacy(time: Long, fileId: String)

    @Query("select * from table_download_record where fileid=:fileId")
    fun findByFileId(fileId: String): ArrayList<DownloadRecordEntity>

    @Query("delete from table_download_record where fileid=:fileId")
    fun deleteByFileId(fileId: String)


}
