/*
 * Wires the two TextViews of a SectionViewHolder from a row view and clears them again on unbind.
 * Binding happens once in the constructor, and unbind may run only once per instance.
 */
package net.sylano.judo.kata.timepoints;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.sylano.judo.R;

public class SelectSectionAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private SelectSectionAdapter.SectionViewHolder target;

  public SelectSectionAdapter$SectionViewHolder_ViewBinding(SelectSectionAdapter.SectionViewHolder target, View source) {
    this.target = target;

    // The quoted field description is only used in the exception message when a required view is
    // missing or has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.section_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectSectionAdapter.SectionViewHolder target = this.target;
    // A second unbind call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
  }
}
