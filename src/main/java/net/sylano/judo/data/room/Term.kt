/*
 * Room table pairing an English term with its romanji. The no-argument constructor leaves both
 * empty and the id null.
 */
package net.sylano.judo.data.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Term(
    @PrimaryKey(autoGenerate = true)
    var id: Long?,

    var english: String,
    var romanji: String
) {
    /**
     * Constructor with default values
     */
    constructor() : this(
        id = null,
        english = "",
        romanji = ""
    )
}
