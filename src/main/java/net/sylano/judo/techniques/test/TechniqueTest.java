/*
 * Callbacks a host implements so test screens record answers, star misses and show scores.
 */
package net.sylano.judo.techniques.test;

import net.sylano.judo.data.room.Technique;

public interface TechniqueTest {

    void starIncorrect();

    void addIncorrectAnswer(Technique technique);
    void addCorrectAnswer(Technique technique);

    void showScore();
}
