/*
 * Builds the fixed ladder of seventeen grades, levels 0 to 16, each with an English name, a
 * Japanese name and a belt colour, and stores them all with a single GradeModel insert. The
 * constructor creates the empty list and then has the application component fill in gradeModel, so
 * loadGrades only works on an instance built through this constructor.
 */
package net.sylano.judo.data.population;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.room.Grade;

public class GradeDataPopulator {

  private List<Grade> grades;
  @Inject
  GradeModel gradeModel;

  public GradeDataPopulator() {
    grades = new LinkedList<>();
    // Injection runs last here, and gradeModel stays null until this call returns.
    JudoApplication.get().component().inject(this);
  }

  public void loadGrades() {
    // LEVELS
    addGrade(0, "Beginner", "Beginner", "White");
    addGrade(1, "6th Kyu", "6th Kyu", "Red");
    addGrade(2, "5th Kyu", "5th Kyu", "Yellow");
    addGrade(3, "4th Kyu", "4th Kyu", "Orange");
    addGrade(4, "3rd Kyu", "3rd Kyu", "Green");
    addGrade(5, "2nd Kyu", "2nd Kyu", "Blue");
    addGrade(6, "1st Kyu", "1st Kyu", "Brown");
    addGrade(7, "1st Dan", "Shodan", "Black");
    addGrade(8, "2nd Dan", "Nidan", "Black");
    addGrade(9, "3rd Dan", "Sandan", "Black");
    addGrade(10, "4th Dan", "Yondan", "Black");
    addGrade(11, "5th Dan", "Godan", "Black");
    addGrade(12, "6th Dan", "Rokudan", "Alternating Red+White blocks");
    addGrade(13, "7th Dan", "Shichidan", "Alternating Red+White blocks");
    addGrade(14, "8th Dan", "Hachidan", "Alternating Red+White blocks");
    addGrade(15, "9th Dan", "Kudan", "Red");
    addGrade(16, "10th Dan", "Judan", "Red");
    // TechniqueDataPopulator looks up each technique's grade by these level numbers, so this
    // insert has to run before any technique is created.
    gradeModel.insert(grades);
  }

  private void addGrade(int level, String english, String japanese, String color) {
    Grade grade = new Grade();
    grade.setLevel(level);
    grade.setEnglish(english);
    grade.setJapanese(japanese);
    grade.setColor(color);
    grades.add(grade);
  }
}
