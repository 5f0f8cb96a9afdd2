/*
 * Tidies the technique pool before re-picking, so the new practice set is drawn from the corrected
 * pool.
 */
package net.sylano.judo.data.manager;

public class GradeManager {
    public void gradeChanged(TechniquePoolManager techniquePoolManager) {
        techniquePoolManager.tidyTechniquePool();
        techniquePoolManager.markInPracticeNeedsPractice();
    }
}
