/*
 * Binds the views of the fragment_mine layout to typed fields in one pass, so callers reach each
 * view without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated tree straight to bind. bind
 * looks up every id in a fixed order and builds the binding only when all of them are found. The
 * first absent id aborts with a NullPointerException that names it. The binding holds the views
 * and no other state, and no field changes after construction.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference per view in the layout, plus the root. The constructor is private and
 * only bind calls it, so every non-null-annotated field has passed a null check before any caller
 * can see it.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot. bind casts the view it is given to
   * LinearLayout, so a different root class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eyeOpenG;

  @NonNull
  public final RelativeLayout eyeOpenLay;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final LinearLayout itemAbout;

  @NonNull
  public final LinearLayout itemAboutFeixiaohao;

  @NonNull
  public final RelativeLayout itemCandy;

  @NonNull
  public final RelativeLayout itemDefaultsummary;

  @NonNull
  public final RelativeLayout itemFavor;

  @NonNull
  public final LinearLayout itemFeedback;

  @NonNull
  public final RelativeLayout itemFloat;

  @NonNull
  public final LinearLayout itemGoWebsite;

  @NonNull
  public final LinearLayout itemMarkFeixiaohao;

  @NonNull
  public final LinearLayout itemMessage;

  @NonNull
  public final RelativeLayout itemNetWork;

  @NonNull
  public final LinearLayout itemNightMode;

  @NonNull
  public final RelativeLayout itemNightStyle;

  @NonNull
  public final RelativeLayout itemPriceDisplay;

  @NonNull
  public final RelativeLayout itemSetting;

  @NonNull
  public final LinearLayout itemShareFeixiaohao;

  @NonNull
  public final RelativeLayout itemUpdate;

  @NonNull
  public final LinearLayout itemUse;

  /**
   * Declared as CircleImageView from the de.hdodenhof library, the only field not typed with a
   * platform or AndroidX class.
   */
  @NonNull
  public final CircleImageView ivAvator;

  @NonNull
  public final ImageView ivKol;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llMyInfo;

  @NonNull
  public final LinearLayout llNov;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final TextView mineTotal;

  @NonNull
  public final SwitchCompat nightSwitch;

  @NonNull
  public final RelativeLayout rlMsgPush;

  @NonNull
  public final SwitchCompat switchNight;

  @NonNull
  public final TextView switchRed;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final TextView tvMyCandy;

  @NonNull
  public final TextView tvMyDefaultsummary;

  @NonNull
  public final TextView tvMyHomepage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostCount;

  @NonNull
  public final TextView tvPriceDiaplay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final TextView welcomeText;

  /**
   * Only stores the references, because all checking happens in bind before this runs. Arguments
   * are positional and follow the alphabetical order of the field names, and the call at the end
   * of bind passes them in that same order, so the two must stay aligned.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView eyeOpenG,
      @NonNull RelativeLayout eyeOpenLay, @NonNull TextView fansCount,
      @NonNull TextView followCount, @NonNull ImageView icon4, @NonNull LinearLayout itemAbout,
      @NonNull LinearLayout itemAboutFeixiaohao, @NonNull RelativeLayout itemCandy,
      @NonNull RelativeLayout itemDefaultsummary, @NonNull RelativeLayout itemFavor,
      @NonNull LinearLayout itemFeedback, @NonNull RelativeLayout itemFloat,
      @NonNull LinearLayout itemGoWebsite, @NonNull LinearLayout itemMarkFeixiaohao,
      @NonNull LinearLayout itemMessage, @NonNull RelativeLayout itemNetWork,
      @NonNull LinearLayout itemNightMode, @NonNull RelativeLayout itemNightStyle,
      @NonNull RelativeLayout itemPriceDisplay, @NonNull RelativeLayout itemSetting,
      @NonNull LinearLayout itemShareFeixiaohao, @NonNull RelativeLayout itemUpdate,
      @NonNull LinearLayout itemUse, @NonNull CircleImageView ivAvator, @NonNull ImageView ivKol,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow, @NonNull LinearLayout llMyInfo,
      @NonNull LinearLayout llNov, @NonNull LinearLayout llPost, @NonNull TextView mineTotal,
      @NonNull SwitchCompat nightSwitch, @NonNull RelativeLayout rlMsgPush,
      @NonNull SwitchCompat switchNight, @NonNull TextView switchRed, @NonNull TextView switchTv,
      @NonNull TextView tvMyCandy, @NonNull TextView tvMyDefaultsummary,
      @NonNull TextView tvMyHomepage, @NonNull TextView tvName, @NonNull TextView tvPostCount,
      @NonNull TextView tvPriceDiaplay, @NonNull TextView tvStatus, @NonNull TextView tvUnit,
      @NonNull TextView tvUnreadCount, @NonNull TextView tvVersion,
      @NonNull ConstraintLayout userInfo, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.eyeOpenG = eyeOpenG;
    this.eyeOpenLay = eyeOpenLay;
    this.fansCount = fansCount;
    this.followCount = followCount;
    this.icon4 = icon4;
    this.itemAbout = itemAbout;
    this.itemAboutFeixiaohao = itemAboutFeixiaohao;
    this.itemCandy = itemCandy;
    this.itemDefaultsummary = itemDefaultsummary;
    this.itemFavor = itemFavor;
    this.itemFeedback = itemFeedback;
    this.itemFloat = itemFloat;
    this.itemGoWebsite = itemGoWebsite;
    this.itemMarkFeixiaohao = itemMarkFeixiaohao;
    this.itemMessage = itemMessage;
    this.itemNetWork = itemNetWork;
    this.itemNightMode = itemNightMode;
    this.itemNightStyle = itemNightStyle;
    this.itemPriceDisplay = itemPriceDisplay;
    this.itemSetting = itemSetting;
    this.itemShareFeixiaohao = itemShareFeixiaohao;
    this.itemUpdate = itemUpdate;
    this.itemUse = itemUse;
    this.ivAvator = ivAvator;
    this.ivKol = ivKol;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llMyInfo = llMyInfo;
    this.llNov = llNov;
    this.llPost = llPost;
    this.mineTotal = mineTotal;
    this.nightSwitch = nightSwitch;
    this.rlMsgPush = rlMsgPush;
    this.switchNight = switchNight;
    this.switchRed = switchRed;
    this.switchTv = switchTv;
    this.tvMyCandy = tvMyCandy;
    this.tvMyDefaultsummary = tvMyDefaultsummary;
    this.tvMyHomepage = tvMyHomepage;
    this.tvName = tvName;
    this.tvPostCount = tvPostCount;
    this.tvPriceDiaplay = tvPriceDiaplay;
    this.tvStatus = tvStatus;
    this.tvUnit = tvUnit;
    this.tvUnreadCount = tvUnreadCount;
    this.tvVersion = tvVersion;
    this.userInfo = userInfo;
    this.welcomeText = welcomeText;
  }

  /**
   * Returns the same LinearLayout that bind was given, narrowing the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller places getRoot() in a hierarchy.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // that suit parent, without attaching it. The attach is done separately below, so one path
    // serves both cases.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // ViewGroup.addView(View) keeps the layout params the root already carries, so the ones
    // produced during inflation survive the attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups in bind always see the complete inflated tree.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView by id and returns a binding only if all of them
   * are present. findViewById also matches rootView itself and returns the first match it finds,
   * so a duplicated id binds whichever view it reaches first. Each result is assigned to a typed
   * local, which casts it, so a view of another class fails with a ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block turns every failed lookup into a single exit. break skips the constructor
    // call and lands on the error path below, with id still holding the id that was not found.
    // Reaching the end of the block without a break means every local is non-null.
    missingId: {
      // Lookups run in the alphabetical order of the field names, and only the first absent id is
      // reported. If both tv_name and welcome_text were missing, the message would name tv_name
      // because it is checked earlier.
      id = R.id.eye_open_g;
      ImageView eyeOpenG = rootView.findViewById(id);
      if (eyeOpenG == null) {
        break missingId;
      }

      id = R.id.eye_open_lay;
      RelativeLayout eyeOpenLay = rootView.findViewById(id);
      if (eyeOpenLay == null) {
        break missingId;
      }

      id = R.id.fans_count;
      TextView fansCount = rootView.findViewById(id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.follow_count;
      TextView followCount = rootView.findViewById(id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.icon_4;
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.item_about;
      LinearLayout itemAbout = rootView.findViewById(id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_about_feixiaohao;
      LinearLayout itemAboutFeixiaohao = rootView.findViewById(id);
      if (itemAboutFeixiaohao == null) {
        break missingId;
      }

      id = R.id.item_candy;
      RelativeLayout itemCandy = rootView.findViewById(id);
      if (itemCandy == null) {
        break missingId;
      }

      id = R.id.item_defaultsummary;
      RelativeLayout itemDefaultsummary = rootView.findViewById(id);
      if (itemDefaultsummary == null) {
        break missingId;
      }

      id = R.id.item_favor;
      RelativeLayout itemFavor = rootView.findViewById(id);
      if (itemFavor == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      LinearLayout itemFeedback = rootView.findViewById(id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_float;
      RelativeLayout itemFloat = rootView.findViewById(id);
      if (itemFloat == null) {
        break missingId;
      }

      id = R.id.item_go_website;
      LinearLayout itemGoWebsite = rootView.findViewById(id);
      if (itemGoWebsite == null) {
        break missingId;
      }

      id = R.id.item_mark_feixiaohao;
      LinearLayout itemMarkFeixiaohao = rootView.findViewById(id);
      if (itemMarkFeixiaohao == null) {
        break missingId;
      }

      id = R.id.item_message;
      LinearLayout itemMessage = rootView.findViewById(id);
      if (itemMessage == null) {
        break missingId;
      }

      id = R.id.item_net_work;
      RelativeLayout itemNetWork = rootView.findViewById(id);
      if (itemNetWork == null) {
        break missingId;
      }

      id = R.id.item_night_mode;
      LinearLayout itemNightMode = rootView.findViewById(id);
      if (itemNightMode == null) {
        break missingId;
      }

      id = R.id.item_night_style;
      RelativeLayout itemNightStyle = rootView.findViewById(id);
      if (itemNightStyle == null) {
        break missingId;
      }

      id = R.id.item_price_display;
      RelativeLayout itemPriceDisplay = rootView.findViewById(id);
      if (itemPriceDisplay == null) {
        break missingId;
      }

      id = R.id.item_setting;
      RelativeLayout itemSetting = rootView.findViewById(id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.item_share_feixiaohao;
      LinearLayout itemShareFeixiaohao = rootView.findViewById(id);
      if (itemShareFeixiaohao == null) {
        break missingId;
      }

      id = R.id.item_update;
      RelativeLayout itemUpdate = rootView.findViewById(id);
      if (itemUpdate == null) {
        break missingId;
      }

      id = R.id.item_use;
      LinearLayout itemUse = rootView.findViewById(id);
      if (itemUse == null) {
        break missingId;
      }

      id = R.id.iv_avator;
      // The declared type is CircleImageView, so the layout must use that class for
      // iv_avator. A plain ImageView there would fail the cast.
      CircleImageView ivAvator = rootView.findViewById(id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.iv_kol;
      ImageView ivKol = rootView.findViewById(id);
      if (ivKol == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_my_info;
      LinearLayout llMyInfo = rootView.findViewById(id);
      if (llMyInfo == null) {
        break missingId;
      }

      id = R.id.ll_nov;
      LinearLayout llNov = rootView.findViewById(id);
      if (llNov == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayout llPost = rootView.findViewById(id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.mine_total;
      TextView mineTotal = rootView.findViewById(id);
      if (mineTotal == null) {
        break missingId;
      }

      // night_switch and switch_night are two distinct ids, and each needs its own SwitchCompat in
      // the layout. A platform Switch under either id would fail the cast.
      id = R.id.night_switch;
      SwitchCompat nightSwitch = rootView.findViewById(id);
      if (nightSwitch == null) {
        break missingId;
      }

      id = R.id.rl_msg_push;
      RelativeLayout rlMsgPush = rootView.findViewById(id);
      if (rlMsgPush == null) {
        break missingId;
      }

      id = R.id.switch_night;
      SwitchCompat switchNight = rootView.findViewById(id);
      if (switchNight == null) {
        break missingId;
      }

      id = R.id.switch_red;
      TextView switchRed = rootView.findViewById(id);
      if (switchRed == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      TextView switchTv = rootView.findViewById(id);
      if (switchTv == null) {
        break missingId;
      }

      id = R.id.tv_my_candy;
      TextView tvMyCandy = rootView.findViewById(id);
      if (tvMyCandy == null) {
        break missingId;
      }

      id = R.id.tv_my_defaultsummary;
      TextView tvMyDefaultsummary = rootView.findViewById(id);
      if (tvMyDefaultsummary == null) {
        break missingId;
      }

      id = R.id.tv_my_homepage;
      TextView tvMyHomepage = rootView.findViewById(id);
      if (tvMyHomepage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_count;
      TextView tvPostCount = rootView.findViewById(id);
      if (tvPostCount == null) {
        break missingId;
      }

      id = R.id.tv_price_diaplay;
      TextView tvPriceDiaplay = rootView.findViewById(id);
      if (tvPriceDiaplay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The only ConstraintLayout in the binding, so the layout's user_info element must be that
      // AndroidX class.
      id = R.id.user_info;
      ConstraintLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = rootView.findViewById(id);
      if (welcomeText == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout. The remaining arguments must
      // match the constructor's positional order, and swapping two neighbouring TextViews would
      // still compile.
      return new FragmentMineBinding((LinearLayout) rootView, eyeOpenG, eyeOpenLay, fansCount,
          followCount, icon4, itemAbout, itemAboutFeixiaohao, itemCandy, itemDefaultsummary,
          itemFavor, itemFeedback, itemFloat, itemGoWebsite, itemMarkFeixiaohao, itemMessage,
          itemNetWork, itemNightMode, itemNightStyle, itemPriceDisplay, itemSetting,
          itemShareFeixiaohao, itemUpdate, itemUse, ivAvator, ivKol, llFans, llFollow, llMyInfo,
          llNov, llPost, mineTotal, nightSwitch, rlMsgPush, switchNight, switchRed, switchTv,
          tvMyCandy, tvMyDefaultsummary, tvMyHomepage, tvName, tvPostCount, tvPriceDiaplay,
          tvStatus, tvUnit, tvUnreadCount, tvVersion, userInfo, welcomeText);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_name" and shows which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and of both inflate methods
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
