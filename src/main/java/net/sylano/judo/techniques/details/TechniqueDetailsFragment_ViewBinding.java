/*
 * Looks up the fragment's views inside the given root, assigns them to its fields and wires the
 * favourite and play buttons to onFaveClick and onPlayClick. unbind reverses all of this. Every
 * lookup is required, so a layout missing one of these ids fails at bind time rather than later.
 */
package net.sylano.judo.techniques.details;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.sylano.judo.R;
import net.sylano.judo.ui.play_button.PlayPauseFab;
import net.sylano.judo.ui.views.TechniqueImageView;

public class TechniqueDetailsFragment_ViewBinding implements Unbinder {
  private TechniqueDetailsFragment target;

  private View faveButtonView;

  private View playButtonView;

  public TechniqueDetailsFragment_ViewBinding(final TechniqueDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    target.beltColour = Utils.findRequiredViewAsType(source, R.id.details_technique_belt, "field 'beltColour'", ImageView.class);
    target.engName = Utils.findRequiredViewAsType(source, R.id.details_technique_name_english, "field 'engName'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.details_technique_description, "field 'description'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.details_technique_type, "field 'type'", TextView.class);
    target.banned = Utils.findRequiredViewAsType(source, R.id.technique_banned, "field 'banned'", TextView.class);
    // Each button is fetched as a plain view first, so the same view can be cast into the field
    // and also kept here for detaching its listener in unbind.
    view = Utils.findRequiredView(source, R.id.details_favorite_button, "field 'heartImageButton' and method 'onFaveClick'");
    target.heartImageButton = Utils.castView(view, R.id.details_favorite_button, "field 'heartImageButton'", ImageButton.class);
    faveButtonView = view;
    // The debouncing listener ignores rapid repeat clicks, so a fast double tap runs onFaveClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_button, "field 'playButton' and method 'onPlayClick'");
    target.playButton = Utils.castView(view, R.id.play_button, "field 'playButton'", PlayPauseFab.class);
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    target.illustration = Utils.findRequiredViewAsType(source, R.id.details_illustration, "field 'illustration'", TechniqueImageView.class);
  }

  @Override
  public void unbind() {
    TechniqueDetailsFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beltColour = null;
    target.engName = null;
    target.description = null;
    target.type = null;
    target.banned = null;
    target.heartImageButton = null;
    target.playButton = null;
    target.illustration = null;

    // Removing the listeners stops the views from calling into the fragment after its fields are
    // released.
    faveButtonView.setOnClickListener(null);
    faveButtonView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;
  }
}
