/*
 * Checks how TechniquePoolManager picks the rows for the next session from the technique pool.
 * Each test launches with grade 6 chosen, then builds the manager from new model objects and
 * Settings over the same database, so statuses the test changes through pool are seen by the
 * manager. One test checks that a fixed random seed gives three distinct rows needing practice,
 * and the same three on a second call. The other checks that the pick is topped up from practised
 * rows when fewer than three need practice.
 */
package net.sylano.judo.data;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.sylano.judo.JudoTestCase;
import net.sylano.judo.data.manager.TechniquePoolManager;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.model.TechniquePoolModel;
import net.sylano.judo.data.room.TechniquePool;
import net.sylano.judo.preferences.settings.Settings;

import static org.junit.Assert.assertEquals;

public class TechniquePoolManagerTest extends JudoTestCase {

    private final Context context = RuntimeEnvironment.getApplication();
    private TechniquePoolModel pool;
    private TechniquePoolManager manager;

    private void launchWithPool() {
        launchWithGrade(6);
        pool = new TechniquePoolModel(context);
        manager = new TechniquePoolManager(pool, new TechniqueModel(context), new GradeModel(context), new Settings(context));
    }

    @Test
    public void picksThreeThatNeedPracticeTheSameForOneSeed() {
        launchWithPool();
        // The seed is stored through Settings before either pick, so the two calls below must
        // choose alike.
        new Settings(context).setRandomSeed("June 1, 2020");
        List<TechniquePool> picked = manager.getForPracticeNextSession();
        assertEquals(3, new HashSet<>(picked).size());
        for (TechniquePool row : picked) {
            assertEquals(TechniquePoolModel.status.needsPractice.getValue(), row.getNeedsPractice());
        }
        assertEquals(picked, manager.getForPracticeNextSession());
    }

    @Test
    public void refillsFromPractisedWhenFewerThanThreeNeedPractice() {
        launchWithPool();
        List<TechniquePool> need = pool.getAllNeedPractice();
        // Keep the first two rows that need practice and mark all the others practised, including
        // those in practice, so exactly two remain to pick from.
        List<TechniquePool> left = new ArrayList<>(need.subList(0, 2));
        pool.markAsPracticed(need.subList(2, need.size()));
        pool.markAsPracticed(pool.getAllInPractice());

        List<TechniquePool> picked = manager.getForPracticeNextSession();
        // The two remaining rows come first, in their stored order, and the third place goes to a
        // practised row.
        assertEquals(left, picked.subList(0, 2));
        assertEquals(3, picked.size());
        assertEquals(TechniquePoolModel.status.practiced.getValue(), picked.get(2).getNeedsPractice());
        // The rest of the pool needs practice again.
        assertEquals(pool.list().size(), pool.getAllNeedPractice().size());

        // With every row practised, a pick still yields three distinct rows.
        pool.markAsPracticed(pool.list());
        assertEquals(3, new HashSet<>(manager.getForPracticeNextSession()).size());
    }
}
