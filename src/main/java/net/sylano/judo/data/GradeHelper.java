package net.sylano.judo.data;

import java.util.ArrayList;
import java.util.List;

import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.room.Grade;

/**
 * Converts between grade lists and a bit mask where level n has value 2^(n-1).
 */
public class GradeHelper {

    /**
     * From an integer return the grades that the integer represents.
     * It is based on the binary system.
     *
     * Values of level 1 = 1, level 2 = 2, level 3 = 4, ... level 7 = 64.
     * A value of 0 selects the grades of level 0.
     */
    public List<Grade> getGradesFromInt(GradeModel gradeModel, int level) {
        boolean includeKyu = false;
        int remaining;
        if(level == 0) {
            level = 1;
            includeKyu = true;
        }
        remaining = level;

        List<Grade> grades = new ArrayList<>();
        List<Grade> possibleGrades = gradeModel.list();

        // The list is highest level first, so the walk clears the higher bits first and each modulo
        // only strips the bit just matched. Example: 13 = 8+4+1 selects levels 4, 3 and 1. Bits
        // above 64 are dropped by the first modulo. Only the first grade met for each level is
        // added.
        for(int i = 0; i < possibleGrades.size(); i++){
            if(remaining >= Math.pow(2,6) && possibleGrades.get(i).getLevel() == 7) {
                remaining = (int) (remaining % Math.pow(2, 6));
                grades.add(possibleGrades.get(i));
            } else if(remaining >= Math.pow(2,5) && possibleGrades.get(i).getLevel() == 6) {
                remaining = (int) (remaining % Math.pow(2, 5));
                grades.add(possibleGrades.get(i));
            } else if(remaining >= Math.pow(2,4) && possibleGrades.get(i).getLevel() == 5) {
                remaining = (int) (remaining % Math.pow(2, 4));
                grades.add(possibleGrades.get(i));
            } else if(remaining >= Math.pow(2,3) && possibleGrades.get(i).getLevel() == 4) {
                remaining = (int) (remaining % Math.pow(2, 3));
                grades.add(possibleGrades.get(i));
            } else if(remaining >= Math.pow(2,2) && possibleGrades.get(i).getLevel() == 3) {
                remaining = (int) (remaining % Math.pow(2, 2));
                grades.add(possibleGrades.get(i));
            } else if(remaining >= 2 && possibleGrades.get(i).getLevel() == 2) {
                remaining = remaining % 2;
                grades.add(possibleGrades.get(i));
            } else if(remaining >= 1 && (possibleGrades.get(i).getLevel() == 1)) {
                remaining = remaining % 1;
                if(!includeKyu)
                    grades.add(possibleGrades.get(i));
            } else if (remaining == 0 && includeKyu) {
                if(possibleGrades.get(i).getLevel() == 0)
                    grades.add(possibleGrades.get(i));
            }
        }

        return grades;
    }

    /**
     * This is the inverse of the mapping. Levels 1 and 2 add their own value, which equals
     * 2^(n-1), and level 0 adds nothing. Example: levels 1, 3 and 4 give 1+4+8 = 13.
     */
    public int getIntFromGrades(List<Grade> grades){
        int level = 0;
        for (Grade grade : grades) {
            if(grade.getLevel() > 2)
                level += Math.pow(2, grade.getLevel()-1);
            else
                level += grade.getLevel();

        }
        return level;
    }
}
