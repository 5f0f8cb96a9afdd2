/*
 * Room entity for one weekly training slot, kept as a legacy day number plus hour and minute, each
 * -1 until set.
 */
package net.sylano.judo.data.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Locale

import net.sylano.judo.data.Day

@Entity
data class TrainingSession(

    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,

    @ColumnInfo
    var day: Int = -1,

    @ColumnInfo
    var hour: Int = -1,

    @ColumnInfo
    var minute: Int = -1
) {
    override fun toString(): String {
        // The day number goes through Day.fromLegacyValue, and hour and minute pad to two digits,
        // so hour 9 and minute 5 print as 09:05 after the day.
        return String.format(Locale.ENGLISH, "%s %02d:%02d", Day.fromLegacyValue(day).toString(), hour, minute)
    }
}
