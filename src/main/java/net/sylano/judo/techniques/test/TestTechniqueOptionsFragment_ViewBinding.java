/*
 * Binds the grade label and four checkboxes of a TestTechniqueOptionsFragment, and routes taps on
 * two views to clickChooseTechniques and clickChooseGrade. All five fields and both click views
 * are required, so a missing id or a wrong type fails during construction. The two click views are
 * kept so that unbind can detach their listeners. unbind nulls the target first, so a second call
 * throws.
 */
package net.sylano.judo.techniques.test;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.sylano.judo.R;

public class TestTechniqueOptionsFragment_ViewBinding implements Unbinder {
    private TestTechniqueOptionsFragment target;

    /**
     * Kept only so that unbind can remove the listener on the test_choose_technique view;
     * view2131296609 does the same for test_option_filter_grade.
     */
    private View view2131296603;

    private View view2131296609;

    public TestTechniqueOptionsFragment_ViewBinding(final TestTechniqueOptionsFragment target,
            View source) {
        this.target = target;

        View view;
        target.txtGradeList = Utils.findRequiredViewAsType(source, R.id.test_grade_list, "field 'txtGradeList'", TextView.class);
        target.chkWeight = Utils.findRequiredViewAsType(source, R.id.chk_weight_favourites, "field 'chkWeight'", CheckBox.class);
        target.chkNeWaza = Utils.findRequiredViewAsType(source, R.id.chk_ne_waza, "field 'chkNeWaza'", CheckBox.class);
        target.chkTachiWaza = Utils.findRequiredViewAsType(source, R.id.chk_tachi_waza, "field 'chkTachiWaza'", CheckBox.class);
        target.chkShime = Utils.findRequiredViewAsType(source, R.id.chk_shime_waza, "field 'chkShime'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.test_choose_technique, "method 'clickChooseTechniques'");
        view2131296603 = view;
        // DebouncingOnClickListener filters taps that repeat in quick succession, so a fast double
        // tap does not call clickChooseTechniques twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickChooseTechniques();
            }
        });
        view = Utils.findRequiredView(source, R.id.test_option_filter_grade, "method 'clickChooseGrade'");
        view2131296609 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickChooseGrade();
            }
        });
    }

    @Override
    public void unbind() {
        TestTechniqueOptionsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtGradeList = null;
        target.chkWeight = null;
        target.chkNeWaza = null;
        target.chkTachiWaza = null;
        target.chkShime = null;

        // Clearing the listener removes the view's reference, through the anonymous listener, to
        // the fragment.
        view2131296603.setOnClickListener(null);
        view2131296603 = null;
        view2131296609.setOnClickListener(null);
        view2131296609 = null;
    }
}
