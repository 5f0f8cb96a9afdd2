/*
 * Manages the practice pool, in which each row links one technique to a practice status. Status is
 * stored as the integer code of the nested status enum. The single-item methods update one row by
 * id. The list methods first collect the pool ids and then make one batch update, so a whole
 * selection changes status together. Both DAOs come from the same database instance, so pool rows
 * and techniques are read from one store.
 */
package net.sylano.judo.data.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.sylano.judo.data.room.JudoDatabase;
import net.sylano.judo.data.room.Technique;
import net.sylano.judo.data.room.TechniquePool;
import net.sylano.judo.data.room.dao.TechniqueDao;
import net.sylano.judo.data.room.dao.TechniquePoolDao;

public class TechniquePoolModel {

    private final TechniquePoolDao techniquePoolDao;
    private final TechniqueDao techniqueDao;

    public TechniquePoolModel(Context context) {
        techniquePoolDao = JudoDatabase.Companion.getInstance(context).techniquePoolDao();
        techniqueDao = JudoDatabase.Companion.getInstance(context).techniqueDao();
    }


    protected boolean existsInDb(TechniquePool technique) {
        // True when the DAO counts at least one row with this pool id.
        return techniquePoolDao.exists(technique.getId()) > 0;
    }

    public List<TechniquePool> list() {
        return techniquePoolDao.getAll();
    }

    public List<Technique> getTechniquesInPractice() {
        return techniqueDao.getAllForPracticeStatus(status.inPractice.getValue());
    }

    public List<TechniquePool> getAllInPractice() {
        return techniquePoolDao.getAllForStatus(status.inPractice.getValue());
    }

    public List<TechniquePool> getAllNeedPractice() {
        return techniquePoolDao.getAllForStatus(status.needsPractice.getValue());
    }

    public List<TechniquePool> getAllPracticed() {
        return techniquePoolDao.getAllForStatus(status.practiced.getValue());
    }

    /**
     * Delegates to the given TechniqueModel's level query, so level 0 is handled the same way as
     * level 1.
     */
    public List<Technique> listPotential(TechniqueModel technique, int gradeLevel) {
        return technique.listFor(gradeLevel);
    }

    public void markForPracticeNextSession(TechniquePool technique) {
        techniquePoolDao.updateStatus(technique.getId(), status.inPractice.getValue());
    }

    public void markForPracticeNextSession(List<TechniquePool> techniques) {
        List<Long> poolIds = new ArrayList<>();
        for (TechniquePool pool : techniques) {
            poolIds.add(pool.getId());
        }
        techniquePoolDao.updateStatuses(poolIds, status.inPractice.getValue());
    }

    public void markAvailableForPractice(TechniquePool technique) {
        techniquePoolDao.updateStatus(technique.getId(), status.needsPractice.getValue());
    }

    public void markAvailableForPractice(List<Long> poolIds) {
        // Unlike the other list overloads, this one takes pool ids directly, because callers may
        // already hold ids rather than entities.
        techniquePoolDao.updateStatuses(poolIds, status.needsPractice.getValue());
    }

    public void markAsPracticed(List<TechniquePool> inPractice) {
        List<Long> poolIds = new ArrayList<>();
        for (TechniquePool pool : inPractice) {
            poolIds.add(pool.getId());
        }
        // Every given row is set to practiced in one batch update. An empty list changes nothing.
        techniquePoolDao.updateStatuses(poolIds, status.practiced.getValue());
    }

    public void delete(Long poolId) {
        techniquePoolDao.delete(poolId);
    }

    public void insert(TechniquePool technique) {
        techniquePoolDao.insert(technique);
    }

    public void insert(List<TechniquePool> list) {
        techniquePoolDao.insert(list);
    }

    public void reset(List<TechniquePool> forPractice) {
        // Every stored row not found in the given list, as judged by TechniquePool.equals, is set
        // back to needsPractice. Rows in the list keep their current status.
        List<Long> poolIds = new ArrayList<>();
        for (TechniquePool pool : techniquePoolDao.getAll()) {
            if (!forPractice.contains(pool))
                poolIds.add(pool.getId());
        }
        techniquePoolDao.updateStatuses(poolIds, status.needsPractice.getValue());
    }

    /**
     * These integers are what the database stores, so renumbering a constant would change the
     * meaning of existing rows: practiced is 0, needsPractice 1, inPractice 2.
     */
    public enum status {
        practiced(0), needsPractice(1), inPractice(2);

        status(int value) {
            this.value = value;
        }

        private int value;

        public int getValue() {
            return value;
        }
    }
}
