/*
 * Connects WebViewFragment's web view, title, header and progress bar fields to their views and
 * sends taps on the back control to onBack. unbind clears those fields, detaches the back listener
 * and drops both references. A second call to unbind throws.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  private View view7f0901e9;

  public WebViewFragment_ViewBinding(final WebViewFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    // This back control is looked up by the linBack id, while the plan and RSVP screens use
    // lin_back. The web view layout must contain linBack, or the constructor throws.
    view = Utils.findRequiredView(source, R.id.linBack, "method 'onBack'");
    view7f0901e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.txt_title = null;
    target.rel_top = null;
    target.progress_bar = null;

    // Detaching uses the stored view because the fragment has no field for the back control.
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
  }
}
