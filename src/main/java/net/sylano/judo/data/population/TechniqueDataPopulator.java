/*
 * Turns a hard-coded syllabus of judo techniques into Technique rows and writes them to storage,
 * then can build one practice-pool entry per stored technique. After injection, the constructor
 * fills a word map from Romanji to English, and createTechnique uses it through
 * translateTechnique. createTechnique also resolves each technique's grade id through gradeModel,
 * so grades must already be stored. Created techniques collect in the techniques list until
 * commitTechniques inserts them in one call. loadPoolTechniques reads techniques back through
 * techniqueModel, so it only sees rows a commit has already written.
 */
package net.sylano.judo.data.population;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.model.TechniquePoolModel;
import net.sylano.judo.data.model.Waza;
import net.sylano.judo.data.room.Technique;
import net.sylano.judo.data.room.TechniquePool;

public class TechniqueDataPopulator {

  /**
   * These are filled in by the application component during the constructor and left
   * package-visible so the members injector can assign them directly.
   */
  @Inject
  TechniqueModel techniqueModel;
  @Inject
  TechniquePoolModel techniquePoolModel;
  @Inject
  GradeModel gradeModel;

  /**
   * These buffers only grow, since nothing removes entries, so each insert call sends everything
   * added to them since construction.
   */
  List<Technique> techniques;
  List<TechniquePool> poolTechniques;

  /**
   * Translate map for technique translations.
   */
  private Map<String, String> translateTerms;

  public TechniqueDataPopulator() {
    techniques = new ArrayList<>();
    translateTerms = new HashMap<>();
    poolTechniques = new ArrayList<>();
    JudoApplication.get().component().inject(this);
    // Keys must be lower case and free of hyphens to match, because translateTechnique lowercases
    // the name and splits it on hyphens before comparing.
    translateTerms.put("utsuri", "changing");
    translateTerms.put("tsuri", "lifting");
    translateTerms.put("harai", "sweeping");
    translateTerms.put("barai", "sweep");
    translateTerms.put("hara-", "");
    translateTerms.put("de", "advancing");
    translateTerms.put("ashi", "foot");
    translateTerms.put("garami", "tangle");
    translateTerms.put("guruma", "wheel");

    translateTerms.put("gatame", "hold");
    translateTerms.put("yoko", "side");
    translateTerms.put("otoshi", "drop");
    translateTerms.put("gyaku", "opposite");
    translateTerms.put("juji", "cross");
    translateTerms.put("jime", "constriction");
    translateTerms.put("hane", "springing");
    translateTerms.put("hadaka", "naked");
    translateTerms.put("maki", "roll");
    translateTerms.put("komi", "angled");

    translateTerms.put("goshi", "hip");
    translateTerms.put("hiza", "knee");
    // Matching is by whole piece only, so short keys such as o or ko never fire inside longer
    // words like soto or goshi.
    translateTerms.put("o", "major");
    translateTerms.put("uki", "floating");
    translateTerms.put("waza", "technique");
    translateTerms.put("mae", "forward");
    translateTerms.put("makura", "pillow");
    translateTerms.put("kubi", "neck");
    translateTerms.put("ko", "minor");
    translateTerms.put("koshi", "hip");

    translateTerms.put("sode", "sleeve");
    translateTerms.put("kuzure", "broken");
    translateTerms.put("ushiro", "rear");
    translateTerms.put("shiho", "four quarters");
    translateTerms.put("kata", "single/shoulder");
    // This second put for jime replaces the earlier value, so jime translates as choke.
    translateTerms.put("jime", "choke");
    translateTerms.put("te", "hand");
    translateTerms.put("kami", "upper");
    translateTerms.put("kesa", "scarf");
    translateTerms.put("arashi", "storm");

    translateTerms.put("uchi", "inner");
    translateTerms.put("yama", "mountain");
    translateTerms.put("wakare", "separation");
    translateTerms.put("nage", "throw");
    translateTerms.put("tomoe", "circle");
    translateTerms.put("ura", "backwards");
    translateTerms.put("ude", "arm");
    translateTerms.put("mata", "thigh");
    translateTerms.put("seoi", "back");
    translateTerms.put("tsubame", "swallow");

    translateTerms.put("gaeshi", "reversal");
    translateTerms.put("tate", "vertical");
    translateTerms.put("tani", "valley");
    translateTerms.put("tai", "body");
    translateTerms.put("sasae", "propping");
    translateTerms.put("sukui", "scoop");
    translateTerms.put("waki", "armpit");
    translateTerms.put("ryo", "two");
    translateTerms.put("sankaku", "triangle");
    translateTerms.put("sumi", "corner");

    translateTerms.put("tsukkomi", "thrusting");
    translateTerms.put("soto", "outer");
    translateTerms.put("okuri", "sending");
    translateTerms.put("nidan", "second level");
    translateTerms.put("gari", "reap");
    translateTerms.put("nami", "normal");
    translateTerms.put("mune", "chest");
    translateTerms.put("morote", "two handed");
    translateTerms.put("eri", "collar");
    translateTerms.put("ippon", "single");

    translateTerms.put("ha", "wing");
    translateTerms.put("gake", "hook");
    translateTerms.put("hara", "abdomen");
    translateTerms.put("sukashi", "void");
    translateTerms.put("kibisu", "one hand");
    // An empty value still appends a space in translateTechnique, so dori adds no word. At the end
    // of a name that space is trimmed: Kata-uchi-ashi-dori gives single/shoulder inner foot.
    translateTerms.put("dori", "");
    translateTerms.put("ryote", "double handed");
    translateTerms.put("makikomi", "winding");
    translateTerms.put("mawari", "circular");
    translateTerms.put("ukemi", "breakfall");
  }

