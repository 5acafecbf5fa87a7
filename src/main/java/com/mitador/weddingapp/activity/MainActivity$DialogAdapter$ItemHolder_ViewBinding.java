/*
 * Binds the dialog row holder's txtName to the TextView with id txtName in the row view through
 * ButterKnife, failing at once if that view is missing or is not a TextView. unbind clears the
 * field and may run only once; a second call throws IllegalStateException.
 */
package com.mitador.weddingapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class MainActivity$DialogAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MainActivity.DialogAdapter.ItemHolder target;

  public MainActivity$DialogAdapter$ItemHolder_ViewBinding(MainActivity.DialogAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity.DialogAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
