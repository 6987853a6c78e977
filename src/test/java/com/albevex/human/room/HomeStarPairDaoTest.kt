/*
 * Checks that the DAO's upload-status update raises only the rows whose ids it gets, in an
 * in-memory database. Each call adds one per listed row, so row statuses count how often they were
 * listed.
 */
package com.albevex.human.room

import androidx.room.Room
import com.albevex.human.app
import com.qz.contactassistant.room.SQLDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeStarPairDaoTest {
    @Test
    fun uploadStatusRisesOnlyForTheGivenRows() {
        // Main-thread queries are allowed so that the test can call the DAO directly.
        val db = Room.inMemoryDatabaseBuilder(app, SQLDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.homeStarPairDao()
        val ids = dao.insert(HomeStarPairBean(), HomeStarPairBean(), HomeStarPairBean())
        dao.updateUploadStatus(ids.take(2))
        dao.updateUploadStatus(ids.take(1))
        // The first id was listed twice, the second once and the third never, giving 2, 1 and 0.
        assertEquals(listOf(2, 1, 0), dao.queryAll().map { it.uploadStatus })
        db.close()
    }
}
