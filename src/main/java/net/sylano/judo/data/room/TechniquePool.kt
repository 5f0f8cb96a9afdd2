package net.sylano.judo.data.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity
@ForeignKey(
    entity = Technique::class,
    parentColumns = ["id"],
    childColumns = ["technique_id"]
)
/**
 * autoGenerate is false, so the caller supplies id. needsPractice defaults to 0.
 */
data class TechniquePool(
    @PrimaryKey(autoGenerate = false)
    var id: Long?,
    @ColumnInfo(name = "technique_id")
    var techniqueId: Long,
    @ColumnInfo(name = "needs_practice")
    var needsPractice: Long
) {
    /**
     * Constructor with default values
     */
    constructor() : this(
        id = null,
        techniqueId = -1,
        needsPractice = 0)
}
