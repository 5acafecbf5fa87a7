/*
 * Uses ButterKnife to connect MainActivity's layout views to its fields and to send clicks on ten
 * views to its handler methods. The constructor looks up each id under a root view and casts it to
 * the field's type. For clickable views it also adds a debouncing listener that calls the matching
 * method on the activity, and it keeps those views in private fields. unbind undoes all of this:
 * it nulls every view field on the activity, detaches each kept listener and drops the target. It
 * may therefore run only once, after the constructor.
 */
package com.mitador.weddingapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitador.weddingapp.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private MainActivity target;

  /**
   * This field and the nine after it each hold one view that was given a click listener. They are
   * kept only so that unbind can detach those listeners.
   */
  private View btn1ClickView;

  private View btn2ClickView;

  private View btn3ClickView;

  private View btnAppActionClickView;

  private View btnNavLoginClickView;

  private View txtNavMobileClickView;

  private View linSettingClickView;

  private View linBookmarkClickView;

  private View linMenuClickView;

  private View linNotificationClickView;

  /**
   * Searches the whole window starting from its decor view. It must run after the activity's
   * content view is set, or the required lookups find nothing and throw.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws when the id is absent under source or the view has another type,
   * and names the field or method in the message. Every id below must therefore exist in the
   * layout under the root.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id: it is found once, cast for the field, kept for unbind,
    // then given its listener.
    View view;
    target.rv_nav_drawer = Utils.findRequiredViewAsType(source, R.id.rv_nav_drawer, "field 'rv_nav_drawer'", RecyclerView.class);
    target.nav_drawer = Utils.findRequiredViewAsType(source, R.id.nav_drawer, "field 'nav_drawer'", DrawerLayout.class);
    target.img_background = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'img_background'", ImageView.class);
    target.img_center = Utils.findRequiredViewAsType(source, R.id.img_center, "field 'img_center'", ImageView.class);
    target.txt_center = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txt_center'", TextView.class);
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn_1' and method 'onButton1Click'");
    target.btn_1 = Utils.castView(view, R.id.btn_1, "field 'btn_1'", Button.class);
    btn1ClickView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // it. ButterKnife's debouncing ignores clicks that arrive before the main thread's next posted
    // run, across all its listeners, so a quick double tap calls onButton1Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn_2' and method 'onButton2Click'");
    target.btn_2 = Utils.castView(view, R.id.btn_2, "field 'btn_2'", Button.class);
    btn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_3, "field 'btn_3' and method 'onButton3Click'");
    target.btn_3 = Utils.castView(view, R.id.btn_3, "field 'btn_3'", Button.class);
    btn3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAppAction, "field 'btnAppAction' and method 'onBtnAppActionClick'");
    target.btnAppAction = Utils.castView(view, R.id.btnAppAction, "field 'btnAppAction'", Button.class);
    btnAppActionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAppActionClick();
      }
    });
    target.lin_button = Utils.findRequiredViewAsType(source, R.id.lin_button, "field 'lin_button'", LinearLayout.class);
    target.img_nav_image = Utils.findRequiredViewAsType(source, R.id.img_nav_image, "field 'img_nav_image'", ImageView.class);
    target.txt_nav_name = Utils.findRequiredViewAsType(source, R.id.txt_nav_name, "field 'txt_nav_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_nav_login, "field 'btn_nav_login' and method 'loginClick'");
    target.btn_nav_login = Utils.castView(view, R.id.btn_nav_login, "field 'btn_nav_login'", Button.class);
    btnNavLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
    target.linear_header = Utils.findRequiredViewAsType(source, R.id.linear_header, "field 'linear_header'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_nav_mobile, "field 'txt_nav_mobile' and method 'onMobileClick'");
    target.txt_nav_mobile = Utils.castView(view, R.id.txt_nav_mobile, "field 'txt_nav_mobile'", TextView.class);
    txtNavMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMobileClick();
      }
    });
    target.txt_nav_login_user = Utils.findRequiredViewAsType(source, R.id.txt_nav_login_user, "field 'txt_nav_login_user'", TextView.class);
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
    target.rvTicker = Utils.findRequiredViewAsType(source, R.id.rvTicker, "field 'rvTicker'", RecyclerView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.imgSetting, "field 'imgSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_setting, "field 'lin_setting' and method 'onSettingClick'");
    target.lin_setting = Utils.castView(view, R.id.lin_setting, "field 'lin_setting'", LinearLayout.class);
    linSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_bookmark, "field 'lin_bookmark' and method 'onHeartClick'");
    target.lin_bookmark = Utils.castView(view, R.id.lin_bookmark, "field 'lin_bookmark'", LinearLayout.class);
    linBookmarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeartClick();
      }
    });
    target.imgHeart = Utils.findRequiredViewAsType(source, R.id.imgHeart, "field 'imgHeart'", ImageView.class);
    target.imgNotification = Utils.findRequiredViewAsType(source, R.id.imgNotification, "field 'imgNotification'", ImageView.class);
    target.relative_banner_ads = Utils.findRequiredViewAsType(source, R.id.relative_banner_ads, "field 'relative_banner_ads'", RelativeLayout.class);
    // lin_menu and lin_notification have no field on the activity. Only their click handlers are
    // bound, so each view is found untyped and kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.lin_menu, "method 'onMenuClick'");
    linMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_notification, "method 'onNotificationClick'");
    linNotificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the already-cleared check trips on any repeat
    // call.
    this.target = null;

    // After this, MainActivity code that reads these fields sees null instead of views from the
    // old layout.
    target.rv_nav_drawer = null;
    target.nav_drawer = null;
    target.img_background = null;
    target.img_center = null;
    target.txt_center = null;
    target.txt_header = null;
    target.btn_1 = null;
    target.btn_2 = null;
    target.btn_3 = null;
    target.btnAppAction = null;
    target.lin_button = null;
    target.img_nav_image = null;
    target.txt_nav_name = null;
    target.btn_nav_login = null;
    target.linear_header = null;
    target.txt_nav_mobile = null;
    target.txt_nav_login_user = null;
    target.imgMenu = null;
    target.rvTicker = null;
    target.imgSetting = null;
    target.lin_setting = null;
    target.lin_bookmark = null;
    target.imgHeart = null;
    target.imgNotification = null;
    target.relative_banner_ads = null;

    // Removing each listener releases the anonymous class holding target, and the kept view is
    // then dropped.
    btn1ClickView.setOnClickListener(null);
    btn1ClickView = null;
    btn2ClickView.setOnClickListener(null);
    btn2ClickView = null;
    btn3ClickView.setOnClickListener(null);
    btn3ClickView = null;
    btnAppActionClickView.setOnClickListener(null);
    btnAppActionClickView = null;
    btnNavLoginClickView.setOnClickListener(null);
    btnNavLoginClickView = null;
    txtNavMobileClickView.setOnClickListener(null);
    txtNavMobileClickView = null;
    linSettingClickView.setOnClickListener(null);
    linSettingClickView = null;
    linBookmarkClickView.setOnClickListener(null);
    linBookmarkClickView = null;
    linMenuClickView.setOnClickListener(null);
    linMenuClickView = null;
    linNotificationClickView.setOnClickListener(null);
    linNotificationClickView = null;
  }
}
