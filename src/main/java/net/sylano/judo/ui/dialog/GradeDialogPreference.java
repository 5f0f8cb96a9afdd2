/*
 * A preference whose click opens GradeDialog in place of the standard preference dialog, and whose
 * summary is the English name of the grade stored in Settings.
 */
package net.sylano.judo.ui.dialog;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.data.manager.GradeManager;
import net.sylano.judo.data.manager.TechniquePoolManager;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.room.Grade;
import net.sylano.judo.preferences.settings.Settings;

public class GradeDialogPreference extends DialogPreference {
	@Inject GradeModel gradeModel;
	@Inject Settings settings;
    @Inject TechniquePoolManager techniquePoolManager;
    
    Context mContext;
	public GradeDialogPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
        JudoApplication.get().component().inject(this);
        mContext = context;
	}
	
	@Override
	protected void onClick() {
		new GradeDialog(mContext, new GradeDialog.OnGradeSelectedListener() {

			@Override
			public void gradeSelected(Grade grade) {
		        settings.setGrade(grade.getLevel());
		        new GradeManager().gradeChanged(techniquePoolManager);
		        
                // Re-reading the summary after the grade is saved makes the preference show the
                // new grade's name.
                setSummary(getSummary());

			}}).show();
	}

	@Override
	public CharSequence getSummary() {
		// Settings hold the grade as a string; a non-numeric value throws NumberFormatException
		// here.
		return gradeModel.getByLevel(Integer.parseInt(settings.getGrade())).getEnglish();
	}

}
