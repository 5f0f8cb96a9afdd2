package net.sylano.judo.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.sylano.judo.data.room.TechniquePool

@Dao
interface TechniquePoolDao {
    @Query("SELECT * FROM techniquePool")
    fun getAll(): List<TechniquePool>

    // Returns 1 if a pool row with the given id exists, otherwise 0
    @Query("SELECT EXISTS(SELECT 1 FROM techniquePool WHERE id = :id)")
    fun exists(id: Long): Int

    /**
     * Rows clashing on a key replace the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(techniquePools: List<TechniquePool>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(techniquePool: TechniquePool)

    /**
     * Removes the pool row with this id; nothing happens if there is none.
     */
    @Query("DELETE FROM techniquePool WHERE id = :id")
    fun delete(id: Long)

    @Query("UPDATE techniquePool SET needs_practice = :status WHERE id = :id")
    fun updateStatus(id: Long, status: Int)

    /**
     * Sets one status on every listed pool row in a single statement; an empty list changes
     * nothing.
     */
    @Query("UPDATE techniquePool SET needs_practice = :status WHERE id IN (:id)")
    fun updateStatuses(id: List<Long>, status: Int)

    @Query("SELECT * FROM techniquePool WHERE needs_practice = :status")
    fun getAllForStatus(status: Int): List<TechniquePool>
}
