/*
 * Fills the six form fields of any FormFragment subclass from its inflated layout and hooks up two
 * click handlers. The fields and methods are declared on FormFragment, so this one binding serves
 * LoginFragment and every other form. unbind reverses the work: it nulls the fields and removes
 * both listeners through the views saved in btnSubmitClickView and linBackClickView.
 */
package com.mitador.weddingapp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

/**
 * Binds FormFragment's views for every form built on it, and wires btnSubmit to onSubmitClick and
 * lin_back to onBack.
 */
public class FormFragment_ViewBinding implements Unbinder {
  private FormFragment target;

  private View btnSubmitClickView;

  private View linBackClickView;

  @UiThread
  public FormFragment_ViewBinding(final FormFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing, so the layout must contain the header and all three
    // boxes even when a form hides some of them.
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onSubmitClick is abstract, so this call reaches the subclass's version, such as
        // LoginFragment's.
        target.onSubmitClick();
      }
    });
    // lin_back has only a handler and no field, so this saved view is the only way unbind can
    // reach it.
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
    FormFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_top = null;
    target.txt_title = null;
    target.edtName = null;
    target.edtEmail = null;
    target.edtPassword = null;
    target.btnSubmit = null;

    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    linBackClickView.setOnClickListener(null);
    linBackClickView = null;
  }
}
