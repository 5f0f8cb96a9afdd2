/*
 * Lists and bulk-inserts vocabulary terms through the term DAO of the shared Room database,
 * passing each call straight through.
 */
package net.sylano.judo.data.model;

import android.content.Context;

import java.util.List;

import net.sylano.judo.data.room.JudoDatabase;
import net.sylano.judo.data.room.Term;
import net.sylano.judo.data.room.dao.TermDao;

public class VocabModel {

    private final TermDao termDao;

    public VocabModel(Context context) {
        termDao = JudoDatabase.Companion.getInstance(context).termDao();
    }

    public List<Term> list() {
        return termDao.getAll();
    }

    public void insert(List<Term> list) {
        termDao.insert(list);
    }
}
