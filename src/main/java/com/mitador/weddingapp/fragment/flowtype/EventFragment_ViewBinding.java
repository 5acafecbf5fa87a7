/*
 * Connects EventFragment to its inflated layout. Every field is filled with the view found by its
 * id and checked against the expected type, and the email, phone, website and back areas receive
 * click listeners that forward to the matching fragment methods. unbind clears the same fields and
 * removes the four listeners, after which the fragment holds no references into the old view tree.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class EventFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private EventFragment target;

  /**
   * Views that carry listeners are kept here so unbind can detach them later. The back area is
   * kept only here, since the fragment has no field for it.
   */
  private View linEmailView;

  private View linMobileView;

  private View linWebsiteView;

  private View linBackView;

  @UiThread
  public EventFragment_ViewBinding(final EventFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the layout lacks that id or the view
    // has another type, so the layout and these fields must be changed together.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    target.txtEventName = Utils.findRequiredViewAsType(source, R.id.txtEventName, "field 'txtEventName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'txtStartDate'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.txtWebsite = Utils.findRequiredViewAsType(source, R.id.txtWebsite, "field 'txtWebsite'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    // For clickable rows the view is found once, cast into the fragment field and also stored
    // locally, so the same view receives both the field and the listener.
    view = Utils.findRequiredView(source, R.id.linEmail, "field 'linEmail' and method 'onEmailClick'");
    target.linEmail = Utils.castView(view, R.id.linEmail, "field 'linEmail'", LinearLayout.class);
    linEmailView = view;
    // Clicks go through the debouncing listener, which ignores a click that arrives before the
    // previous click's reset has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linMobile, "field 'linMobile' and method 'onCallClick'");
    target.linMobile = Utils.castView(view, R.id.linMobile, "field 'linMobile'", LinearLayout.class);
    linMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linWebsite, "field 'linWebsite' and method 'onWebsiteClick'");
    target.linWebsite = Utils.castView(view, R.id.linWebsite, "field 'linWebsite'", LinearLayout.class);
    linWebsiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebsiteClick();
      }
    });
    target.linDescription = Utils.findRequiredViewAsType(source, R.id.linDescription, "field 'linDescription'", LinearLayout.class);
    target.txtNumberOfDays = Utils.findRequiredViewAsType(source, R.id.txtNumberOfDays, "field 'txtNumberOfDays'", TextView.class);
    target.txtDes = Utils.findRequiredViewAsType(source, R.id.txtDes, "field 'txtDes'", TextView.class);
    target.txtVanue = Utils.findRequiredViewAsType(source, R.id.txtVanue, "field 'txtVanue'", TextView.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.linAddress, "field 'linAddress'", LinearLayout.class);
    // The two dividers are plain View fields, so they need no cast.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    // lin_back is bound only for its click, which calls onBack and pops this fragment off the back
    // stack.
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
    EventFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's hold on the old views; any use of them after this
    // finds null.
    target.txt_title = null;
    target.rel_top = null;
    target.txtEventName = null;
    target.txtAddress = null;
    target.txtStartTime = null;
    target.txtStartDate = null;
    target.txtEmail = null;
    target.txtMobile = null;
    target.txtWebsite = null;
    target.txtDescription = null;
    target.linEmail = null;
    target.linMobile = null;
    target.linWebsite = null;
    target.linDescription = null;
    target.txtNumberOfDays = null;
    target.txtDes = null;
    target.txtVanue = null;
    target.linAddress = null;
    target.view_1 = null;
    target.view_2 = null;

    // The listeners are removed so the old views no longer point back to this fragment through
    // their click callbacks.
    linEmailView.setOnClickListener(null);
    linEmailView = null;
    linMobileView.setOnClickListener(null);
    linMobileView = null;
    linWebsiteView.setOnClickListener(null);
    linWebsiteView = null;
    linBackView.setOnClickListener(null);
    linBackView = null;
  }
}
