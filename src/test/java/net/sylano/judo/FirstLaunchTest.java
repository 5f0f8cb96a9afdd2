/*
 * Tests what the first launch does to routing and storage, using launch and launchWithGrade from
 * JudoTestCase. Without a grade, the launch goes to OnBoardingActivity. The database then holds
 * the seed: 17 grades, 114 techniques with one pool row each, and 62 vocabulary terms in
 * case-insensitive romanji order. With a stored grade, the launch goes to MainActivity. A judo-db
 * file at version 7 has its starred techniques and training sessions copied over.
 */
package net.sylano.judo;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sylano.judo.data.model.Waza;
import net.sylano.judo.data.room.JudoDatabase;
import net.sylano.judo.data.room.Technique;
import net.sylano.judo.data.room.TechniquePool;
import net.sylano.judo.data.room.Term;
import net.sylano.judo.data.room.TrainingSession;
import net.sylano.judo.tutorial.OnBoardingActivity;

import static org.junit.Assert.assertEquals;

public class FirstLaunchTest extends JudoTestCase {

    @Test
    public void firstLaunchFillsTheDatabaseOnceAndOpensOnboarding() {
        // launch yields an intent whose component names the activity the app chose to open.
        assertEquals(OnBoardingActivity.class.getName(), launch().getComponent().getClassName());
        assertSeedStored();
        // A second launch still finds no grade and loads nothing again.
        assertEquals(OnBoardingActivity.class.getName(), launch().getComponent().getClassName());
        assertSeedStored();
    }

    @Test
    public void withAGradeChosenTheAppOpensMainActivity() {
        launchWithGrade(3);
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void legacyDatabaseFavouritesAndSessionsAreCopied() {
        // The legacy file is written before any launch, with only an id and a starred flag for
        // techniques and day, hour and minute for sessions.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("judo-db");
        file.getParentFile().mkdirs();
        SQLiteDatabase legacy = SQLiteDatabase.openOrCreateDatabase(file, null);
        legacy.execSQL("CREATE TABLE TECHNIQUE (ID INTEGER PRIMARY KEY, STARRED INTEGER)");
        legacy.execSQL("CREATE TABLE TRAINING_SESSION (ID INTEGER PRIMARY KEY, DAY_ID INTEGER, HOUR INTEGER, MINUTE INTEGER)");
        // Technique 3 is starred and technique 4 is not, so exactly one favourite, id 3, must come
        // through.
        legacy.execSQL("INSERT INTO TECHNIQUE VALUES (3, 1), (4, 0)");
        legacy.execSQL("INSERT INTO TRAINING_SESSION VALUES (1, 2, 18, 30)");
        // The file is given version 7 and closed before the launch, so the app opens it afresh.
        legacy.setVersion(7);
        legacy.close();

        launch();

        List<Technique> favourites = database().techniqueDao().getFavourites();
        assertEquals(1, favourites.size());
        // getId returns a boxed Long, so it is cast to long to compare with 3L.
        assertEquals(3L, (long) favourites.get(0).getId());
        List<TrainingSession> sessions = database().trainingSessionDao().getAll();
        assertEquals(1, sessions.size());
        // Day 2, hour 18 and minute 30 must arrive unchanged, which gives "2 18:30".
        assertEquals("2 18:30", sessions.get(0).getDay() + " " + sessions.get(0).getHour() + ":" + sessions.get(0).getMinute());
    }

    private void assertSeedStored() {
        // The counts are exact rather than minimums, so a seed inserted twice or a lost row fails
        // here.
        assertEquals(17, database().gradeDao().getAll().size());
        // Every technique of TechniqueDataPopulator, each with exactly one pool row.
        Set<Long> techniqueIds = new HashSet<>();
        for (Technique technique : database().techniqueDao().getAll()) {
            techniqueIds.add(technique.getId());
            // Any technique whose romanji ends in -jime must be stored with the shimi waza type.
            // The romanji serves as the assertion message.
            if (technique.getRomanji().endsWith("-jime")) assertEquals(technique.getRomanji(), Waza.shimi.getValue(), technique.getType());
        }
        assertEquals(114, techniqueIds.size());
        List<Long> pooled = new ArrayList<>();
        for (TechniquePool pool : database().techniquePoolDao().getAll()) {
            pooled.add(pool.getTechniqueId());
        }
        assertEquals(114, pooled.size());
        // Comparing as sets checks that the pool rows point at exactly the stored techniques. The
        // size check above rules out a technique pooled twice.
        assertEquals(techniqueIds, new HashSet<>(pooled));
        // The vocabulary, stored in romanji order for the sections of the vocabulary list.
        List<String> romanji = new ArrayList<>();
        for (Term term : database().termDao().getAll()) {
            romanji.add(term.getRomanji());
        }
        assertEquals(62, romanji.size());
        List<String> sorted = new ArrayList<>(romanji);
        // The sort is case-insensitive and stable, so the stored list must already be in that
        // order for the two lists to match.
        sorted.sort(String.CASE_INSENSITIVE_ORDER);
        assertEquals(sorted, romanji);
    }

    private static JudoDatabase database() {
        // Gets the database through the Kotlin companion object's getInstance, using the test
        // application.
        return JudoDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
    }
}
