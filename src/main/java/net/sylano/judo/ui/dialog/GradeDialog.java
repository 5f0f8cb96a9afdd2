/*
 * A dialog listing every grade from GradeModel. Choosing one stores its level in Settings, tells
 * GradeManager the grade changed using the technique pool manager, notifies an optional listener
 * and closes the dialog.
 */
package net.sylano.judo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import java.util.List;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.R;
import net.sylano.judo.data.adapter.SelectGradeAdapter;
import net.sylano.judo.data.manager.GradeManager;
import net.sylano.judo.data.manager.TechniquePoolManager;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.room.Grade;
import net.sylano.judo.preferences.settings.Settings;

public class GradeDialog extends Dialog {
	@BindView(R.id.grade_list) ListView lvGrades = null;
    

    public interface OnGradeSelectedListener{
    	void gradeSelected(Grade grade);
    }
    OnGradeSelectedListener listener = null;
    Context mContext = null;
    View layout = null;
    
    private SelectGradeAdapter mAdapter;
    @Inject Settings mSettings;
    @Inject GradeModel gradeModel;
    @Inject TechniquePoolManager techniquePoolManager;
    
    public GradeDialog(Context context) {
        super(context, R.style.app_theme_custom_dialog);
        // Injection comes first because gradeModel is read a few lines below; a null field there
        // would fail.
        JudoApplication.get().component().inject(this);
        
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        layout = inflater.inflate(R.layout.grade_dialog, null);
        // Binding fills lvGrades and its click handler before setAdapter uses it.
        ButterKnife.bind(this, layout);
        setContentView(layout);
        
        List<Grade> grades = gradeModel.list();
        
    	// The adapter takes an array, so the list is copied into one sized to match.
    	mAdapter = new SelectGradeAdapter(mContext, grades.toArray(new Grade[grades.size()]));
    	
    	setTitle(context.getResources().getString(R.string.set_grade));
    	lvGrades.setAdapter(mAdapter);
    }
    
    
    
    public GradeDialog(Context context, OnGradeSelectedListener callback){
        this(context);
        listener = callback;
    }

    
    @OnItemClick(R.id.grade_list)
    public void onItemClickListener(int position){
        Grade grade = mAdapter.getItem(position);
        
        // The level is stored before gradeChanged and the listener run. GradeDialogPreference's
        // listener repeats these two steps, so a pick made from there runs them twice.
        mSettings.setGrade(grade.getLevel());
        new GradeManager().gradeChanged(techniquePoolManager);
        
        if (listener != null) listener.gradeSelected(grade);
       
        dismiss();
    }
	
	
}
