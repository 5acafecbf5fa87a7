/*
 * Fills the ticker row holder's txtTicker text and linear_row container from the row view, each
 * looked up by id and type with findRequiredViewAsType, so a missing view fails at once. unbind
 * clears the saved target first, so a repeated call throws IllegalStateException, then nulls both
 * view fields.
 */
package com.mitador.weddingapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class MainActivity$TickerAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MainActivity.TickerAdapter.ItemHolder target;

  public MainActivity$TickerAdapter$ItemHolder_ViewBinding(MainActivity.TickerAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.txtTicker = Utils.findRequiredViewAsType(source, R.id.txtTicker, "field 'txtTicker'", TextView.class);
    target.linear_row = Utils.findRequiredViewAsType(source, R.id.linear_row, "field 'linear_row'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity.TickerAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTicker = null;
    target.linear_row = null;
  }
}
