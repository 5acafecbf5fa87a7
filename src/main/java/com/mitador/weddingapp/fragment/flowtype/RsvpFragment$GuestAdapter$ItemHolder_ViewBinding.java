/*
 * Binds the views of one guest row to its holder: the guest's allergy grid, the note, title, first
 * and last name fields, and the three labels for guest number, requirement heading and extra
 * dietary info. Each lookup is by id with a typed cast, and a missing view fails with the quoted
 * field name in its error. unbind clears all eight fields and the stored target, so the holder no
 * longer holds the row's views, and a second call throws IllegalStateException.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class RsvpFragment$GuestAdapter$ItemHolder_ViewBinding implements Unbinder {
  private RsvpFragment.GuestAdapter.ItemHolder target;

  @UiThread
  public RsvpFragment$GuestAdapter$ItemHolder_ViewBinding(
      RsvpFragment.GuestAdapter.ItemHolder target, View source) {
    this.target = target;

    target.rvGuestAllergy = Utils.findRequiredViewAsType(source, R.id.rvGuestAllergy, "field 'rvGuestAllergy'", RecyclerView.class);
    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edtNote, "field 'edtNote'", EditText.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.edtFirst = Utils.findRequiredViewAsType(source, R.id.edtFirst, "field 'edtFirst'", EditText.class);
    target.edtLast = Utils.findRequiredViewAsType(source, R.id.edtLast, "field 'edtLast'", EditText.class);
    target.guestCount = Utils.findRequiredViewAsType(source, R.id.guestCount, "field 'guestCount'", TextView.class);
    target.txtRequirement = Utils.findRequiredViewAsType(source, R.id.txtRequirement, "field 'txtRequirement'", TextView.class);
    target.txtGuestDietoryInfo = Utils.findRequiredViewAsType(source, R.id.txtGuestDietoryInfo, "field 'txtGuestDietoryInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    RsvpFragment.GuestAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind fail at the null check above.
    this.target = null;

    target.rvGuestAllergy = null;
    target.edtNote = null;
    target.edtTitle = null;
    target.edtFirst = null;
    target.edtLast = null;
    target.guestCount = null;
    target.txtRequirement = null;
    target.txtGuestDietoryInfo = null;
  }
}
