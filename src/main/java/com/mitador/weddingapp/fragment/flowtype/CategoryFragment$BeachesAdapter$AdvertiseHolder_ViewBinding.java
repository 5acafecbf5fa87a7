/*
 * Connects an advertisement row holder to its two views. The constructor looks up the image and
 * its container by id in the row's view and stores them in the holder's fields, and unbind sets
 * them back to null. An instance binds once and may be unbound only once.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class CategoryFragment$BeachesAdapter$AdvertiseHolder_ViewBinding implements Unbinder {
  private CategoryFragment.BeachesAdapter.AdvertiseHolder target;

  @UiThread
  public CategoryFragment$BeachesAdapter$AdvertiseHolder_ViewBinding(
      CategoryFragment.BeachesAdapter.AdvertiseHolder target, View source) {
    this.target = target;

    target.img_advertise = Utils.findRequiredViewAsType(source, R.id.img_advertise, "field 'img_advertise'", ImageView.class);
    target.lin_advertise = Utils.findRequiredViewAsType(source, R.id.lin_advertise, "field 'lin_advertise'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment.BeachesAdapter.AdvertiseHolder target = this.target;
    // Nulling target before anything else makes a second unbind fail here rather than repeat the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_advertise = null;
    target.lin_advertise = null;
  }
}
