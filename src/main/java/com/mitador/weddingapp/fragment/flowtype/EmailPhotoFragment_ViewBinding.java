/*
 * Wires the photo screen's layout to EmailPhotoFragment. Each required view is looked up by id and
 * cast into a fragment field, and the add area, send button and back area get click listeners that
 * call onAddImagesClick, onSendButtonClick and onBack. unbind reverses this once: it nulls the
 * fragment's view fields, detaches the three listeners, and throws if called again.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class EmailPhotoFragment_ViewBinding implements Unbinder {
  private EmailPhotoFragment target;

  private View linAddImagesView;

  private View btnSendView;

  /**
   * The back area has no field in the fragment, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View linBackView;

  @UiThread
  public EmailPhotoFragment_ViewBinding(final EmailPhotoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linAddImages, "field 'linAddImages' and method 'onAddImagesClick'");
    target.linAddImages = Utils.castView(view, R.id.linAddImages, "field 'linAddImages'", LinearLayout.class);
    linAddImagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImagesClick();
      }
    });
    target.rv_photos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rv_photos'", RecyclerView.class);
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onSendButtonClick'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    btnSendView = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run on the main thread, so a fast double tap on send starts a single upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClick();
      }
    });
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onBack'");
    linBackView = view;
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
    EmailPhotoFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linAddImages = null;
    target.rv_photos = null;
    target.rel_top = null;
    target.btnSend = null;
    target.imgAdd = null;

    linAddImagesView.setOnClickListener(null);
    linAddImagesView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    linBackView.setOnClickListener(null);
    linBackView = null;
  }
}
