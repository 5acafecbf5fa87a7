/*
 * Binds ContactFragment's eleven view fields, routes taps on four views to its methods, and undoes
 * all of it in unbind. Three of the tapped views are also fields, so each is looked up once and
 * that one view serves both the field and the listener; lin_back has no field. The four click
 * views are kept here so unbind can detach them after the fragment's fields are nulled.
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

/**
 * Binds ContactFragment's views and wires the phone, e-mail and website rows and lin_back to their
 * methods.
 */
public class ContactFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. The constructor's listeners capture the fragment directly, which is
   * why unbind must remove them.
   */
  private ContactFragment target;

  private View linPhoneClickView;

  private View linEmailClickView;

  private View linWebsiteClickView;

  /**
   * The back row has no fragment field, so this is its only reference.
   */
  private View linBackClickView;

  @UiThread
  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from source or belongs to another view class, with
    // the quoted text naming the field in the message.
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtWebsite = Utils.findRequiredViewAsType(source, R.id.txtWebsite, "field 'txtWebsite'", TextView.class);
    // One lookup serves both roles: castView checks the class of the view already found, and that
    // same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.linPhone, "field 'linPhone' and method 'onCallClick'");
    target.linPhone = Utils.castView(view, R.id.linPhone, "field 'linPhone'", LinearLayout.class);
    linPhoneClickView = view;
    // Debounced: clicks that arrive before the listener re-enables itself on the main thread are
    // dropped, so a double tap dials once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linEmail, "field 'linEmail' and method 'onEmailClick'");
    target.linEmail = Utils.castView(view, R.id.linEmail, "field 'linEmail'", LinearLayout.class);
    linEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    // The address row is only displayed, never clicked, so it gets a plain typed lookup and no
    // listener.
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.linAddress, "field 'linAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linWebsite, "field 'linWebsite' and method 'onWebsiteClick'");
    target.linWebsite = Utils.castView(view, R.id.linWebsite, "field 'linWebsite'", LinearLayout.class);
    linWebsiteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebsiteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onBack'");
    linBackClickView = view;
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
    ContactFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_top = null;
    target.txt_title = null;
    target.txtName = null;
    target.txtPhone = null;
    target.txtEmail = null;
    target.txtAddress = null;
    target.txtWebsite = null;
    target.linPhone = null;
    target.linEmail = null;
    target.linAddress = null;
    target.linWebsite = null;

    // Detaching drops the anonymous listeners, which hold the fragment, so the views no longer
    // keep it reachable.
    linPhoneClickView.setOnClickListener(null);
    linPhoneClickView = null;
    linEmailClickView.setOnClickListener(null);
    linEmailClickView = null;
    linWebsiteClickView.setOnClickListener(null);
    linWebsiteClickView = null;
    linBackClickView.setOnClickListener(null);
    linBackClickView = null;
  }
}
