/*
 * Wires a ScheduleSessionActivity's views and its add-session button through ButterKnife. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up the
 * session list container, the list and the empty-state text by id, failing if any is missing or of
 * the wrong type, and hooks the add button to clickAddSession. unbind clears those fields and the
 * listener, and can run only once.
 */
package net.sylano.judo.preferences;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.sylano.judo.JudoActivity_ViewBinding;
import net.sylano.judo.R;

public class ScheduleSessionActivity_ViewBinding extends JudoActivity_ViewBinding {
  private ScheduleSessionActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same button view.
   */
  private View view7f09003d;

  public ScheduleSessionActivity_ViewBinding(ScheduleSessionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleSessionActivity_ViewBinding(final ScheduleSessionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.vgSessionList = Utils.findRequiredViewAsType(source, R.id.session_list, "field 'vgSessionList'", ViewGroup.class);
    target.lstSession = Utils.findRequiredViewAsType(source, R.id.sessions, "field 'lstSession'", ListView.class);
    target.txtNoSessions = Utils.findRequiredViewAsType(source, R.id.no_sessions, "field 'txtNoSessions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_session, "method 'clickAddSession'");
    view7f09003d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickAddSession();
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleSessionActivity target = this.target;
    // target is nulled right after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgSessionList = null;
    target.lstSession = null;
    target.txtNoSessions = null;

    view7f09003d.setOnClickListener(null);
    view7f09003d = null;

    super.unbind();
  }
}
