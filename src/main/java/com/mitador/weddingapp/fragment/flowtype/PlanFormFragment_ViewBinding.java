/*
 * Connects PlanFormFragment's annotated fields to views in the inflated layout and sends five
 * click targets to the fragment's handler methods. The constructor looks up each required id,
 * assigns the fields and attaches debouncing click listeners. unbind reverses both steps: it nulls
 * the fragment's fields and removes every listener it attached. It can run only once per binding.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class PlanFormFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind. Its null state is how a second unbind call is detected.
   */
  private PlanFormFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners. lin_back and btn_1
   * have no matching field on the fragment.
   */
  private View imgCheck2View;

  private View imgCheck1View;

  private View edtBirthdayView;

  private View linBackView;

  private View btnBuyView;

  public PlanFormFragment_ViewBinding(final PlanFormFragment target, View source) {
    this.target = target;

    View view;
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.edt_first_name = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edt_first_name'", EditText.class);
    target.edt_last_name = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edt_last_name'", EditText.class);
    target.edt_mobile_number = Utils.findRequiredViewAsType(source, R.id.edt_mobile_number, "field 'edt_mobile_number'", EditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.edt_address_1 = Utils.findRequiredViewAsType(source, R.id.edt_address_1, "field 'edt_address_1'", EditText.class);
    target.edt_address_2 = Utils.findRequiredViewAsType(source, R.id.edt_address_2, "field 'edt_address_2'", EditText.class);
    target.edt_post_code = Utils.findRequiredViewAsType(source, R.id.edt_post_code, "field 'edt_post_code'", EditText.class);
    target.edt_country = Utils.findRequiredViewAsType(source, R.id.edt_country, "field 'edt_country'", EditText.class);
    target.edt_emergency_number = Utils.findRequiredViewAsType(source, R.id.edt_emergency_number, "field 'edt_emergency_number'", EditText.class);
    // A single lookup serves both the imgCheck2 field and its click handler. The description
    // string names both and is used in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.imgCheck2, "field 'imgCheck2' and method 'onSecondCheckClick'");
    target.imgCheck2 = Utils.castView(view, R.id.imgCheck2, "field 'imgCheck2'", ImageView.class);
    imgCheck2View = view;
    // DebouncingOnClickListener collapses quick repeat clicks into one call, so the checkbox is
    // not toggled twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondCheckClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCheck1, "field 'imgCheck1' and method 'onFirstCheckClick'");
    target.imgCheck1 = Utils.castView(view, R.id.imgCheck1, "field 'imgCheck1'", ImageView.class);
    imgCheck1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstCheckClick();
      }
    });
    target.txtCheckBox2 = Utils.findRequiredViewAsType(source, R.id.txtCheckBox2, "field 'txtCheckBox2'", TextView.class);
    target.txtCheckBox1 = Utils.findRequiredViewAsType(source, R.id.txtCheckBox1, "field 'txtCheckBox1'", TextView.class);
    // Tapping the birthday field opens the date picker through onCalendarClick instead of relying
    // on typing alone.
    view = Utils.findRequiredView(source, R.id.edt_birthday, "field 'edt_birthday' and method 'onCalendarClick'");
    target.edt_birthday = Utils.castView(view, R.id.edt_birthday, "field 'edt_birthday'", EditText.class);
    edtBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClick();
      }
    });
    // lin_back and btn_1 are click targets only, so their lookups assign no field.
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onBack'");
    linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // btn_1 starts the purchase through buyNow.
    view = Utils.findRequiredView(source, R.id.btn_1, "method 'buyNow'");
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyNow();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, then the field is cleared, so a repeated call throws
    // instead of acting on views that are already gone.
    PlanFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_top = null;
    target.txt_title = null;
    target.edt_title = null;
    target.edt_first_name = null;
    target.edt_last_name = null;
    target.edt_mobile_number = null;
    target.edt_email = null;
    target.edt_address_1 = null;
    target.edt_address_2 = null;
    target.edt_post_code = null;
    target.edt_country = null;
    target.edt_emergency_number = null;
    target.imgCheck2 = null;
    target.imgCheck1 = null;
    target.txtCheckBox2 = null;
    target.txtCheckBox1 = null;
    target.edt_birthday = null;

    // Removing the listeners drops their references to the fragment, since each listener holds
    // target.
    imgCheck2View.setOnClickListener(null);
    imgCheck2View = null;
    imgCheck1View.setOnClickListener(null);
    imgCheck1View = null;
    edtBirthdayView.setOnClickListener(null);
    edtBirthdayView = null;
    linBackView.setOnClickListener(null);
    linBackView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
