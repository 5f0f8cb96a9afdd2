package net.sylano.judo.navigation.menu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.sylano.judo.R;

/**
 * ButterKnife binding that looks up each required view in the menu layout and assigns it to the
 * matching fragment field. It wires debounced click listeners on settings and feedback to
 * settingsClick and feedbackClick, and keeps those two views so unbind can detach their listeners.
 * The other six buttons get click handlers from MenuFragment itself. Once unbind runs, all eight
 * fields are nulled and a second unbind throws.
 */
public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  private View view7f0900c7;

  private View view7f0900c1;

  public MenuFragment_ViewBinding(final MenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source layout, with a message naming
    // the field.
    target.btnHome = Utils.findRequiredView(source, R.id.landing_home, "field 'btnHome'");
    target.btnAllTechniques = Utils.findRequiredView(source, R.id.landing_all_techniques, "field 'btnAllTechniques'");
    target.btnFavouriteTechniques = Utils.findRequiredView(source, R.id.landing_favourites, "field 'btnFavouriteTechniques'");
    target.btnVocab = Utils.findRequiredView(source, R.id.landing_vocab, "field 'btnVocab'");
    view = Utils.findRequiredView(source, R.id.landing_settings, "field 'btnSettings' and method 'settingsClick'");
    target.btnSettings = view;
    view7f0900c7 = view;
    // Each click goes through DebouncingOnClickListener before reaching settingsClick, so rapid
    // repeated taps do not open several screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingsClick();
      }
    });
    target.btnTestOptions = Utils.findRequiredView(source, R.id.landing_test_technique_options, "field 'btnTestOptions'");
    target.btnKata = Utils.findRequiredView(source, R.id.landing_kata, "field 'btnKata'");
    view = Utils.findRequiredView(source, R.id.landing_feedback, "field 'btnFeedback' and method 'feedbackClick'");
    target.btnFeedback = view;
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackClick();
      }
    });
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    // The target is cleared first, so any later unbind call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHome = null;
    target.btnAllTechniques = null;
    target.btnFavouriteTechniques = null;
    target.btnVocab = null;
    target.btnSettings = null;
    target.btnTestOptions = null;
    target.btnKata = null;
    target.btnFeedback = null;

    // Listeners are removed from the views themselves so they no longer hold a reference to the
    // fragment.
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
  }
}
