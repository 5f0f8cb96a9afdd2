/*
 * Static grade-change twin: tidy the pool first, then re-pick the in-practice set from it.
 */
package net.sylano.judo.data.manager;

public class SessionManager {
    public static void sessionsChanged(TechniquePoolManager techniquePoolManager) {
        techniquePoolManager.tidyTechniquePool();
        techniquePoolManager.markInPracticeNeedsPractice();
    }
}
