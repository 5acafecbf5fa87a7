/*
 * Finds each child view of an event row in the source view by resource id and stores it in the
 * matching field of the given ItemHolder. The holder's constructor reaches this class through
 * ButterKnife.bind. unbind later sets those fields back to null. The constructor has to run before
 * unbind, and unbind works only once.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class CalendarFragment$UpcomingEventAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. It stays non-null until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private CalendarFragment.UpcomingEventAdapter.ItemHolder target;

  @UiThread
  public CalendarFragment$UpcomingEventAdapter$ItemHolder_ViewBinding(CalendarFragment.UpcomingEventAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type.
    // The quoted field name goes into that error message.
    target.linMonth = Utils.findRequiredViewAsType(source, R.id.linMonth, "field 'linMonth'", LinearLayout.class);
    target.cardContent = Utils.findRequiredViewAsType(source, R.id.cardContent, "field 'cardContent'", CardView.class);
    target.txtMonthTitle = Utils.findRequiredViewAsType(source, R.id.txtMonthTitle, "field 'txtMonthTitle'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", TextView.class);
    target.txtEventTitle = Utils.findRequiredViewAsType(source, R.id.txtEventTitle, "field 'txtEventTitle'", TextView.class);
    target.txtEventDate = Utils.findRequiredViewAsType(source, R.id.txtEventDate, "field 'txtEventDate'", TextView.class);
    target.txtWent = Utils.findRequiredViewAsType(source, R.id.txtWent, "field 'txtWent'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarFragment.UpcomingEventAdapter.ItemHolder target = this.target;
    // A second unbind call fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.linMonth = null;
    target.cardContent = null;
    target.txtMonthTitle = null;
    target.txtDate = null;
    target.txtMonth = null;
    target.txtEventTitle = null;
    target.txtEventDate = null;
    target.txtWent = null;
    target.imgShare = null;
    target.imgAdd = null;
  }
}
