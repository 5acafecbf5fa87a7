/*
 * Connects a listing row holder to its nine views. Each view is looked up by id in the row's view,
 * checked to be of the declared widget type, and stored in the holder's matching field. unbind
 * later sets every one of those fields back to null. Binding is one-shot: after unbind the
 * instance keeps no target.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class CategoryFragment$BeachesAdapter$DataHolder_ViewBinding implements Unbinder {
  private CategoryFragment.BeachesAdapter.DataHolder target;

  @UiThread
  public CategoryFragment$BeachesAdapter$DataHolder_ViewBinding(
      CategoryFragment.BeachesAdapter.DataHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the inflated row or has another widget type, so
    // the row layout must carry all nine ids.
    target.lin_data = Utils.findRequiredViewAsType(source, R.id.lin_data, "field 'lin_data'", LinearLayout.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_postal = Utils.findRequiredViewAsType(source, R.id.txt_postal, "field 'txt_postal'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.img_location = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'img_location'", ImageView.class);
    target.img_web = Utils.findRequiredViewAsType(source, R.id.img_web, "field 'img_web'", ImageView.class);
    target.img_what3word = Utils.findRequiredViewAsType(source, R.id.img_what3word, "field 'img_what3word'", ImageView.class);
    target.img_call = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'img_call'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment.BeachesAdapter.DataHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.lin_data = null;
    target.img_logo = null;
    target.txt_name = null;
    target.txt_postal = null;
    target.txt_description = null;
    target.img_location = null;
    target.img_web = null;
    target.img_what3word = null;
    target.img_call = null;
  }
}
