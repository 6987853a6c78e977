package com.albevex.human.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of table home_star (HomeStarPairDao); uploadStatus counts uploads.
 */
@Entity(tableName = "home_star")
data class HomeStarPairBean(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var uploadStatus: Int = 0
)
