/*
 * Binds the four view fields of TestResultsFragment to views found by id in the inflated layout,
 * and clears them again on unbind. findRequiredViewAsType throws when a view is missing or has the
 * wrong type, and names the field in its message.
 */
package net.sylano.judo.techniques.test;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.sylano.judo.R;

public class TestResultsFragment_ViewBinding implements Unbinder {
  private TestResultsFragment target;

  public TestResultsFragment_ViewBinding(TestResultsFragment target, View source) {
    this.target = target;

    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.fullMarks = Utils.findRequiredViewAsType(source, R.id.full_marks, "field 'fullMarks'", TextView.class);
    target.starButton = Utils.findRequiredViewAsType(source, R.id.favourite_button, "field 'starButton'", Button.class);
    target.starLayout = Utils.findRequiredViewAsType(source, R.id.favourite_layout, "field 'starLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TestResultsFragment target = this.target;
    // Unbinding works only once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.score = null;
    target.fullMarks = null;
    target.starButton = null;
    target.starLayout = null;
  }
}
