/*
 * Binds KataDetailsFragment's annotated fields to views in its inflated layout and attaches click
 * handlers that call the play/pause and purchase methods, then reverses all of it in unbind. The
 * constructor looks each view up by id and throws if a required one is missing or of the wrong
 * type, keeping the two clickable views so unbind can detach their listeners.
 */
package net.sylano.judo.kata;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.sylano.judo.R;
import net.sylano.judo.ui.play_button.PlayPauseFab;

public class KataDetailsFragment_ViewBinding implements Unbinder {
  private KataDetailsFragment target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View playButtonView;
  private View purchaseButtonView;

  public KataDetailsFragment_ViewBinding(final KataDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.kata_video, "field 'mVideoView'", KataVideoView.class);
    target.mKataDescription = Utils.findRequiredViewAsType(source, R.id.kata_description, "field 'mKataDescription'", TextView.class);
    target.mPurchaseView = Utils.findRequiredView(source, R.id.kata_details_purchase, "field 'mPurchaseView'");
    target.mContentView = Utils.findRequiredView(source, R.id.kata_details_content, "field 'mContentView'");
    // The play button is both a bound field and a click target, so it is found once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.play_button, "field 'mPlayPauseFab' and method 'onClickPlayPause'");
    target.mPlayPauseFab = Utils.castView(view, R.id.play_button, "field 'mPlayPauseFab'", PlayPauseFab.class);
    playButtonView = view;
    // The debouncing listener filters rapid repeated clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayPause();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_purchase_kata, "method 'onClickPurchase'");
    purchaseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPurchase();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException; the fragment's view
    // fields and listeners are then cleared so the views stop referencing the fragment.
    KataDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mVideoView = null;
    target.mKataDescription = null;
    target.mPurchaseView = null;
    target.mContentView = null;
    target.mPlayPauseFab = null;

    playButtonView.setOnClickListener(null);
    playButtonView = null;
    purchaseButtonView.setOnClickListener(null);
    purchaseButtonView = null;
  }
}
