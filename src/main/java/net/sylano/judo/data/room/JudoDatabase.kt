/*
 * Declares the Room database over five entity tables at schema version 2 and hands out one shared
 * instance. Callers get their DAOs from that instance. destroyInstance closes it, so the next
 * getInstance builds a fresh one.
 */
package net.sylano.judo.data.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import net.sylano.judo.data.room.dao.GradeDao
import net.sylano.judo.data.room.dao.TechniqueDao
import net.sylano.judo.data.room.dao.TechniquePoolDao
import net.sylano.judo.data.room.dao.TermDao
import net.sylano.judo.data.room.dao.TrainingSessionDao

@Database(entities = [Grade::class, Technique::class, Term::class, TrainingSession::class, TechniquePool::class], version = 2)
abstract class JudoDatabase : RoomDatabase() {
    abstract fun gradeDao(): GradeDao

    abstract fun techniqueDao(): TechniqueDao

    abstract fun termDao(): TermDao

    abstract fun trainingSessionDao(): TrainingSessionDao

    abstract fun techniquePoolDao(): TechniquePoolDao

    companion object {
        @Volatile
        private var INSTANCE: JudoDatabase? = null

        /**
         * Double-checked locking: the volatile field is read without a lock, then checked again
         * inside the lock so that two threads never both build a database.
         */
        fun getInstance(context: Context): JudoDatabase? {
            if (INSTANCE == null) {
                synchronized(JudoDatabase::class) {
                    // Queries may run on the main thread. A version change with no migration drops
                    // and recreates the tables, which loses their data.
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            JudoDatabase::class.java,
                            "judo.db"
                        )
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
            return INSTANCE
        }

        /**
         * Closes the database object; the next getInstance call builds a new one.
         */
        fun destroyInstance() {
            INSTANCE?.close()
            INSTANCE = null
        }
    }
}
