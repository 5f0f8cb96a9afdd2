/*
 * Room table of grades. The no-argument constructor fills in level -1 and empty strings, and sets
 * a null id so Room generates one on insert.
 */
package net.sylano.judo.data.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Grade(
    @PrimaryKey(autoGenerate = true)
    var id: Long?,

    var level: Int,
    var english: String,
    var japanese: String,
    var color: String
) {
    /**
     * Constructor with default values
     */
    constructor() : this(
        id = null,
        level = -1,
        english = "",
        japanese = "",
        color = ""
    )
}
