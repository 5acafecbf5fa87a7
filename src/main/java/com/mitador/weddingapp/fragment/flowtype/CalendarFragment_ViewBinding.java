/*
 * Fills the fragment's title, top bar, list and main layout fields from the inflated view. It also
 * routes clicks on lin_back to onBack through a listener that drops repeated taps in quick
 * succession. unbind nulls those fields and detaches the listener, and it may be called once.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View linBackView;

  @UiThread
  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rvEvents, "field 'rvEvents'", RecyclerView.class);
    target.linMain = Utils.findRequiredViewAsType(source, R.id.linMain, "field 'linMain'", LinearLayout.class);
    // The quoted text names onBack in the error thrown if lin_back is missing from the layout.
    linBackView = Utils.findRequiredView(source, R.id.lin_back, "method 'onBack'");
    linBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.rel_top = null;
    target.rvEvents = null;
    target.linMain = null;

    // Removing the listener lets the view stop holding the fragment through the anonymous class.
    linBackView.setOnClickListener(null);
    linBackView = null;
  }
}
