package net.sylano.judo;

import android.content.Context;

import javax.inject.Inject;

import net.sylano.judo.data.model.DayModel;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.model.VocabModel;
import net.sylano.judo.data.population.GradeDataPopulator;
import net.sylano.judo.data.population.TechniqueDataPopulator;
import net.sylano.judo.data.population.TermDataPopulator;
import net.sylano.judo.data.room.JudoDatabase;
import net.sylano.judo.data.room.RoomMigration;
import net.sylano.judo.preferences.settings.Settings;

/**
 * Fills the database on the first launch and copies what a legacy database holds.
 */
public class Bootstrap {
    /**
     * File name of the database of earlier versions, read by RoomMigration.
     */
    private static final String LEGACY_DATABASE = "judo-db";

    @Inject
    DayModel dayModel;
    @Inject
    GradeModel gradeModel;
    @Inject
    TechniqueModel techniqueModel;
    @Inject
    VocabModel mVocabModel;
    @Inject
    Settings settings;

    private final Context mContext;

    public Bootstrap(Context context) {
        mContext = context;
        JudoApplication.get().component().inject(this);
    }

    /**
     * Runs once per install: a later launch finds the launched flag set and loads nothing.
     */
    public void setupApp() {
        if (!settings.isFirstLaunch()) {
            return;
        }
        // Grades first: the techniques look their grade up by level, and the pool rows need the
        // stored technique ids.
        new GradeDataPopulator().loadGrades();
        TechniqueDataPopulator techniqueDataPopulator = new TechniqueDataPopulator();
        techniqueDataPopulator.loadAllTechniques();
        techniqueDataPopulator.loadPoolTechniques();
        new TermDataPopulator().loadTerms();

        // Favourites and sessions of an earlier version are copied onto the techniques just stored.
        if (mContext.getDatabasePath(LEGACY_DATABASE).exists()) {
            new RoomMigration(JudoDatabase.Companion.getInstance(mContext), mContext).run();
        }
        settings.setLaunched();
    }
}
