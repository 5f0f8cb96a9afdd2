/*
 * Wraps the app's default SharedPreferences behind typed getters and setters for launch state,
 * stored version numbers, the chosen grade, two flags and a random seed. Every read and write
 * fetches the default preferences again from the stored Context. Reads fall back to fixed defaults
 * (null, -1, 0 or false), so an unset value can be told apart. getTestTechniqueGrades falls back
 * to a GradeModel lookup when nothing has been saved, and that fallback needs a grade to have been
 * stored first.
 */
package net.sylano.judo.preferences.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import java.util.List;

import net.sylano.judo.data.GradeHelper;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.room.Grade;

public class Settings {

	public static final String KEY_DATABASE_VERSION = "KEY_DATABASE_VERSION";
	/**
	 * The stored string differs from the constant's name; existing installs read state under this
	 * exact string, so changing it resets the launch flag.
	 */
	public static final String KEY_HAS_BEEN_LAUNCHED = "KEY_FIRST_LAUNCH_ROOM";
	public static final String KEY_INSTALLED_VERSION = "InstalledVersion";
	public static final String KEY_NOTIFICATIONS = "KEY_NOTIFICATIONS";
	public static final String KEY_PRACTICE_BANNED = "KEY_PRACTICE_BANNED";
	public static final String KEY_TEST_TECHNIQUE_GRADES = "TestTechniqueGrades";
	public static final String KEY_GRADE = "KEY_GRADE";
	public static final String KEY_RANDOM_SEED = "KEY_RANDOM_SEED";
	protected Context mContext;

	private final int TEST_ALL_KYU_GRADES = 63;

	public Settings(Context context) {
		mContext = context;
	}

	private String getString(String key) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
		return settings.getString(key, null);
	}

	private int getInt(String key) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
		// A default of -1 marks "never stored"; getTestTechniqueGrades relies on this sentinel.
		return settings.getInt(key, -1);
	}

	private float getFloat(String key) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
		// An unset float reads as 0, so a version that was never saved compares as 0.
		return settings.getFloat(key, 0);
	}

	private boolean getBoolean(String key) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
		return settings.getBoolean(key, false);
	}

	protected boolean setBoolean(String key, boolean value) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(key, value);
		// commit writes synchronously and reports success; the public setters ignore that result.
		return editor.commit();
	}
	protected boolean setString(String key, String value) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(key, value);
		return editor.commit();
	}

	protected boolean setInt(String key, int value) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(key, value);
		return editor.commit();
	}

	protected boolean setFloat(String key, float value) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = settings.edit();
		editor.putFloat(key, value);
		return editor.commit();
	}

	public float getVersion() {
		float version = 0;
		try {
			PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
			// versionName must be a plain decimal such as 2.5 to parse; only a missing package is
			// caught, which leaves version at 0.
			version = Float.parseFloat(pInfo.versionName);
		}
		catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return version;
	}

	public void setLaunched() {
		setBoolean(KEY_HAS_BEEN_LAUNCHED, true);
	}

	public boolean isFirstLaunch() {
		return !getBoolean(KEY_HAS_BEEN_LAUNCHED);
	}

	public float getDatabaseVersion() {
		return getFloat(KEY_DATABASE_VERSION);
	}

	public void setDatabaseVersion(float databaseVersion) {
		setFloat(KEY_DATABASE_VERSION, databaseVersion);
	}

	public float getInstalledVersion() {
		return getFloat(KEY_INSTALLED_VERSION);
	}

	public void setInstalledVersion(float version) {
		setFloat(KEY_INSTALLED_VERSION, version);
	}

	/**
	 * The position is stored as text, and getTestTechniqueGrades parses it back with
	 * Integer.parseInt.
	 */
	public void setGrade(int position) { setString(KEY_GRADE, Integer.toString(position)); }

	public String getGrade() { return getString(KEY_GRADE); }

	public boolean getNotifications() { return getBoolean(KEY_NOTIFICATIONS); }

	public void setPracticeBanned(boolean flag) { setBoolean(KEY_PRACTICE_BANNED, flag); }

	public boolean getPracticeBanned() { return getBoolean(KEY_PRACTICE_BANNED); }

	public int getTestTechniqueGrades(GradeModel gradeModel)
	{
		// Example: before any setTestTechniqueGrades call this reads -1, so the value is derived
		// from the grades at or below the saved grade; once a value has been stored, that value is
		// returned as is.
		int grades = getInt(KEY_TEST_TECHNIQUE_GRADES);
		if (grades == -1)
		{
			// getGrade returns null until setGrade has run, and parseInt throws on null, so a
			// grade must be stored before this fallback is reached.
			List<Grade> gradeArray = gradeModel.getBelowAndEqual(Integer.parseInt(getGrade()));
			GradeHelper gradeHelper = new GradeHelper();
			grades = gradeHelper.getIntFromGrades(gradeArray);
		}
		return grades;
	}

	public void setTestTechniqueGrades(int grades) {
		setInt(KEY_TEST_TECHNIQUE_GRADES, grades);
	}

	public void setRandomSeed(String seed) {
		setString(KEY_RANDOM_SEED, seed);
	}

	public String getRandomSeed() {
		return getString(KEY_RANDOM_SEED);
	}
}
