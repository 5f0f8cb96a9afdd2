/*
 * Thin wrapper over the grade DAO of the shared Room database. Each method passes its level, id or
 * list straight to one DAO call and returns the result unchanged.
 */
package net.sylano.judo.data.model;

import android.content.Context;

import java.util.List;

import net.sylano.judo.data.room.Grade;
import net.sylano.judo.data.room.JudoDatabase;
import net.sylano.judo.data.room.dao.GradeDao;

public class GradeModel {
    private final GradeDao gradeDao;

    public GradeModel(Context context) {
        gradeDao = JudoDatabase.Companion.getInstance(context).gradeDao();
    }

    public List<Grade> list() {
        return gradeDao.getAll();
    }

    public List<Grade> getBelow(int level) {
        return gradeDao.getAllBelow(level);
    }

    public List<Grade> getBelowAndEqual(int level) {
        return gradeDao.getAllBelowAndEqual(level);
    }

    public Grade getByLevel(int level) {
        return gradeDao.getByLevel(level);
    }

    /**
     * The lookup result is dereferenced directly, so if the DAO returns null for an unknown level,
     * this throws a NullPointerException instead of returning null.
     */
    public String getEnglishName(int level) {
        return gradeDao.getByLevel(level).getEnglish();
    }

    public Grade getById(long id) {
        return gradeDao.getById(id);
    }

    public void insert(List<Grade> list) {
        gradeDao.insert(list);
    }
}
