/*
 * Room access to training sessions. It reads them all, inserts one or many with replacement on
 * conflict, and can clear the whole table.
 */
package net.sylano.judo.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.sylano.judo.data.room.TrainingSession

@Dao
interface TrainingSessionDao {
    @Query("SELECT * FROM trainingSession")
    fun getAll(): List<TrainingSession>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(trainingSession: List<TrainingSession>)

    /**
     * A session whose id is null gets a generated id, and one carrying an existing id replaces
     * that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(trainingSession: TrainingSession)

    @Query("DELETE FROM trainingSession")
    fun deleteAll()
}
