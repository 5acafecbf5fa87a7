/*
 * Wires the list screen's header, list and map fields from the fragment_list layout and connects
 * the back row. unbind nulls the four fields and removes the listener. It is typed to
 * NameListFragment, so subclasses such as the bookmarks screen use it unchanged.
 */
package com.mitador.weddingapp.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.mitador.weddingapp.R;

/**
 * Binds the header, the list and the map of NameListFragment and every screen built on it, and
 * wires lin_back to onBack.
 */
public class NameListFragment_ViewBinding implements Unbinder {
  private NameListFragment target;

  private View linBackClickView;

  @UiThread
  public NameListFragment_ViewBinding(final NameListFragment target, View source) {
    this.target = target;

    View view;
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // The map is required too, so fragment_list must contain a MapView with this id for any list
    // screen to open.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onBack'");
    linBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onBack pops the parent back stack, which closes the screen.
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NameListFragment target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_top = null;
    target.txt_title = null;
    target.rvList = null;
    target.mapView = null;

    linBackClickView.setOnClickListener(null);
    linBackClickView = null;
  }
}
