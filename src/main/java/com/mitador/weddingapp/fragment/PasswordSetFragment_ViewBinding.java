/*
 * Binds the dialog's single password box and connects btnSubmit to onSubmitClick. unbind nulls the
 * box and removes the listener from the saved button view.
 */
package com.mitador.weddingapp.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

/**
 * Binds the password box and wires btnSubmit to onSubmitClick.
 */
public class PasswordSetFragment_ViewBinding implements Unbinder {
  private PasswordSetFragment target;

  private View btnSubmitClickView;

  @UiThread
  public PasswordSetFragment_ViewBinding(final PasswordSetFragment target, View source) {
    this.target = target;

    View view;
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    // The button has no field of its own, so this view is kept only in btnSubmitClickView for
    // unbind to clear.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmitClick'");
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A quick double tap is debounced to one call, so the password is saved and the reload is
        // requested once.
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordSetFragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPassword = null;

    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
