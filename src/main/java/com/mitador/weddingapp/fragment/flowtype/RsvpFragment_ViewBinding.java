/*
 * Connects RsvpFragment's event details, form fields, map, allergy list and guest list to their
 * views. It also wires five tap handlers: the location-words text, the yes and no radios, the send
 * button and the back control. Each tapped view is kept in its own field, so unbind can detach its
 * listener after clearing the fragment's fields. The constructor needs the inflated layout, and
 * unbind may run only once.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.mitador.weddingapp.R;

public class RsvpFragment_ViewBinding implements Unbinder {
  private RsvpFragment target;

  private View view7f0903b5;

  private View view7f0902a9;

  private View view7f0902a8;

  private View view7f090097;

  private View view7f0901fa;

  public RsvpFragment_ViewBinding(final RsvpFragment target, View source) {
    this.target = target;

    View view;
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    // When a view is both a field and a tap target, it is found once and then cast, so one lookup
    // serves both. The description names both uses, so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.txtWhat3Words, "field 'txtWhat3Words' and method 'onWhat3WordsClick'");
    target.txtWhat3Words = Utils.castView(view, R.id.txtWhat3Words, "field 'txtWhat3Words'", TextView.class);
    view7f0903b5 = view;
    // The listener calls the fragment's method with no argument; the tapped view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhat3WordsClick();
      }
    });
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edtNote, "field 'edtNote'", EditText.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.linCall = Utils.findRequiredViewAsType(source, R.id.linCall, "field 'linCall'", LinearLayout.class);
    target.linEmail = Utils.findRequiredViewAsType(source, R.id.linEmail, "field 'linEmail'", LinearLayout.class);
    // The radios get click listeners, not checked-change listeners, so the handlers run on every
    // tap, even when the radio is already checked. They do not run when a radio is checked from
    // code.
    view = Utils.findRequiredView(source, R.id.radioYes, "field 'radioYes' and method 'onRadioYesClick'");
    target.radioYes = Utils.castView(view, R.id.radioYes, "field 'radioYes'", RadioButton.class);
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioYesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.radioNo, "field 'radioNo' and method 'onRadioNoClick'");
    target.radioNo = Utils.castView(view, R.id.radioNo, "field 'radioNo'", RadioButton.class);
    view7f0902a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioNoClick();
      }
    });
    target.rvAllergy = Utils.findRequiredViewAsType(source, R.id.rvAllergy, "field 'rvAllergy'", RecyclerView.class);
    target.cardAllergies = Utils.findRequiredViewAsType(source, R.id.cardAllergies, "field 'cardAllergies'", CardView.class);
    target.rvGuest = Utils.findRequiredViewAsType(source, R.id.rvGuest, "field 'rvGuest'", RecyclerView.class);
    target.spinnerTotalPeople = Utils.findRequiredViewAsType(source, R.id.spinnerTotalPeople, "field 'spinnerTotalPeople'", Spinner.class);
    // The send button has no field in the fragment; it is reached only through this stored view.
    view = Utils.findRequiredView(source, R.id.btnSendRSVP, "method 'onSendButtonClick'");
    view7f090097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClick();
      }
    });
    // The back control gets the same debounced listener as the other taps.
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onBack'");
    view7f0901fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    RsvpFragment target = this.target;
    // Clearing target first makes a second unbind fail here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_top = null;
    target.txtName = null;
    target.txtTime = null;
    target.txtWhat3Words = null;
    target.txtDescription = null;
    target.txtAddress = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtEmail = null;
    target.edtNote = null;
    target.edtTitle = null;
    target.txt_title = null;
    target.mapView = null;
    target.linCall = null;
    target.linEmail = null;
    target.radioYes = null;
    target.radioNo = null;
    target.rvAllergy = null;
    target.cardAllergies = null;
    target.rvGuest = null;
    target.spinnerTotalPeople = null;

    // Removing the listeners stops these views from holding the fragment through the listeners,
    // which capture target.
    view7f0903b5.setOnClickListener(null);
    view7f0903b5 = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
  }
}
