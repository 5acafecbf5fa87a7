/*
 * Binds the four row views of a plan list item to an ItemHolder and releases them again. The
 * constructor looks up each view by id in the row's root view and casts it to the field's type.
 * unbind clears the holder's fields so they no longer point at the row views.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class PlanFragment$PlanAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PlanFragment.PlanAdapter.ItemHolder target;

  /**
   * Each lookup throws with a message naming the field if the id is missing from the row or the
   * view has another type, so a layout change shows up here rather than later.
   */
  public PlanFragment$PlanAdapter$ItemHolder_ViewBinding(PlanFragment.PlanAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.txtPlanTitle = Utils.findRequiredViewAsType(source, R.id.txtPlanTitle, "field 'txtPlanTitle'", TextView.class);
    target.txtViewPlans = Utils.findRequiredViewAsType(source, R.id.txtViewPlans, "field 'txtViewPlans'", TextView.class);
    target.btnPurchasePlan = Utils.findRequiredViewAsType(source, R.id.btnPurchasePlan, "field 'btnPurchasePlan'", Button.class);
    target.relative_row = Utils.findRequiredViewAsType(source, R.id.relative_row, "field 'relative_row'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PlanFragment.PlanAdapter.ItemHolder target = this.target;
    // Clearing target first means a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPlanTitle = null;
    target.txtViewPlans = null;
    target.btnPurchasePlan = null;
    target.relative_row = null;
  }
}
