/*
 * Finds each view a TestTechniqueFragment needs inside an inflated layout and stores it in the
 * fragment's fields, then clears those fields again on unbind. The constructor does every lookup
 * at once. Each field except bottomSection must exist with the stated type, or construction fails.
 * bottomSection may be missing from the layout, and it then stays null. unbind works only once per
 * instance, because it nulls the stored target first and a second call throws.
 */
package net.sylano.judo.techniques.test;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.sylano.judo.R;
import net.sylano.judo.ui.views.TechniqueImageView;

public class TestTechniqueFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null here as proof that it
     * has already run.
     */
    private TestTechniqueFragment target;

    public TestTechniqueFragment_ViewBinding(TestTechniqueFragment target, View source) {
        this.target = target;

        target.topSection = Utils.findRequiredViewAsType(source, R.id.test_visual, "field 'topSection'", LinearLayout.class);
        target.middleSection = Utils.findRequiredViewAsType(source, R.id.test_first_buttons, "field 'middleSection'", LinearLayout.class);
        // This is an optional lookup, so a layout without test_second_buttons leaves bottomSection
        // null instead of failing, and the field can be null while the fragment is bound.
        target.bottomSection = Utils.findOptionalViewAsType(source, R.id.test_second_buttons, "field 'bottomSection'", LinearLayout.class);
        target.english = Utils.findRequiredViewAsType(source, R.id.test_english, "field 'english'", TextView.class);
        target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
        target.illustration = Utils.findRequiredViewAsType(source, R.id.test_illustration, "field 'illustration'", TechniqueImageView.class);
        target.buttonOne = Utils.findRequiredViewAsType(source, R.id.test_answer_1, "field 'buttonOne'", Button.class);
        target.buttonTwo = Utils.findRequiredViewAsType(source, R.id.test_answer_2, "field 'buttonTwo'", Button.class);
        target.buttonThree = Utils.findRequiredViewAsType(source, R.id.test_answer_3, "field 'buttonThree'", Button.class);
        target.buttonFour = Utils.findRequiredViewAsType(source, R.id.test_answer_4, "field 'buttonFour'", Button.class);
    }

    @Override
    public void unbind() {
        TestTechniqueFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so even a later failure cannot let unbind run
        // twice on the same fragment.
        this.target = null;

        target.topSection = null;
        target.middleSection = null;
        target.bottomSection = null;
        target.english = null;
        target.position = null;
        target.illustration = null;
        target.buttonOne = null;
        target.buttonTwo = null;
        target.buttonThree = null;
        target.buttonFour = null;
    }
}
