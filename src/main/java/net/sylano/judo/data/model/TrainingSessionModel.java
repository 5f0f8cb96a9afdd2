/*
 * Thin wrapper over the training session DAO of the shared Room database, used to list, add one or
 * many, or remove every stored session. Each method makes exactly one DAO call.
 */
package net.sylano.judo.data.model;

import android.content.Context;

import java.util.List;

import net.sylano.judo.data.room.JudoDatabase;
import net.sylano.judo.data.room.TrainingSession;
import net.sylano.judo.data.room.dao.TrainingSessionDao;

public class TrainingSessionModel {
    private final TrainingSessionDao trainingSessionDao;

    public TrainingSessionModel(Context context) {
        trainingSessionDao = JudoDatabase.Companion.getInstance(context).trainingSessionDao();
    }

    public List<TrainingSession> list() {
        return trainingSessionDao.getAll();
    }

    public void insert(TrainingSession trainingSession) {
        trainingSessionDao.insert(trainingSession);
    }

    public void insertAll(List<TrainingSession> list) {
        trainingSessionDao.insertAll(list);
    }

    /**
     * Removes every stored session, not just a filtered subset.
     */
    public void clearAll() {
        trainingSessionDao.deleteAll();
    }
}
