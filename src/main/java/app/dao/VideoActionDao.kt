/*
 * Room data access for table_video_action, where rows are looked up by _replace_content, _oldPath
 * or p_key, each together with _action.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.entity.VideoFileAction

/**
 * Room DAO for table_video_action. The select queries return a list, empty when nothing matches.
 */
@Dao
interface VideoActionDao{
    @Query("select * from table_video_action")
    fun getAll(): ArrayList<VideoFileAction>



    @Query("select * from table_video_action where _replace_content=:name and _action=:action")
    fun findByReplaceContent(name:String):ArrayList<VideoFileAction>


    @Update
    fun updateActions(vararg actions: VideoFileAction)


    /**
     * REPLACE overwrites a row that conflicts on its key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertActions(vararg actions: VideoFileAction)


    /**
     * The action comes first and the path second, and Room binds them by name to :action and
     * :path, so callers must pass them in this order.
     */
    @Query("select * from table_video_action where _oldPath=:path and _action=:action")
    fun findByOldPath(action:Int,path:String):ArrayList<VideoFileAction>

    @Delete
    fun deleteActions(vararg actions: VideoFileAction)

    /**
     * Deletes every row with that _oldPath and _action, not just the first.
     */
    @Query("delete from table_video_action where _oldPath=:path and _action=:action")
    fun deleteByOldPath(path: String)

    /**
     * As in findByOldPath, the action is the first argument and the key the second.
     */
    @Query("select * from table_video_action where p_key=:key and _action=:action")
    fun findByKey(action:Int,key:String):ArrayList<VideoFileAction>


}
