/*
 * Binds the user_item_feedback_online layout, whose root must be a LinearLayout, to an object with
 * three child views found by id plus the root exposed a second time. The inflate overloads inflate
 * and then call bind. bind looks up fragment_setting_feedback_online_ll, casts the root, then
 * looks up rl_msg_reward and tv_msg_reward. The first lookup that fails raises a
 * NullPointerException carrying that id's resource name.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class UserItemFeedbackOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentSettingFeedbackOnlineLl;

  /**
   * The root again under another name: bind fills it by casting rootView, not by searching for it.
   */
  @NonNull
  public final LinearLayout llSettingOnline;

  /**
   * Found by the id rl_msg_reward, and must be a RelativeLayout, unlike the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout rlMsgReward;

  @NonNull
  public final TextView tvMsgReward;

  private UserItemFeedbackOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSettingFeedbackOnlineLl,
      @NonNull LinearLayout llSettingOnline, @NonNull RelativeLayout rlMsgReward,
      @NonNull TextView tvMsgReward) {
    this.rootView = rootView;
    this.fragmentSettingFeedbackOnlineLl = fragmentSettingFeedbackOnlineLl;
    this.llSettingOnline = llSettingOnline;
    this.rlMsgReward = rlMsgReward;
    this.tvMsgReward = tvMsgReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemFeedbackOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemFeedbackOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root receives matching layout params; the separate add keeps
    // bind working on the layout root rather than the parent.
    View root = inflater.inflate(R.layout.user_item_feedback_online, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemFeedbackOnlineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id holds whichever lookup failed. If rl_msg_reward is missing but the first child was found,
    // the message names rl_msg_reward.
    missingId: {
      id = R.id.fragment_setting_feedback_online_ll;
      LinearLayout fragmentSettingFeedbackOnlineLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingFeedbackOnlineLl == null) {
        break missingId;
      }

      // Placed between lookups, this cast throws ClassCastException for a non-LinearLayout root
      // only after the first child has been found, and before the other two are searched.
      LinearLayout llSettingOnline = (LinearLayout) rootView;

      id = R.id.rl_msg_reward;
      RelativeLayout rlMsgReward = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgReward == null) {
        break missingId;
      }

      id = R.id.tv_msg_reward;
      TextView tvMsgReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgReward == null) {
        break missingId;
      }

      // All three lookups succeeded; rootView and llSettingOnline are passed as the same object.
      return new UserItemFeedbackOnlineBinding((LinearLayout) rootView,
          fragmentSettingFeedbackOnlineLl, llSettingOnline, rlMsgReward, tvMsgReward);
    }
    // Converts the failing id to the form package:id/entry so the exception names the view instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
