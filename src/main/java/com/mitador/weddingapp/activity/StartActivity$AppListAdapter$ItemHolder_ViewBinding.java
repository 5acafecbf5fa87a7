/*
 * Fills the six view fields of one StartActivity list row holder with views found under the row's
 * item view, and clears them again in unbind. It throws if any id is missing or holds a view of
 * another type. ButterKnife.bind(this, itemView) in the holder's constructor creates it. unbind
 * works once and throws on a repeat call.
 */
package com.mitador.weddingapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class StartActivity$AppListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks the bindings as cleared for the
   * repeat check.
   */
  private StartActivity.AppListAdapter.ItemHolder target;

  @UiThread
  public StartActivity$AppListAdapter$ItemHolder_ViewBinding(
      StartActivity.AppListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_contact_number = Utils.findRequiredViewAsType(source, R.id.txt_contact_number, "field 'txt_contact_number'", TextView.class);
    target.txt_contact_email = Utils.findRequiredViewAsType(source, R.id.txt_contact_email, "field 'txt_contact_email'", TextView.class);
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.imgBookMark = Utils.findRequiredViewAsType(source, R.id.imgBookMark, "field 'imgBookMark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity.AppListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_name = null;
    target.txt_contact_number = null;
    target.txt_contact_email = null;
    target.txt_address = null;
    target.img_logo = null;
    target.imgBookMark = null;
  }
}
