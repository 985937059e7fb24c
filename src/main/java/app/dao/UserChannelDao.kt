/*
 * Room data access for table_user_channel. The ordered reads sort by _sub and then by _time, both
 * descending, so rows with a higher _sub come first and the newest come first within each _sub.
 * Rows with _type 1 are read separately from the rest.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.entity.UserChannelEntity

@Dao
interface UserChannelDao {


    @Update
    fun updateChannels(vararg channels: UserChannelEntity)


    /**
     * Leaves out _type 1 rows, which findPagedTypeOne reads instead.
     */
    @Query("select * from table_user_channel where _type != 1 order by _sub desc,_time desc")
    fun findOrderedChannels(): ArrayList<UserChannelEntity>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChannels(vararg channels: UserChannelEntity)


    /**
     * Changes _sub and _time together for every row of that user, so the row moves within the
     * _sub,_time ordering in one step.
     */
    @Query("update table_user_channel set _sub=:sub,_time=:time where _userId=:userId")
    fun updateSubscription(sub: Int, time: Long, userId: String)


    @Query("select * from table_user_channel where _type=1 order by _time desc limit:offset,:count")
    fun findPagedTypeOne(): ArrayList<UserChannelEntity>


    @Query("select * from table_user_channel order by _sub desc,_time desc limit:offset,:count")
    fun findPagedChannels(): ArrayList<UserChannelEntity>


    @Query("select * from table_user_channel where _userId=:userId")
    fun findByUserId(userId: String): ArrayList<UserChannelEntity>


    /**
     * Counts every row, whatever its _type.
     */
    @Query("select count(*) from table_user_channel")
    fun countChannels(): Int


}