  /**
   * Builds one Technique and appends it to the buffer without touching storage. The level is a
   * grade level as stored by GradeDataPopulator, where 0 is Beginner, 1 is 6th Kyu and 7 is 1st
   * Dan, so this first argument, not the section heading in loadAllTechniques, decides the grade.
   */
  private void createTechnique(int level, String japanese, String description, Waza waza, boolean banned) {
    Technique t = new Technique();
    t.setDescription(description);
    t.setRomanji(japanese);
    // The English name is computed once here from the Romanji and stored with the row.
    t.setEnglish(translateTechnique(japanese));
    t.setType(waza.getValue());
    // A grade row with this level must already exist, since its id is read straight from the
    // getByLevel result.
    t.setGradeId(gradeModel.getByLevel(level).getId());
    t.setBanned(banned);
    techniques.add(t);
  }

  /**
   * Translate the techniques from Romanji into their English equivalent.
   *
   * @param rom Romanji technique name.
   * @return english technique name.
   */
  public String translateTechnique(String rom) {
    String[] terms = rom.toLowerCase(Locale.ENGLISH).split("-");
    String english = "";
    // Each piece is compared with every key, and keys are unique, so a piece adds at most one
    // value and a piece with no key adds nothing. Example: O-soto-gari splits into o, soto and
    // gari and builds major outer reap followed by a space, with words in the same order as the
    // pieces.
    for (String term : terms) {
      for (String key : translateTerms.keySet()) {
        if (key.equals(term)) {
          english += translateTerms.get(key) + " ";
        }
      }
    }
    // Trimming drops the trailing space, and the result is empty when no piece matched any key.
    return english.trim();
  }

