/*
 * Connects a photo row holder to its photo and remove-icon image views by looking each one up by
 * id in the row view, and later detaches them. unbind works once per binding; a second call throws
 * because the target has already been cleared.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class EmailPhotoFragment$PhotosAdapter$ItemHolder_ViewBinding implements Unbinder {
  private EmailPhotoFragment.PhotosAdapter.ItemHolder target;

  public EmailPhotoFragment$PhotosAdapter$ItemHolder_ViewBinding(
      EmailPhotoFragment.PhotosAdapter.ItemHolder target, View source) {
    this.target = target;

    target.imgPhotos = Utils.findRequiredViewAsType(source, R.id.imgPhotos, "field 'imgPhotos'", ImageView.class);
    target.imgRemove = Utils.findRequiredViewAsType(source, R.id.imgRemove, "field 'imgRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    EmailPhotoFragment.PhotosAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhotos = null;
    target.imgRemove = null;
  }
}
