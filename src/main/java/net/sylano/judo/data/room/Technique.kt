/*
 * Room table of techniques. Each one is tied to a grade through grade_id and holds a category
 * number in type and flags for banned and starred.
 */
package net.sylano.judo.data.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * starred may be null, though the no-argument constructor sets it to false. gradeId defaults to
 * -1, and id stays null until Room assigns one.
 */
@Entity
@ForeignKey(entity = Grade::class, parentColumns = ["id"], childColumns = ["grade_id"])
data class Technique(
    @PrimaryKey(autoGenerate = true)
    var id: Long?,

    @ColumnInfo(name = "grade_id")
    var gradeId: Long,

    var english: String,
    var romanji: String,
    var description: String,
    var type: Long,
    var banned: Boolean,
    @ColumnInfo(name = "starred")
    var starred: Boolean?
) : Serializable {
    /**
     * Constructor with default values
     */
    constructor() : this(
        id = null,
        gradeId = -1,
        english = "",
        romanji = "",
        description = "",
        type = -1,
        banned = false,
        starred = false
    )
}
