/*
 * Looks up the drawer row's label and icon TextViews, txt_nav_main and txt_awesome, in the row
 * view and stores them in the NavItemAdapter holder. findRequiredViewAsType makes a missing or
 * wrongly typed view fail immediately. unbind nulls both fields and the stored target, so a second
 * unbind throws IllegalStateException.
 */
package com.mitador.weddingapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class MainActivity$NavItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MainActivity.NavItemAdapter.ItemHolder target;

  public MainActivity$NavItemAdapter$ItemHolder_ViewBinding(
      MainActivity.NavItemAdapter.ItemHolder target, View source) {
    this.target = target;

    target.txt_nav_main = Utils.findRequiredViewAsType(source, R.id.txt_nav_main, "field 'txt_nav_main'", TextView.class);
    target.txt_awesome = Utils.findRequiredViewAsType(source, R.id.txt_awesome, "field 'txt_awesome'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity.NavItemAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_nav_main = null;
    target.txt_awesome = null;
  }
}
