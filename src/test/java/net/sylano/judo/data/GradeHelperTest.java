/*
 * Checks that GradeHelper turns a list of grades into an int bit mask and back, using grades from
 * the database that launch() creates. Level n sets bit n - 1, so levels 1, 3 and 4 give 1 + 4 + 8
 * = 13, and 13 decodes to levels 4, 3, 1, highest first.
 */
package net.sylano.judo.data;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.sylano.judo.JudoTestCase;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.room.Grade;

import static org.junit.Assert.assertEquals;

public class GradeHelperTest extends JudoTestCase {

    private static List<Integer> levels(List<Grade> grades) {
        List<Integer> levels = new ArrayList<>();
        for (Grade grade : grades) levels.add(grade.getLevel());
        return levels;
    }

    @Test
    public void gradeBitMaskBothWays() {
        launch();
        GradeModel grades = new GradeModel(RuntimeEnvironment.getApplication());
        GradeHelper helper = new GradeHelper();

        assertEquals(13, helper.getIntFromGrades(Arrays.asList(grades.getByLevel(1), grades.getByLevel(3), grades.getByLevel(4))));
        // Level 0 adds nothing: Beginner to 1st Kyu is 1 + 2 + 4 + 8 + 16 + 32.
        assertEquals(63, helper.getIntFromGrades(grades.getBelowAndEqual(6)));
        // Adding level 7 sets the bit worth 64: 63 + 64 = 127.
        assertEquals(127, helper.getIntFromGrades(grades.getBelowAndEqual(7)));

        assertEquals(Arrays.asList(4, 3, 1), levels(helper.getGradesFromInt(grades, 13)));
        assertEquals(Arrays.asList(6, 5, 4, 3, 2, 1), levels(helper.getGradesFromInt(grades, 63)));
        assertEquals(Arrays.asList(7, 6, 5, 4, 3, 2, 1), levels(helper.getGradesFromInt(grades, 127)));
        // A zero mask decodes to the level-0 grade alone rather than to an empty list, since level
        // 0 has no bit of its own.
        assertEquals(Collections.singletonList(0), levels(helper.getGradesFromInt(grades, 0)));
    }
}
