/*
 * Connects PlanFragment's header, title and list fields to their views and sends taps on the back
 * control to onBack. unbind clears those fields and detaches the back listener. The back view is
 * kept in its own field so unbind can still reach it.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class PlanFragment_ViewBinding implements Unbinder {
  private PlanFragment target;

  private View view7f0901fa;

  public PlanFragment_ViewBinding(final PlanFragment target, View source) {
    this.target = target;

    View view;
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.rvPlan = Utils.findRequiredViewAsType(source, R.id.rvPlan, "field 'rvPlan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onBack'");
    view7f0901fa = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a double tap does not pop the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    PlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_top = null;
    target.txt_title = null;
    target.rvPlan = null;

    // The stored view is needed here because the fragment has no field for the back control.
    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
  }
}
