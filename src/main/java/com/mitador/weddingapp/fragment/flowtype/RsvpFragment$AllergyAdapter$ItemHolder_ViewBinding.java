/*
 * Looks up the allergy row's check box by id, casts it and stores it in the holder's checkBox
 * field. A missing view fails the lookup with the quoted field name in the error. unbind clears
 * that field and the target, and a second unbind throws IllegalStateException.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class RsvpFragment$AllergyAdapter$ItemHolder_ViewBinding implements Unbinder {
  private RsvpFragment.AllergyAdapter.ItemHolder target;

  @UiThread
  public RsvpFragment$AllergyAdapter$ItemHolder_ViewBinding(
      RsvpFragment.AllergyAdapter.ItemHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RsvpFragment.AllergyAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
