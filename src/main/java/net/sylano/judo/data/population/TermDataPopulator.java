/*
 * Builds a list of Term objects, each pairing a romanji word with its English meaning, and hands
 * the whole list to VocabModel in one insert. The constructor must get VocabModel injected from
 * the app component before loadTerms runs. Bootstrap calls loadTerms from setupApp, which does its
 * loading only on the first launch.
 */
package net.sylano.judo.data.population;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.data.model.VocabModel;
import net.sylano.judo.data.room.Term;

/**
 * Builds the judo vocabulary, romanji with its English meaning, and writes it to the database
 * through the injected VocabModel.
 */
public class TermDataPopulator {

  /**
   * addTerm fills this list and insert receives it whole. Nothing clears it, so each loadTerms
   * call on one instance adds its terms to whatever earlier calls left.
   */
  private List<Term> terms;
  /**
   * Package-private so the members injector in this package can assign it.
   */
  @Inject
  VocabModel mVocabModel;

  /**
   * JudoApplication.get() returns the instance set in the application's onCreate, so this
   * constructor works only after that has run. Before then get() is null and the inject call
   * throws.
   */
  public TermDataPopulator() {
    terms = new ArrayList<>();
    JudoApplication.get().component().inject(this);
  }

  /**
   * The terms are listed in romanji order, so terms sharing a first letter are stored side by
   * side, as the sections of VocabularyAdapter need.
   */
  public void loadTerms() {
    // Each call adds one Term in memory only. The 62 entries reach the database only at the final
    // insert, so if this method throws before that line, nothing is written.
    addTerm("Ashi", "Foot, leg");
    addTerm("Ashi-waza", "Foot and leg techniques");
    addTerm("Atemi-waza", "Striking techniques");
    addTerm("Dan", "Black belt grade");
    addTerm("Dojo", "Training hall");
    addTerm("Fusen-gachi", "Win by default (opponent absent)");
    addTerm("Hajime", "Begin");
    addTerm("Hansoku-make", "Disqualification");
    addTerm("Hantei", "Decision");
    addTerm("Hara", "Stomach");
    addTerm("Hidari", "Left");
    addTerm("Hiza", "Knee");
    addTerm("Ippon", "Full point");
    addTerm("Jigotai", "Defensive posture");
    addTerm("Jikan", "Time (the clock is stopped)");
    addTerm("Joseki", "Senior side of the dojo");
    addTerm("Judogi", "Judo uniform");
    addTerm("Judoka", "Judo player");
    addTerm("Kake", "Execution of a technique");
    addTerm("Kansetsu-waza", "Joint locks");
    addTerm("Kata", "Form, a set pattern of techniques");
    addTerm("Katame-waza", "Grappling techniques");
    addTerm("Kiai", "Shout of spirit");
    addTerm("Kiken-gachi", "Win by withdrawal");
    addTerm("Kumi-kata", "Gripping");
    addTerm("Kuzushi", "Breaking the balance");
    addTerm("Kyu", "Coloured belt grade");
    addTerm("Ma-ai", "Distance between the players");
    addTerm("Matte", "Wait (stop)");
    addTerm("Migi", "Right");
    addTerm("Nage-komi", "Throwing practice");
    addTerm("Nage-waza", "Throwing techniques");
    addTerm("Ne-waza", "Ground techniques");
    addTerm("Obi", "Belt");
    addTerm("Osaekomi", "Hold is on");
    addTerm("Osaekomi-waza", "Holding techniques");
    addTerm("Randori", "Free practice");
    addTerm("Rei", "Bow");
    addTerm("Ritsurei", "Standing bow");
    addTerm("Seiza", "Formal kneeling position");
    addTerm("Sensei", "Teacher");
    addTerm("Shiai", "Contest");
    addTerm("Shido", "Minor penalty");
    addTerm("Shime-waza", "Strangles and chokes");
    addTerm("Shintai", "Moving forward and back");
    addTerm("Shisei", "Posture");
    addTerm("Shizentai", "Natural posture");
    addTerm("Sono-mama", "Freeze, do not move");
    addTerm("Sore-made", "That is all (end of the contest)");
    addTerm("Tachi-waza", "Standing techniques");
    addTerm("Tatami", "Mat");
    addTerm("Toketa", "Hold broken");
    addTerm("Tokui-waza", "Favourite technique");
    addTerm("Tori", "Person who performs the technique");
    addTerm("Tsukuri", "Fitting in for a technique");
    addTerm("Uchi-komi", "Repeated entry practice");
    addTerm("Uke", "Person who receives the technique");
    addTerm("Ukemi", "Breakfall");
    addTerm("Waza-ari", "Half point");
    addTerm("Yoshi", "Carry on");
    addTerm("Yudansha", "Black belt holder");
    addTerm("Zarei", "Kneeling bow");
    // A single insert carries the whole list, so the terms are handed over together rather than
    // one row per addTerm call.
    mVocabModel.insert(terms);
  }

  /**
   * Sets only romanji and english on a new Term. Neither argument is checked, so a null or
   * repeated word is added as given.
   */
  private void addTerm(String romanji, String english) {
    Term term = new Term();
    term.setRomanji(romanji);
    term.setEnglish(english);
    terms.add(term);
  }
}
