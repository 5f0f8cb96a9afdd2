/*
 * Copies data from an older SQLite file named judo-db into the Room database: first the star flags
 * of techniques, then the training session times. run opens the old file, does the stars, then the
 * sessions, and closes the file. The Room DAOs come from the database passed in.
 */
package net.sylano.judo.data.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class RoomMigration(val judoDatabase: JudoDatabase, val context: Context) {
    val techniqueDao = judoDatabase.techniqueDao()
    val trainingSessionDao = judoDatabase.trainingSessionDao()

    fun run() {
        val db = DatabaseHelper(context).readableDatabase
        starTechniques(db)
        loadTrainingSessions(db)
        db.close()
    }

    private fun starTechniques(db: SQLiteDatabase) {
        // Get all starred techniques from legacy database
        val starredTechniques = db.query("TECHNIQUE", arrayOf("ID", "STARRED"), "STARRED=1", null, null, null, null)
        if (starredTechniques?.moveToFirst() == true) {
            do {
                val techId = starredTechniques.getInt(starredTechniques.getColumnIndex("ID"))
                techniqueDao.star(id = techId.toLong(), star = 1)
            } while (starredTechniques.moveToNext())
        }
        starredTechniques?.close()
    }

    private fun loadTrainingSessions(db: SQLiteDatabase) {
        // Get all training sessions from legacy database
        val trainingSessions = db.query("TRAINING_SESSION", arrayOf("DAY_ID", "HOUR", "MINUTE"), null, null, null, null, null)
        if (trainingSessions?.moveToFirst() == true) {
            do {
                // Map old structure to new structure
                val session = TrainingSession()
                // DAY_ID is copied unchanged, with no conversion through Day.
                session.day = trainingSessions.getInt(trainingSessions.getColumnIndex("DAY_ID"))
                session.hour = trainingSessions.getInt(trainingSessions.getColumnIndex("HOUR"))
                session.minute = trainingSessions.getInt(trainingSessions.getColumnIndex("MINUTE"))

                // Write to new structure
                trainingSessionDao.insert(session)
            } while (trainingSessions.moveToNext())
        }
        trainingSessions?.close()
    }

    inner class DatabaseHelper(
        context: Context
    ) : SQLiteOpenHelper(context, "judo-db", null, 999) {
        override fun onCreate(db: SQLiteDatabase) {}

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }
}
