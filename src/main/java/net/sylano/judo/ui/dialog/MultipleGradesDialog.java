/*
 * Shows a dialog with a list of grades, each paired with an entry of the caller's gradesEnabled
 * array, plus confirm and cancel buttons. The GradeModel is injected through the application
 * component, and bindUI looks the views up by id. The grade list is gradeModel.getBelow(8) with
 * its first item removed. Confirm calls the listener and then closes; cancel only closes. The
 * confirm callback carries no values, and this class reads nothing back from the adapter.
 */
package net.sylano.judo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.R;
import net.sylano.judo.data.adapter.SelectTestGradeAdapter;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.room.Grade;

public class MultipleGradesDialog extends Dialog {

    public interface OnGradesSelectedListener {
        void gradesSelected();
    }

    @Inject GradeModel gradeModel;

    ListView lvGrades = null;
    Button btnConfirm = null;
    Button btnCancel = null;
    Context mContext = null;
    LinearLayout layout = null;

    private OnGradesSelectedListener mListener;

    public MultipleGradesDialog(Context context, boolean[] gradesEnabled, OnGradesSelectedListener listener) {
        super(context, R.style.app_theme_custom_dialog);
        // Injection must happen before gradeModel.getBelow is called below, otherwise gradeModel
        // is still null.
        JudoApplication.get().component().inject(this);

        mContext = context;
        mListener = listener;

        layout = (LinearLayout) getLayoutInflater().inflate(R.layout.multiple_grade_dialog, null);
        bindUI(layout);

        setContentView(layout);

        List<Grade> grades = gradeModel.getBelow(8);
        // Drops the first element of the returned list. An empty result would throw
        // IndexOutOfBoundsException here.
        grades.remove(0);
        SelectTestGradeAdapter adapter = new SelectTestGradeAdapter(context, grades.toArray(new Grade[grades.size()]), gradesEnabled);
        setTitle(context.getResources().getString(R.string.choose_grades));
        lvGrades.setAdapter(adapter);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so callers must always pass one.
                mListener.gradesSelected();
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void bindUI(LinearLayout layout) {
        lvGrades = layout.findViewById(R.id.grade_list);
        btnConfirm = layout.findViewById(R.id.btn_confirm);
        btnCancel = layout.findViewById(R.id.btn_cancel);
    }
}
