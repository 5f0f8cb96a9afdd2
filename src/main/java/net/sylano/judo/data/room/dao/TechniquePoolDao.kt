package net.sylano.judo.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.sylano.judo.data.room.TechniquePool

@Dao
interface TechniquePoolDao {
    @Query("SELECT * FROM technique_pool")
    fun getAll(): List<TechniquePool>

    // Returns 1 if the technique is in the pool, otherwise 0
    @Query("SELECT EXISTS(SELECT 1 FROM technique_pool WHERE techniqueId = :id)")
    fun exists(id: Long): Int

    /**
     * Rows clashing on a key replace the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(techniquePools: List<TechniquePool>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(techniquePool: TechniquePool)

    /**
     * Removes every pool row for this technique; nothing happens if there is none.
     */
    @Query("DELETE FROM technique_pool WHERE techniqueId = :id")
    fun delete(id: Long)

    @Query("UPDATE technique_pool SET techniqueStatus = :status WHERE techniqueId = :id")
    fun updateStatus(id: Long, status: Int)

    /**
     * Sets one status on every listed technique in a single statement; an empty list changes
     * nothing.
     */
    @Query("UPDATE technique_pool SET techniqueStatus = :status WHERE techniqueId IN (:id)")
    fun updateStatuses(id: List<Long>, status: Int)

    @Query("SELECT * FROM technique_pool WHERE techniqueStatus = :status")
    fun getAllForStatus(status: Int): List<TechniquePool>
}
