/*
 * Room access to the technique table. It lists techniques in id order by grade, by starred flag,
 * or by the needs_practice status held in techniquePool, and it offers a replacing bulk insert and
 * a star setter.
 */
package net.sylano.judo.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.sylano.judo.data.room.Technique

@Dao
interface TechniqueDao {
    @Query("SELECT * FROM technique ORDER BY id ASC")
    fun getAll(): List<Technique>

    @Query("SELECT * FROM technique WHERE starred = 1")
    fun getFavourites(): List<Technique>

    @Query("SELECT * FROM technique WHERE grade_id IN (:grades) ORDER BY id ASC")
    fun getAllForGrades(grades: List<Long>): List<Technique>

    /**
     * Compares the grade_id key itself, not a grade's level, so the cut-off follows grade id
     * order.
     */
    @Query("SELECT * FROM technique WHERE grade_id <= :gradeId ORDER BY id ASC")
    fun getAllBelow(gradeId: Long): List<Technique>

    /**
     * The subquery collects technique ids from pool rows with this status. IN ignores repeated
     * ids, so each technique appears at most once.
     */
    @Query("SELECT * FROM technique WHERE id IN (SELECT technique_id FROM techniquePool WHERE needs_practice = :status) ORDER BY id ASC")
    fun getAllForPracticeStatus(status: Int): List<Technique>

    // Returns 1 if a technique with the given id exists, otherwise 0
    @Query("SELECT EXISTS(SELECT 1 FROM technique WHERE id = :id)")
    fun exists(id: Long): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(techniques: List<Technique>)

    /**
     * The star value is written into starred as given, and getFavourites returns only rows where
     * it equals 1.
     */
    @Query("UPDATE technique SET starred = :star WHERE id = :id")
    fun star(id: Long, star: Int)
}
