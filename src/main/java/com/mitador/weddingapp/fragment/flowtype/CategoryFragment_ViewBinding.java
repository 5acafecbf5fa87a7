/*
 * Fills CategoryFragment's view fields from an inflated layout and routes taps on three views to
 * the fragment: one goes to onSwitchClick and two go to onBack. The constructor does every lookup
 * at once. It keeps the three clicked views in its own fields because the fragment has no field
 * for them. unbind must then run exactly once, clearing the fragment's fields and detaching each
 * listener so the views no longer reach the fragment.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

/**
 * Binds CategoryFragment's views, wires switch_view to onSwitchClick and both iv_left and lin_back
 * to onBack.
 */
public class CategoryFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees the null and throws.
   */
  private CategoryFragment target;

  /**
   * Held here only so unbind can remove its listener; the fragment keeps no reference to this
   * view.
   */
  private View switchViewClickView;

  private View ivLeftClickView;

  private View linBackClickView;

  @UiThread
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from source or the view is of another class, with
    // the quoted text naming the field in the message, so a layout change fails here rather than
    // later.
    target.imgSwitch = Utils.findRequiredViewAsType(source, R.id.imgSwitch, "field 'imgSwitch'", ImageView.class);
    target.txtSwitch = Utils.findRequiredViewAsType(source, R.id.txtSwitch, "field 'txtSwitch'", TextView.class);
    target.rv_beaches = Utils.findRequiredViewAsType(source, R.id.rv_beaches, "field 'rv_beaches'", RecyclerView.class);
    target.lin_no_data = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'lin_no_data'", LinearLayout.class);
    target.txt_no_data = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txt_no_data'", TextView.class);
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_category = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'txt_category'", TextView.class);
    target.img_category = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'img_category'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.switch_view, "method 'onSwitchClick'");
    switchViewClickView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a double tap calls onSwitchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onBack'");
    ivLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // A second view bound to the same method: iv_left and lin_back both end in onBack.
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onBack'");
    linBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call throws at the check above.
    this.target = null;

    target.imgSwitch = null;
    target.txtSwitch = null;
    target.rv_beaches = null;
    target.lin_no_data = null;
    target.txt_no_data = null;
    target.rel_top = null;
    target.txt_title = null;
    target.txt_category = null;
    target.img_category = null;

    switchViewClickView.setOnClickListener(null);
    switchViewClickView = null;
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    linBackClickView.setOnClickListener(null);
    linBackClickView = null;
  }
}