  /**
   * Load all of the techniques and automatically commit them to the database.
   */
  public void loadAllTechniques() {
    // KYU 6
    createTechnique(1, "O-soto-otoshi", "", Waza.tachi, false);
    createTechnique(1, "De-ashi-barai", "", Waza.tachi, false);
    createTechnique(1, "Uki-goshi", "", Waza.tachi, false);
    createTechnique(1, "Kesa-gatame", "", Waza.ne, false);
    createTechnique(1, "Mune-gatame", "", Waza.ne, false);
    createTechnique(1, "Kuzure-kesa-gatame", "",Waza.ne, false);

    // KYU 5
    createTechnique(2, "Tai-otoshi", "",Waza.tachi, false);
    createTechnique(2, "Ippon-seoi-nage", "",Waza.tachi, false);
    createTechnique(2, "O-uchi-gari", "",Waza.tachi, false);
    createTechnique(2, "Yoko-shiho-gatame", "",Waza.ne, false);
    createTechnique(2, "Kami-shiho-gatame", "",Waza.ne, false);
    createTechnique(2, "Tate-shiho-gatame", "",Waza.ne, false);

    // KYU 4
    createTechnique(3, "Tsuri-komi-goshi", "",Waza.tachi, false);
    createTechnique(3, "O-soto-gari", "",Waza.tachi, false);
    createTechnique(3, "O-goshi", "",Waza.tachi, false);
    createTechnique(3, "Ko-uchi-gari", "",Waza.tachi, false);
    createTechnique(3, "Seoi-otoshi", "",Waza.tachi, false);
    createTechnique(3, "Ko-soto-gari", "",Waza.tachi, false);
    createTechnique(3, "Morote-seoi-nage", "",Waza.tachi, false);
    createTechnique(3, "Ko-soto-gake", "",Waza.tachi, false);

    // KYU 3
    createTechnique(4, "Harai-goshi", "",Waza.tachi, false);
    createTechnique(4, "Uchi-mata", "",Waza.tachi, false);
    createTechnique(4, "Sasae-tsuri-komi-ashi", "",Waza.tachi, false);
    createTechnique(4, "Hane-goshi", "",Waza.tachi, false);
    createTechnique(4, "Okuri-ashi-barai", "",Waza.tachi, false);
    createTechnique(4, "Hiza-guruma", "",Waza.tachi, false);
    createTechnique(4, "Morote-eri-seoi-nage", "",Waza.tachi, false);
    createTechnique(4, "Ude-gatame", "",Waza.kansetsu, false);
    createTechnique(4, "Hiza-gatame", "",Waza.kansetsu, false);
    createTechnique(4, "Waki-gatame", "", Waza.kansetsu, false);
    createTechnique(4, "Juji-gatame", "",Waza.kansetsu, false);

    // KYU 2
    createTechnique(6, "Koshi-guruma", "",Waza.tachi, true);
    createTechnique(5, "Tomoe-nage", "",Waza.tachi, false);
    createTechnique(5, "Tani-otoshi", "",Waza.tachi, false);
    createTechnique(5, "Yoko-guruma", "",Waza.tachi, false);
    createTechnique(7, "Kata-uchi-ashi-dori", "",Waza.tachi, true);
    createTechnique(6, "Kata-guruma", "",Waza.tachi, false);
    createTechnique(7, "Soto-ashi-dori-o-uchi-gari", "",Waza.tachi, false);
    createTechnique(7, "Soto-kibisu-gaeshi", "",Waza.tachi, true);
    createTechnique(7, "Morote-gari", "",Waza.tachi, true);
    createTechnique(7, "Uchi-kibisu-gaeshi", "",Waza.tachi, true);
    createTechnique(5, "Okuri-eri-jime", "",Waza.shimi, false);
    createTechnique(5, "Gyaku-juji-jime", "",Waza.shimi, false);
    createTechnique(5, "Nami-juji-jime", "",Waza.shimi, false);

    // KYU 1
    createTechnique(6, "Sode-tsuri-komi-goshi", "",Waza.tachi, false);
    createTechnique(6, "Ura-nage", "",Waza.tachi, false);
    createTechnique(6, "Uki-otoshi", "",Waza.tachi, false);
    createTechnique(6, "Ushiro-goshi", "",Waza.tachi, false);
    createTechnique(6, "Ryo-hiza-seoi-otoshi", "",Waza.tachi, false);
    createTechnique(6, "Yoko-gake", "",Waza.tachi, false);
    createTechnique(6, "Ko-uchi-gake-makikomi", "",Waza.tachi, false);
    createTechnique(7, "Te-guruma", "",Waza.tachi, true);
    createTechnique(7, "Kata-hiza-te-o-uchi-gake-ashi-dori", "",Waza.tachi, true);
    createTechnique(6, "Sumi-gaeshi", "",Waza.tachi, false);
    createTechnique(5, "Soto-maki-komi", "",Waza.tachi, false);
    createTechnique(5, "Yoko-tomoe-nage", "",Waza.tachi, false);
    createTechnique(6, "Hadaka-jime", "",Waza.shimi, false);
    createTechnique(6, "Kata-ha-jime", "",Waza.shimi, false);
    createTechnique(6, "Sankaku-jime", "",Waza.shimi, false);
    createTechnique(5, "Kata-te-jime", "",Waza.shimi, false);

    // SHODAN
    createTechnique(7,"Ashi-garami","", Waza.kansetsu,false);
    createTechnique(7,"Ashi-guruma","", Waza.tachi,false);
    createTechnique(7,"Ashi-hara-gatame","", Waza.kansetsu,false);
    createTechnique(7,"Hane-maki-komi","", Waza.tachi,false);
    createTechnique(7,"Harai-maki-komi","", Waza.tachi,false);
    createTechnique(7,"Harai-tsuri-komi-ashi","", Waza.tachi,false);
    createTechnique(7,"Juji-ashi-shiho-gatame","", Waza.ne,false);
    createTechnique(7,"Kata-eri-sode-tsuri-komi-goshi","", Waza.tachi,false);
    createTechnique(7,"Kata-gatame","", Waza.ne,false);
    createTechnique(7,"Kata-hiza-o-uchi-gake","", Waza.tachi,false);
    createTechnique(7,"Kata-hiza-tai-otoshi","", Waza.tachi,false);
    createTechnique(7,"Kata-juji-jime","", Waza.shimi,false);
    createTechnique(7,"Kata-seoi","", Waza.tachi,false);
    createTechnique(7,"Kata-sode-seoi-otoshi","", Waza.tachi,false);
    createTechnique(6,"Kata-te-kata-ashi-jime","", Waza.shimi,false);
    createTechnique(7,"Ko-uchi-gake","", Waza.tachi,false);
    createTechnique(5,"Koshi-jime","", Waza.shimi,false);
    createTechnique(7,"Kubi-nage","", Waza.tachi,true);
    createTechnique(7,"Kuzure-kami-shiho-gatame","", Waza.ne,false);
    createTechnique(7,"Kuzure-tate-shiho-gatame","", Waza.ne,false);
    createTechnique(7,"Kuzure-yoko-shiho-gatame","", Waza.ne,false);
    createTechnique(7,"Mae-sode-jime","", Waza.shimi,false);
    createTechnique(7,"Makura-kesa-gatame","", Waza.ne,false);
    createTechnique(7,"Morote-kata-sode-tai-otoshi","", Waza.tachi,false);
    createTechnique(7,"Nidan-ko-soto-gari","", Waza.tachi,false);
    createTechnique(7,"O-guruma","", Waza.tachi,false);
    createTechnique(7,"O-soto-gaeshi","", Waza.tachi,false);
    createTechnique(7,"O-soto-gake","", Waza.tachi,false);
    createTechnique(7,"O-soto-guruma","", Waza.tachi,false);
    createTechnique(7,"O-uchi-gake","", Waza.tachi,false);
    createTechnique(7,"Ryo-ashi-tomoe-nage","", Waza.tachi,false);
    createTechnique(7,"Ryote-jime","", Waza.shimi,false);
    createTechnique(7,"Seoi-nage","", Waza.tachi,false);
    createTechnique(7,"Sode-guruma-jime","", Waza.shimi,false);
    createTechnique(7,"Sukui-nage","", Waza.tachi,true);
    createTechnique(7,"Tsubame-gaeshi","", Waza.tachi,false);
    createTechnique(7,"Tsukkomi-jime","", Waza.shimi,false);
    createTechnique(7,"Tsuri-goshi","", Waza.tachi,false);
    createTechnique(7,"Tsuri-komi-ashi","", Waza.tachi,false);
    createTechnique(7,"Uchi-maki-komi","", Waza.tachi,false);
    createTechnique(7,"Uchi-mata-sukashi","", Waza.tachi,false);
    createTechnique(5,"Ude-garami","", Waza.kansetsu,false);
    createTechnique(5,"Uki-waza","", Waza.tachi,false);
    createTechnique(7,"Ushiro-hiza-ura-nage","", Waza.tachi,false);
    createTechnique(7,"Ushiro-kesa-gatame","", Waza.ne,false);
    createTechnique(7,"Utsuri-goshi","", Waza.tachi,false);
    createTechnique(7,"Yama-arashi","", Waza.tachi,false);
    createTechnique(7,"Yoko-kata-guruma-otoshi","", Waza.tachi,false);
    createTechnique(7,"Yoko-otoshi","", Waza.tachi,false);
    createTechnique(7,"Yoko-wakare","", Waza.tachi,false);

    // The breakfalls go into the same buffer, so the one commit below writes them together with
    // the throws, holds, chokes and locks.
    loadUkemi();

    // A single insert for everything buffered, including anything added by earlier calls on this
    // instance.
    commitTechniques();
  }

