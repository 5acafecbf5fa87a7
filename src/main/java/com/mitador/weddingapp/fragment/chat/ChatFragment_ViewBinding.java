/*
 * Fills the chat screen's header, list and message box from fragment_chat and connects btnSend to
 * onSendClick and lin_back to onBack. It keeps both clicked views so unbind can strip their
 * listeners. Because it is typed to ChatFragment, it also serves GroupChatFragment, which inherits
 * these fields and handlers.
 */
package com.mitador.weddingapp.fragment.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

/**
 * Binds ChatFragment's views (and the group chat's, which builds on it), and wires btnSend to
 * onSendClick and lin_back to onBack.
 */
public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  private View btnSendClickView;

  private View linBackClickView;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rvChat, "field 'rvChat'", RecyclerView.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edtMessage, "field 'edtMessage'", EditText.class);
    // btnSend has no field and is found only to hang the listener on.
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onSendClick'");
    btnSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A quick double tap is debounced to one send. A later second tap finds the box already
        // cleared and gets the empty-message toast.
        target.onSendClick();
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
    ChatFragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_top = null;
    target.txt_title = null;
    target.rvChat = null;
    target.edtMessage = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    btnSendClickView.setOnClickListener(null);
    btnSendClickView = null;
    linBackClickView.setOnClickListener(null);
    linBackClickView = null;
  }
}
