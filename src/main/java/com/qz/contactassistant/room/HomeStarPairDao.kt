/*
 * Room DAO for the home_star table, covering inserts, updates, upload-status increments, deletes
 * and an id-ordered full read.
 */
package com.qz.contactassistant.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.albevex.human.room.HomeStarPairBean

@Dao
interface HomeStarPairDao {
    /**
     * Returns the new row ids in argument order.
     */
    @Insert
    fun insert(vararg homeStar: HomeStarPairBean) : List<Long>

    @Insert
    fun insertAll(homeStars: List<HomeStarPairBean>)

    @Update
    fun update(homeStar: HomeStarPairBean): Int

    /**
     * Each call adds one per matching id; ids with no row are skipped.
     */
    @Query("update home_star set uploadStatus = uploadStatus+1 where id in (:ids)")
    fun updateUploadStatus(ids: List<Long>)

    @Query("delete from home_star")
    fun deleteAll()

    @Delete
    fun delete(homeStar: HomeStarPairBean): Int

    @Query("SELECT * FROM home_star ORDER BY id ASC")
    fun queryAll(): List<HomeStarPairBean>

}
