package net.sylano.judo.data.manager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.model.TechniquePoolModel;
import net.sylano.judo.data.room.Technique;
import net.sylano.judo.data.room.TechniquePool;
import net.sylano.judo.preferences.settings.Settings;

public class TechniquePoolManager {
    TechniquePoolModel techniquePoolModel;
    TechniqueModel techniqueModel;
    GradeModel gradeModel;
    Settings settings;

    public TechniquePoolManager(TechniquePoolModel techniquePoolModel, TechniqueModel techniqueModel, GradeModel gradeModel, Settings settings) {
        this.techniquePoolModel = techniquePoolModel;
        this.techniqueModel = techniqueModel;
        this.gradeModel = gradeModel;
        this.settings = settings;
    }

    // After a class is done, mark all techniques in practice as practiced and get 3 more for next time
    public void techniquesHaveBeenPracticed() {
        markInPracticeAsDone();
        techniquePoolModel.markForPracticeNextSession(getForPracticeNextSession());


    }

    /**
     * Returns at most 3 pool entries. If fewer than 3 need practice, it also resets every other
     * entry to needs-practice. The caller then marks the returned ones as in practice.
     */
    public List<TechniquePool> getForPracticeNextSession() {
        List<TechniquePool> forPractice = new ArrayList<>();

        List<TechniquePool> notPracticedRecently = techniquePoolModel.getAllNeedPractice();

        // If there's not enough to select only never-practiced techniques, then select randomly from
        // recently practiced as many as necessary to get 3
        if (notPracticedRecently.size() < 3) {
            List<TechniquePool> practiced = techniquePoolModel.getAllPracticed();
            // This path always seeds from the clock. It ignores the configured seed, so this
            // fill-up is not repeatable.
            long seedUnfilteredSelection = System.nanoTime();
            Collections.shuffle(practiced, new Random(seedUnfilteredSelection));

            if (notPracticedRecently.size() >= 1) {
                forPractice.add(notPracticedRecently.get(0));

                if (notPracticedRecently.size() > 1)
                    forPractice.add(notPracticedRecently.get(1));
            }
            for (TechniquePool technique : practiced) {
                if (forPractice.contains(technique))
                    continue;
                else {
                    forPractice.add(technique);
                    if (forPractice.size() == 3)
                        break;
                }
            }

            // Reset every pool technique that isn't in the needs-practice list back to NEEDS_PRACTICE
            techniquePoolModel.reset(notPracticedRecently);
            return forPractice;
        }

        // Pick a new set of 3, seeded by the current time or by the configured seed date
        long seedPickNew = new Date().getTime();
        if (settings.getRandomSeed() != null && !settings.getRandomSeed().isEmpty()) {
            DateFormat format = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);
            try {
                Date date = format.parse(settings.getRandomSeed());
                seedPickNew = date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // This shuffles the list the model returned, in place. Reading indices 0 to 2 is safe
        // because this branch only runs with 3 or more entries.
        Collections.shuffle(notPracticedRecently, new Random(seedPickNew));
        forPractice.add(notPracticedRecently.get(0));
        forPractice.add(notPracticedRecently.get(1));
        forPractice.add(notPracticedRecently.get(2));
        return forPractice;
    }

    // All techniques that have been in practice must have been practiced (practiced technique)
    private void markInPracticeAsDone() {
        // Everything currently in practice becomes practiced. The next pick then favours
        // techniques that still need practice.
        techniquePoolModel.markAsPracticed(techniquePoolModel.getAllInPractice());
    }

    // All not-practiced techniques must be available for practice again
    public void markInPracticeNeedsPractice() {
        // The current in-practice entries go back to needs-practice before the new pick. So they
        // may be picked again.
        List<TechniquePool> inPractice = techniquePoolModel.getAllInPractice();
        List<Long> poolIds = new ArrayList<>();
        for (TechniquePool technique : inPractice) {
            poolIds.add(technique.getId());
        }
        techniquePoolModel.markAvailableForPractice(poolIds);
        techniquePoolModel.markForPracticeNextSession(getForPracticeNextSession());
    }

    // Make sure techniques in the tehcniquesPool have a correct set of techniques
    public void tidyTechniquePool() {
        List<TechniquePool> poolTechniques = getPoolTechniques();
        List<Technique> potentialTechniques = getPotentialTechniques();

        // purge techniques from technique pool that aren't available for the current grade/set of grades
        purgeNonsenseTechniques(poolTechniques, potentialTechniques);

        // Add missing techniques
        addMissingTechniques(poolTechniques, potentialTechniques);
    }

    // Delete techniques if they're in the pool, but not in the list of available techniques
    private void purgeNonsenseTechniques(List<TechniquePool> poolTechniques, List<Technique> potentialTechniques) {
        for (TechniquePool poolTechnique : poolTechniques) {
            boolean contains = false;
            for (Technique potentialTechnique : potentialTechniques)
                if (potentialTechnique.getId() == poolTechnique.getTechniqueId())
                    contains = true;
            // Deletes by pool row id, not by technique id.
            if (!contains)
                techniquePoolModel.delete(poolTechnique.getId());
        }
    }

    // Insert missing techniques into pool
    private void addMissingTechniques(List<TechniquePool> poolTechniques, List<Technique> potentialTechniques) {
        for (Technique potentialTechnique : potentialTechniques) {
            boolean contains = false;
            for (TechniquePool poolTechnique : poolTechniques)
                if (poolTechnique.getTechniqueId() == potentialTechnique.getId())
                    contains = true;
            if (!contains) {
                TechniquePool poolTechnique = new TechniquePool();
                // New pool entries start as needs-practice, so they can be picked at the next
                // session.
                poolTechnique.setNeedsPractice(TechniquePoolModel.status.needsPractice.getValue());
                poolTechnique.setTechniqueId(potentialTechnique.getId());
                techniquePoolModel.insert(poolTechnique);
            }
        }
    }

    private List<TechniquePool> getPoolTechniques() {
        return techniquePoolModel.list();
    }

    // Fetch available techniques for user
    private List<Technique> getPotentialTechniques() {
        List<Technique> potentialTechniques = new ArrayList<>();
        // check what grade the user is on, and what techniques are allowed
        for (Technique t : techniquePoolModel.listPotential(techniqueModel, Integer.parseInt(settings.getGrade()))) {
            if (!settings.getPracticeBanned() && t.getBanned())
                continue;
            potentialTechniques.add(t);
        }

        return potentialTechniques;
    }
}