  /**
   * Writes the whole buffer in one insert and leaves the list as it is.
   */
  public void commitTechniques() {
    techniqueModel.insert(techniques);
  }
  /**
   * Adds the four breakfalls at level 0, the Beginner grade, without committing. loadAllTechniques
   * calls it just before its own commit.
   */
  public void loadUkemi() {
    createTechnique(0, "Ushiro-ukemi", "",Waza.ukemi, false);
    createTechnique(0, "Yoko-ukemi", "",Waza.ukemi, false);
    createTechnique(0, "Mae-ukemi", "",Waza.ukemi, false);
    createTechnique(0, "Mae-mawari-ukemi", "",Waza.ukemi, false);
  }

  /**
   * Has to run after commitTechniques, because it reads techniques back through
   * techniqueModel.list() rather than from the buffer, so each pool entry carries the id of a
   * stored row. Every technique starts with the needsPractice status, and all entries are written
   * with one insert.
   */
  public void loadPoolTechniques(){
    for(Technique technique : techniqueModel.list()){
      TechniquePool techniquePool = new TechniquePool();
      techniquePool.setNeedsPractice(TechniquePoolModel.status.needsPractice.getValue());
      techniquePool.setTechniqueId(technique.getId());
      poolTechniques.add(techniquePool);
    }
    techniquePoolModel.insert(poolTechniques);
  }
}
