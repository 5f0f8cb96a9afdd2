/*
 * Checks the Room-backed data models against the database that launch() creates on the app's first
 * start. The practice-status test deletes one pool row and inserts a new in-practice row for the
 * same technique, so that row id and technique id differ. It then moves the row through practised,
 * in practice and needs practice, checking that technique lookups follow the pool row's technique
 * id while status changes take pool rows or row ids. The grade test checks GradeModel's level
 * filters, and that TechniqueModel.listFor keeps only techniques whose grade is at or below the
 * level given.
 */
package net.sylano.judo.data;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import net.sylano.judo.JudoTestCase;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.model.TechniquePoolModel;
import net.sylano.judo.data.room.Grade;
import net.sylano.judo.data.room.Technique;
import net.sylano.judo.data.room.TechniquePool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DaoRulesTest extends JudoTestCase {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void practiceStatusIsReadAndSetThroughPoolRowIds() {
        launch();
        TechniquePoolModel pool = new TechniquePoolModel(context);
        // Give one technique a new pool row, in practice, whose row id differs from the technique id.
        TechniquePool old = pool.list().get(4);
        long techniqueId = old.getTechniqueId();
        pool.delete(old.getId());
        pool.insert(new TechniquePool(null, techniqueId, TechniquePoolModel.status.inPractice.getValue()));
        // One delete and one insert bring the pool back to the 114 rows it has after launch.
        assertEquals(114, pool.list().size());
        // The singleton check below proves this row is the only one in practice, so index 0 is it.
        TechniquePool row = pool.getAllInPractice().get(0);
        // The new row gets a fresh auto id; if it equalled the technique id, the checks below
        // could not tell a lookup by row id from one by technique id.
        assertNotEquals(techniqueId, (long) row.getId());

        assertEquals(Collections.singletonList(techniqueId), ids(pool.getTechniquesInPractice()));
        assertEquals(Collections.singletonList(techniqueId), ids(new TechniqueModel(context).getInPractice()));

        // markAsPracticed takes pool rows. Afterwards nothing is in practice, and the same row id
        // heads the practised rows.
        pool.markAsPracticed(pool.getAllInPractice());
        assertTrue(pool.getTechniquesInPractice().isEmpty());
        assertEquals(row.getId(), pool.getAllPracticed().get(0).getId());

        pool.markForPracticeNextSession(row);
        assertEquals(Collections.singletonList(techniqueId), ids(pool.getTechniquesInPractice()));
        // markAvailableForPractice takes row ids, not rows; afterwards all 114 rows need practice.
        pool.markAvailableForPractice(Collections.singletonList(row.getId()));
        assertEquals(114, pool.getAllNeedPractice().size());
    }

    @Test
    public void gradesAndTechniquesBelowALevel() {
        launch();
        GradeModel grades = new GradeModel(context);
        // getBelow excludes the level given and getBelowAndEqual includes it. list() puts the
        // highest level, 16, first, and level 17 has no grade.
        assertEquals(new TreeSet<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7)), levels(grades.getBelow(8)));
        assertEquals(new TreeSet<>(Arrays.asList(0, 1, 2, 3)), levels(grades.getBelowAndEqual(3)));
        assertEquals(16, grades.list().get(0).getLevel());
        assertNull(grades.getByLevel(17));

        List<Technique> upToThirdGrade = new TechniqueModel(context).listFor(3);
        // Level 3 yields a non-empty proper subset of the 114 techniques, and each technique's
        // grade is fetched by id to check its level.
        assertTrue(upToThirdGrade.size() > 0 && upToThirdGrade.size() < 114);
        for (Technique technique : upToThirdGrade) {
            assertTrue(grades.getById(technique.getGradeId()).getLevel() <= 3);
        }
    }

    private static List<Long> ids(List<Technique> techniques) {
        List<Long> ids = new ArrayList<>();
        for (Technique technique : techniques) {
            ids.add(technique.getId());
        }
        return ids;
    }

    /**
     * A sorted set, so the comparisons above ignore the order the queries return and any repeated
     * level.
     */
    private static TreeSet<Integer> levels(List<Grade> grades) {
        TreeSet<Integer> levels = new TreeSet<>();
        for (Grade grade : grades) {
            levels.add(grade.getLevel());
        }
        return levels;
    }
}
