/*
 * Room access to the term table: a bulk insert that replaces conflicting rows and an unordered
 * read of every term.
 */
package net.sylano.judo.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.sylano.judo.data.room.Term

@Dao
interface TermDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(terms: List<Term>)

    @Query("SELECT * FROM term")
    fun getAll(): List<Term>
}
