/*
 * Looks up seven views of StartActivity's window by id and stores them in its fields, then lets
 * unbind clear them again. The constructors run first, and unbind runs once afterwards. The two
 * share the saved imgClose view so that unbind can remove its listener.
 */
package com.mitador.weddingapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

/**
 * Binds StartActivity's view fields to views found by id and wires imgClose to onCloseClick.
 */
public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View imgCloseClickView;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    // The decor view is the root of the whole window, so every id set by setContentView can be
    // reached from it; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.img_search_main = Utils.findRequiredViewAsType(source, R.id.img_search_main, "field 'img_search_main'", ImageView.class);
    target.rv_app_listing = Utils.findRequiredViewAsType(source, R.id.rv_app_listing, "field 'rv_app_listing'", RecyclerView.class);
    // imgClose is found once as a plain View and then cast, because the same view serves both as
    // the field and as the click source kept in imgCloseClickView.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onCloseClick'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseClickView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled, so a quick double tap calls onCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    target.lin_search = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'lin_search'", LinearLayout.class);
    target.lin_txt_info = Utils.findRequiredViewAsType(source, R.id.lin_txt_info, "field 'lin_txt_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_logo = null;
    target.edt_search = null;
    target.img_search_main = null;
    target.rv_app_listing = null;
    target.imgClose = null;
    target.lin_search = null;
    target.lin_txt_info = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the view can no
    // longer call onCloseClick on a cleared target.
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;
  }
}
