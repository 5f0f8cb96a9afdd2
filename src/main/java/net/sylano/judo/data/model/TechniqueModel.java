/*
 * Reads and updates techniques through the technique DAO of the shared Room database, and also
 * provides two pure helpers that touch no storage: filtering a list by text and naming a Waza
 * type. Grade queries come in three forms: by a Grade object, by a level number, or by a list of
 * grades matched on their ids. Practice status is taken from the numeric codes of
 * TechniquePoolModel.status, so both classes must agree on those codes.
 */
package net.sylano.judo.data.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.sylano.judo.data.room.Grade;
import net.sylano.judo.data.room.JudoDatabase;
import net.sylano.judo.data.room.Technique;
import net.sylano.judo.data.room.dao.TechniqueDao;

import timber.log.Timber;

public class TechniqueModel {
    private static final String TAG = TechniqueModel.class.getSimpleName();
    private final TechniqueDao techniqueDao;

    public TechniqueModel(Context context) {
        techniqueDao = JudoDatabase.Companion.getInstance(context).techniqueDao();
    }

    /**
     * Keeps the techniques whose English or romanji name contains the filter, ignoring case. A
     * null filter becomes "", which every string contains, so null returns the whole list. For
     * example, "SEOI" matches romanji "Seoi-nage".
     */
    public static List<Technique> listFiltered(String filter, List<Technique> techniques) {
        String filterLowerCase = filter == null ? "" : filter.toLowerCase();
        List<Technique> filteredList = new ArrayList<>();
        for (Technique technique : techniques) {
            String englishTranslationLowerCase = technique.getEnglish().toLowerCase();
            String romanji = technique.getRomanji().toLowerCase();

            if (englishTranslationLowerCase.contains(filterLowerCase) || romanji.contains(filterLowerCase)) {
                filteredList.add(technique);
            }
        }
        return filteredList;
    }

    protected boolean existsInDb(Technique technique) {
        // The DAO reports a count, and any count above zero means the id is stored.
        return techniqueDao.exists(technique.getId()) > 0;
    }

    public List<Technique> list() {
        return techniqueDao.getAll();
    }

    public List<Technique> listFor(Grade grade) {
        return listFor(grade.getLevel());
    }

    public List<Technique> listFor(int gradeLevel) {
        // Level 0 is treated as level 1, so both give the same result.
        if (gradeLevel == 0)
            gradeLevel++;

        // The DAO is asked for techniques below gradeLevel + 1. For example, level 3 gives a bound
        // of 4, and level 0 gives 2, the same as level 1.
        long above = gradeLevel + 1;
        return techniqueDao.getAllBelow(above);
    }

    public List<Technique> listFor(List<Grade> grades) {
        // Matching is by grade id, not level, so grades that were never stored, which have no
        // meaningful id, match nothing.
        List<Long> gradeIds = new ArrayList<>();
        for (Grade grade : grades) {
            gradeIds.add(grade.getId());
        }
        return techniqueDao.getAllForGrades(gradeIds);
    }

    public List<Technique> getFavourites() {
        return techniqueDao.getFavourites();
    }

    public List<Technique> getInPractice() {
        // Only techniques whose pool status carries the inPractice code are returned.
        return techniqueDao.getAllForPracticeStatus(TechniquePoolModel.status.inPractice.getValue());
    }

    // Enum to englishName
    public String getTechniqueTypeName(Waza waza) {
        String techniqueTypeName;
        // Each Waza constant has a fixed display label. A constant with no case logs an error and
        // yields an empty string instead of failing.
        switch (waza) {
            case ukemi:
                techniqueTypeName = "Ukemi-waza (breaking fall)";
                break;
            case ne:
                techniqueTypeName = "Ne-waza (ground technique)";
                break;
            case kansetsu:
                techniqueTypeName = "Kansetsu-waza (armlocks)";
                break;
            case kumiKata:
                techniqueTypeName = "Kumi-kata (gripping skills)";
                break;
            case shimi:
                techniqueTypeName = "Shime-waza (strangles)";
                break;
            case tachi:
                techniqueTypeName = "Tachi-waza (standing technique)";
                break;
            default:
                Timber.tag(TAG).e("technique " + waza.toString() + " text could not be found");
                techniqueTypeName = "";
        }
        return techniqueTypeName;
    }

    public void favourite(Technique technique, boolean favourite) {
        // The favourite flag is stored as an integer: 1 for true, 0 for false.
        techniqueDao.star(technique.getId(), favourite ? 1 : 0);
    }

    public void insert(List<Technique> list) {
        techniqueDao.insert(list);
    }
}
