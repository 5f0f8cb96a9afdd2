/*
 * Room queries on the grade table. They look grades up by id or level, list them against a level
 * threshold, and bulk insert, replacing rows that conflict.
 */
package net.sylano.judo.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.sylano.judo.data.room.Grade

@Dao
interface GradeDao {
    @Query("SELECT * FROM grade WHERE id = :id LIMIT 1")
    fun getById(id: Long): Grade

    @Query("SELECT * FROM grade ORDER BY level DESC")
    fun getAll(): List<Grade>

    @Query("SELECT * FROM grade WHERE level = :level LIMIT 1")
    fun getByLevel(level: Long): Grade

    /**
     * Only strictly lower levels are returned, while getAllBelowAndEqual also returns the given
     * level. Neither query sorts its rows, unlike getAll.
     */
    @Query("SELECT * FROM grade WHERE level < :level")
    fun getAllBelow(level: Long): List<Grade>

    @Query("SELECT * FROM grade WHERE level <= :level")
    fun getAllBelowAndEqual(level: Long): List<Grade>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(grade: List<Grade>)
}
