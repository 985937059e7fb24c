/*
 * Room data access for table_video_mgr_record, where each row carries _like and _privacy flags.
 * Rows are addressed by _url or _fileId. Private rows and liked public rows are listed newest
 * first by _updateTime. Cleanup removes rows that have neither flag set.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.entity.VideoMgrRecordEntity

/**
 * 喜欢，私密视频等
 */
@Dao
interface VideoMgrRecordDao {
    /**
     * Updates name and duration on every row whose _url equals path and leaves the flags as they
     * are.
     */
    @Query("update table_video_mgr_record set _name=:name,_duration=:duration where _url=:path")
    fun updateNameAndDuration(name: String, duration: Long, path: String)


    @Delete
    fun deleteRecords(vararg records: VideoMgrRecordEntity)


    /**
     * Sets _like and _updateTime together, so a changed like also moves the row in the _updateTime
     * ordering that findPrivate and findLikedPublic use.
     */
    @Query("update table_video_mgr_record set _like=:like,_updateTime=:time where _url=:path")
    fun updateLikeByUrl(like:Long, path: String)

    /**
     * Same as updateLikeByUrl but keyed by _fileId.
     */
    @Query("update table_video_mgr_record set _like=:like,_updateTime=:time where _fileId=:fileId")
    fun updateLikeByFileId(like:Long, fileId: String)


    @Query("select * from table_video_mgr_record where _privacy=1 order by _updateTime desc")
    fun findPrivate(): ArrayList<VideoMgrRecordEntity>

    @Query("select * from table_video_mgr_record where _url=:path and _privacy=1")
    fun findPrivateByUrl(path: String): ArrayList<VideoMgrRecordEntity>


    /**
     * Only rows with both flags at 0 are removed, and any row that is private or liked stays.
     */
    @Query("delete from table_video_mgr_record where _privacy=0 and _like= 0")
    fun deleteNonPrivateUnliked()


    @Query("select * from table_video_mgr_record where _fileId=:fileId and _privacy=1")
    fun findPrivateByFileId(fileId: String): ArrayList<VideoMgrRecordEntity>


    @Query("select * from table_video_mgr_record where _url=:path")
    fun findByUrl(path: String): ArrayList<VideoMgrRecordEntity>


    /**
     * Liked rows that are also private are left out here and appear in findPrivate instead.
     */
    @Query("select * from table_video_mgr_record where _privacy=0 and _like=1 order by _updateTime desc")
    fun findLikedPublic(): ArrayList<VideoMgrRecordEntity>


    /**
     * REPLACE overwrites a row that conflicts on its key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecords(vararg records: VideoMgrRecordEntity)


    /**
     * Takes a List rather than varargs, and Room matches each element by its primary key.
     */
    @Update
    fun updateRecords(records: List<VideoMgrRecordEntity>)


    @Query("select * from table_video_mgr_record where _fileId=:fileId")
    fun findByFileId(fileId: String): ArrayList<VideoMgrRecordEntity>

    @Query("select * from table_video_mgr_record where _fileId=:fileId")
    fun findAllByFileId(fileId: String): ArrayList<VideoMgrRecordEntity>


}
