/*
 * Binds course_list_item, a LinearLayout row, to six typed views: discount, introduction and title
 * text, a price button, a course image and vip_lock_iv. The inflate methods build the tree and
 * call bind. bind looks the six ids up in a fixed order and throws at the first one absent, so
 * callers get either a binding with every field set or an exception naming the missing id.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

/**
 * ViewBinding: course_list_item. 根布局：LinearLayout
 */
public final class CourseListItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull private final LinearLayout rootView;

  /** ID: course_item_discount */
  @NonNull public final TextView courseItemDiscount;

  /** ID: course_item_img */
  @NonNull public final ImageView courseItemImg;

  /** ID: course_item_introduce */
  @NonNull public final TextView courseItemIntroduce;

  /** ID: course_item_price */
  @NonNull public final Button courseItemPrice;

  /** ID: course_item_title */
  @NonNull public final TextView courseItemTitle;

  /** ID: vip_lock_iv */
  @NonNull public final ImageView vipLockIv;

  /**
   * Private; bind is the only caller, after all six lookups succeed.
   */
  private CourseListItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView courseItemDiscount,
      @NonNull ImageView courseItemImg,
      @NonNull TextView courseItemIntroduce,
      @NonNull Button courseItemPrice,
      @NonNull TextView courseItemTitle,
      @NonNull ImageView vipLockIv) {
    this.rootView = rootView;
    this.courseItemDiscount = courseItemDiscount;
    this.courseItemImg = courseItemImg;
    this.courseItemIntroduce = courseItemIntroduce;
    this.courseItemPrice = courseItemPrice;
    this.courseItemTitle = courseItemTitle;
    this.vipLockIv = vipLockIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent, so its root layout parameters are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters but the view is not attached here; addView below runs only
    // when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseListItemBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: discount, image, introduction, price, title, lock image; a break at any
    // step skips the rest and goes to the throw after the block.
    missingId: {
      id = R.id.course_item_discount;
      TextView courseItemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (courseItemDiscount == null) {
        break missingId;
      }

      id = R.id.course_item_img;
      ImageView courseItemImg = ViewBindings.findChildViewById(rootView, id);
      if (courseItemImg == null) {
        break missingId;
      }

      id = R.id.course_item_introduce;
      TextView courseItemIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (courseItemIntroduce == null) {
        break missingId;
      }

      id = R.id.course_item_price;
      // course_item_price is typed as Button, so a view with this id that is not a Button throws
      // ClassCastException at this assignment.
      Button courseItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (courseItemPrice == null) {
        break missingId;
      }

      id = R.id.course_item_title;
      TextView courseItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseItemTitle == null) {
        break missingId;
      }

      id = R.id.vip_lock_iv;
      ImageView vipLockIv = ViewBindings.findChildViewById(rootView, id);
      if (vipLockIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CourseListItemBinding(
          (LinearLayout) rootView,
          courseItemDiscount,
          courseItemImg,
          courseItemIntroduce,
          courseItemPrice,
          courseItemTitle,
          vipLockIv);
    }
    // Example: if course_item_title is missing, the first four lookups succeed, id is left at
    // R.id.course_item_title, and its resource name ends the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
