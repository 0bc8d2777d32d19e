/*
 * Gives typed, non-null access to the views of the vip_activity_center layout, so callers read
 * fields instead of repeating id lookups. Control enters through one of the inflate overloads,
 * which inflate the layout and hand its root to bind, or directly through bind for a view tree
 * that was inflated elsewhere. bind looks up each id below the root in a fixed order, stops at the
 * first one that is absent and throws, and otherwise passes every found view to the private
 * constructor, which stores them in final fields. An instance holds nothing beyond these
 * references, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.pelrefen.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.vip.R;
import com.pelrefen.module.vip.ui.widget.CustomRoundedRelativeLayout;

/**
 * Instances exist only through inflate or bind, because the constructor is private. Implementing
 * ViewBinding lets code that handles bindings generically reach the root through getRoot without
 * knowing this class.
 */
public final class VipActivityCenterBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. Unlike the public fields, it is never looked
   * up by id: bind receives it as an argument and casts it to ConstraintLayout when building the
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView dosageEndTimeView;

  @NonNull
  public final TextView dosageHeadView;

  @NonNull
  public final ConstraintLayout dosageView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView endTimeView;

  /**
   * The first and second groups declare parallel views with identical types: degree, image, price,
   * promotion, promotion container, rmb price and the group container. Each group costs seven
   * lookups in bind.
   */
  @NonNull
  public final TextView firstDegreeView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final TextView firstPriceView;

  @NonNull
  public final TextView firstPromotion;

  /**
   * Typed as the module's own CustomRoundedRelativeLayout. As with every field, the declared type
   * must match the class the layout places under this id. findChildViewById returns an unchecked
   * generic type, so a mismatch surfaces only as a ClassCastException inside bind.
   */
  @NonNull
  public final CustomRoundedRelativeLayout firstPromotionView;

  @NonNull
  public final TextView firstRmbPrice;

  @NonNull
  public final ConstraintLayout firstView;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn, but it carries an id like any
   * other view. bind therefore requires it and fails if it is absent, just as it would for a
   * visible view.
   */
  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView logoView;

  /**
   * The month and year groups also mirror each other type for type: image, name, original, price
   * container, price, rmb, time container, time-after and time.
   */
  @NonNull
  public final ImageView monthImageView;

  @NonNull
  public final TextView monthNameView;

  @NonNull
  public final TextView monthOriginalView;

  @NonNull
  public final ConstraintLayout monthPriceNum;

  @NonNull
  public final TextView monthPriceView;

  @NonNull
  public final TextView monthRmbView;

  @NonNull
  public final LinearLayout monthTime;

  @NonNull
  public final TextView monthTimeAfterView;

  @NonNull
  public final TextView monthTimeView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView nameVipView;

  @NonNull
  public final TextView orderView;

  /**
   * Declared with the AppCompat subclass rather than plain TextView. The view found under
   * R.id.payView must therefore be an AppCompatTextView or a subclass of it; a plain TextView
   * there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView payView;

  @NonNull
  public final LinearLayout productHeadView;

  @NonNull
  public final ConstraintLayout productLeft;

  @NonNull
  public final ConstraintLayout productMonth;

  @NonNull
  public final CardView productMonthCard;

  @NonNull
  public final ConstraintLayout productRight;

  @NonNull
  public final ConstraintLayout productView;

  @NonNull
  public final ConstraintLayout productYear;

  @NonNull
  public final CardView productYearCard;

  @NonNull
  public final ConstraintLayout right1;

  @NonNull
  public final RelativeLayout rlFirstView;

  @NonNull
  public final RelativeLayout rlSecondView;

  @NonNull
  public final TextView secondDegreeView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView secondPriceView;

  @NonNull
  public final TextView secondPromotion;

  /**
   * Shares its type with firstPromotionView. These two are the only CustomRoundedRelativeLayout
   * fields, and each is checked in bind the same way as the plain views.
   */
  @NonNull
  public final CustomRoundedRelativeLayout secondPromotionView;

  @NonNull
  public final TextView secondRmbPrice;

  @NonNull
  public final ConstraintLayout secondView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView topDateView;

  @NonNull
  public final ImageView topIconView;

  @NonNull
  public final TextView topNameView;

  @NonNull
  public final TextView topTimeView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvLib;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final ConstraintLayout userView;

  @NonNull
  public final TextView vipAgreement;

  @NonNull
  public final TextView vipAgreement1;

  @NonNull
  public final ConstraintLayout vipView;

  @NonNull
  public final ImageView yearImageView;

  @NonNull
  public final TextView yearNameView;

  @NonNull
  public final TextView yearOriginalView;

  @NonNull
  public final ConstraintLayout yearPriceNum;

  @NonNull
  public final TextView yearPriceView;

  @NonNull
  public final TextView yearRmbView;

  @NonNull
  public final LinearLayout yearTime;

  @NonNull
  public final TextView yearTimeAfterView;

  @NonNull
  public final TextView yearTimeView;

  /**
   * Stores its arguments without any checks, because bind has already established that each one is
   * non-null and of the right type. The parameters are positional and many share a type, such as
   * the TextViews. An argument list that swaps two of them still compiles and silently binds each
   * field to the other's view, so the call in bind must keep exactly this order.
   */
  private VipActivityCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarView,
      @NonNull LinearLayout backView, @NonNull ConstraintLayout bottomView,
      @NonNull ConstraintLayout cl, @NonNull TextView dosageEndTimeView,
      @NonNull TextView dosageHeadView, @NonNull ConstraintLayout dosageView,
      @NonNull TextView endTimeTextView, @NonNull TextView endTimeView,
      @NonNull TextView firstDegreeView, @NonNull ImageView firstImageView,
      @NonNull TextView firstPriceView, @NonNull TextView firstPromotion,
      @NonNull CustomRoundedRelativeLayout firstPromotionView, @NonNull TextView firstRmbPrice,
      @NonNull ConstraintLayout firstView, @NonNull Guideline guideLineStart,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView logoView, @NonNull ImageView monthImageView,
      @NonNull TextView monthNameView, @NonNull TextView monthOriginalView,
      @NonNull ConstraintLayout monthPriceNum, @NonNull TextView monthPriceView,
      @NonNull TextView monthRmbView, @NonNull LinearLayout monthTime,
      @NonNull TextView monthTimeAfterView, @NonNull TextView monthTimeView,
      @NonNull TextView nameView, @NonNull TextView nameVipView, @NonNull TextView orderView,
      @NonNull AppCompatTextView payView, @NonNull LinearLayout productHeadView,
      @NonNull ConstraintLayout productLeft, @NonNull ConstraintLayout productMonth,
      @NonNull CardView productMonthCard, @NonNull ConstraintLayout productRight,
      @NonNull ConstraintLayout productView, @NonNull ConstraintLayout productYear,
      @NonNull CardView productYearCard, @NonNull ConstraintLayout right1,
      @NonNull RelativeLayout rlFirstView, @NonNull RelativeLayout rlSecondView,
      @NonNull TextView secondDegreeView, @NonNull ImageView secondImageView,
      @NonNull TextView secondPriceView, @NonNull TextView secondPromotion,
      @NonNull CustomRoundedRelativeLayout secondPromotionView, @NonNull TextView secondRmbPrice,
      @NonNull ConstraintLayout secondView, @NonNull TextView statusView, @NonNull TextView text2,
      @NonNull ConstraintLayout titleBar, @NonNull TextView topDateView,
      @NonNull ImageView topIconView, @NonNull TextView topNameView,
      @NonNull TextView topTimeView, @NonNull TextView tvCamera, @NonNull TextView tvEquity,
      @NonNull TextView tvLib, @NonNull TextView tvPractice, @NonNull ConstraintLayout userView,
      @NonNull TextView vipAgreement, @NonNull TextView vipAgreement1,
      @NonNull ConstraintLayout vipView, @NonNull ImageView yearImageView,
      @NonNull TextView yearNameView, @NonNull TextView yearOriginalView,
      @NonNull ConstraintLayout yearPriceNum, @NonNull TextView yearPriceView,
      @NonNull TextView yearRmbView, @NonNull LinearLayout yearTime,
      @NonNull TextView yearTimeAfterView, @NonNull TextView yearTimeView) {
    // rootView is the only argument that does not come from an id lookup. Every later assignment
    // copies one view that bind found.
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.backView = backView;
    this.bottomView = bottomView;
    this.cl = cl;
    this.dosageEndTimeView = dosageEndTimeView;
    this.dosageHeadView = dosageHeadView;
    this.dosageView = dosageView;
    this.endTimeTextView = endTimeTextView;
    this.endTimeView = endTimeView;
    this.firstDegreeView = firstDegreeView;
    this.firstImageView = firstImageView;
    this.firstPriceView = firstPriceView;
    this.firstPromotion = firstPromotion;
    this.firstPromotionView = firstPromotionView;
    this.firstRmbPrice = firstRmbPrice;
    this.firstView = firstView;
    this.guideLineStart = guideLineStart;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.logoView = logoView;
    this.monthImageView = monthImageView;
    this.monthNameView = monthNameView;
    this.monthOriginalView = monthOriginalView;
    this.monthPriceNum = monthPriceNum;
    this.monthPriceView = monthPriceView;
    this.monthRmbView = monthRmbView;
    this.monthTime = monthTime;
    this.monthTimeAfterView = monthTimeAfterView;
    this.monthTimeView = monthTimeView;
    this.nameView = nameView;
    this.nameVipView = nameVipView;
    this.orderView = orderView;
    this.payView = payView;
    this.productHeadView = productHeadView;
    this.productLeft = productLeft;
    this.productMonth = productMonth;
    this.productMonthCard = productMonthCard;
    this.productRight = productRight;
    this.productView = productView;
    this.productYear = productYear;
    this.productYearCard = productYearCard;
    this.right1 = right1;
    this.rlFirstView = rlFirstView;
    this.rlSecondView = rlSecondView;
    this.secondDegreeView = secondDegreeView;
    this.secondImageView = secondImageView;
    this.secondPriceView = secondPriceView;
    this.secondPromotion = secondPromotion;
    this.secondPromotionView = secondPromotionView;
    this.secondRmbPrice = secondRmbPrice;
    this.secondView = secondView;
    this.statusView = statusView;
    this.text2 = text2;
    this.titleBar = titleBar;
    this.topDateView = topDateView;
    this.topIconView = topIconView;
    this.topNameView = topNameView;
    this.topTimeView = topTimeView;
    this.tvCamera = tvCamera;
    this.tvEquity = tvEquity;
    this.tvLib = tvLib;
    this.tvPractice = tvPractice;
    this.userView = userView;
    this.vipAgreement = vipAgreement;
    this.vipAgreement1 = vipAgreement1;
    this.vipView = vipView;
    this.yearImageView = yearImageView;
    this.yearNameView = yearNameView;
    this.yearOriginalView = yearOriginalView;
    this.yearPriceNum = yearPriceNum;
    this.yearPriceView = yearPriceView;
    this.yearRmbView = yearRmbView;
    this.yearTime = yearTime;
    this.yearTimeAfterView = yearTimeAfterView;
    this.yearTimeView = yearTimeView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. This is valid because bind casts
   * the root to that type before the instance is constructed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload so both share one inflate-and-bind path. With no
   * parent, LayoutInflater cannot build layout parameters for the layout root, so layout_*
   * attributes on that root have no effect until the caller adds the root to a container.
   */
  @NonNull
  public static VipActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. With true, LayoutInflater returns the parent
    // rather than the inflated root, and bind would then search the wrong tree. Passing parent
    // still lets the inflater build the root's layout parameters from that parent's type.
    View root = inflater.inflate(R.layout.vip_activity_center, parent, false);
    // The attach is done by hand after inflation so the returned binding still wraps the layout
    // root. A true flag requires a non-null parent, because addView is called on it directly and a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, and the lookups search below the root itself, so they find
    // the views whether or not the root has been attached.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout elsewhere, as long as rootView is that layout's
   * root. It returns a complete binding or throws; it never returns null and never yields a partly
   * filled instance.
   */
  @NonNull
  public static VipActivityCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step writes id before the lookup that uses it, which lets the code after the block
      // name the view that failed. For example, if avatarView is found but backView is not, id was
      // last set to R.id.backView, so the message names backView.
      id = R.id.avatarView;
      // findChildViewById is generic, so the cast to ImageView is implicit in this assignment. A
      // view of another class under this id throws ClassCastException here, not the missing-view
      // error built after the block.
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists below rootView. The break skips every
      // later lookup as well as the construction.
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.dosageEndTimeView;
      TextView dosageEndTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dosageEndTimeView == null) {
        break missingId;
      }

      id = R.id.dosageHeadView;
      TextView dosageHeadView = ViewBindings.findChildViewById(rootView, id);
      if (dosageHeadView == null) {
        break missingId;
      }

      id = R.id.dosageView;
      ConstraintLayout dosageView = ViewBindings.findChildViewById(rootView, id);
      if (dosageView == null) {
        break missingId;
      }

      // endTimeTextView and endTimeView are distinct ids of the same type. Mixing them up in a
      // lookup or in the constructor call raises no error at any stage; each field would simply
      // refer to the other's view.
      id = R.id.endTimeTextView;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.endTimeView;
      TextView endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.firstDegreeView;
      TextView firstDegreeView = ViewBindings.findChildViewById(rootView, id);
      if (firstDegreeView == null) {
        break missingId;
      }

      id = R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.firstPriceView;
      TextView firstPriceView = ViewBindings.findChildViewById(rootView, id);
      if (firstPriceView == null) {
        break missingId;
      }

      // firstPromotion and firstPromotionView are separate ids with different types, a TextView
      // and a CustomRoundedRelativeLayout. Swapping these two lookups would still compile but
      // would fail the implicit cast at run time.
      id = R.id.firstPromotion;
      TextView firstPromotion = ViewBindings.findChildViewById(rootView, id);
      if (firstPromotion == null) {
        break missingId;
      }

      id = R.id.firstPromotionView;
      CustomRoundedRelativeLayout firstPromotionView = ViewBindings.findChildViewById(rootView, id);
      if (firstPromotionView == null) {
        break missingId;
      }

      id = R.id.firstRmbPrice;
      TextView firstRmbPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstRmbPrice == null) {
        break missingId;
      }

      // Lookups follow the order of the field list, and only the first absent id is reported. If a
      // layout lacked both firstView and yearTime, the error would name firstView, and yearTime
      // would stay unreported until firstView was restored.
      id = R.id.firstView;
      ConstraintLayout firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.monthImageView;
      ImageView monthImageView = ViewBindings.findChildViewById(rootView, id);
      if (monthImageView == null) {
        break missingId;
      }

      id = R.id.monthNameView;
      TextView monthNameView = ViewBindings.findChildViewById(rootView, id);
      if (monthNameView == null) {
        break missingId;
      }

      id = R.id.monthOriginalView;
      TextView monthOriginalView = ViewBindings.findChildViewById(rootView, id);
      if (monthOriginalView == null) {
        break missingId;
      }

      id = R.id.monthPriceNum;
      ConstraintLayout monthPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (monthPriceNum == null) {
        break missingId;
      }

      id = R.id.monthPriceView;
      TextView monthPriceView = ViewBindings.findChildViewById(rootView, id);
      if (monthPriceView == null) {
        break missingId;
      }

      id = R.id.monthRmbView;
      TextView monthRmbView = ViewBindings.findChildViewById(rootView, id);
      if (monthRmbView == null) {
        break missingId;
      }

      id = R.id.monthTime;
      LinearLayout monthTime = ViewBindings.findChildViewById(rootView, id);
      if (monthTime == null) {
        break missingId;
      }

      id = R.id.monthTimeAfterView;
      TextView monthTimeAfterView = ViewBindings.findChildViewById(rootView, id);
      if (monthTimeAfterView == null) {
        break missingId;
      }

      id = R.id.monthTimeView;
      TextView monthTimeView = ViewBindings.findChildViewById(rootView, id);
      if (monthTimeView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.nameVipView;
      TextView nameVipView = ViewBindings.findChildViewById(rootView, id);
      if (nameVipView == null) {
        break missingId;
      }

      id = R.id.orderView;
      TextView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.payView;
      AppCompatTextView payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.productHeadView;
      LinearLayout productHeadView = ViewBindings.findChildViewById(rootView, id);
      if (productHeadView == null) {
        break missingId;
      }

      id = R.id.productLeft;
      ConstraintLayout productLeft = ViewBindings.findChildViewById(rootView, id);
      if (productLeft == null) {
        break missingId;
      }

      id = R.id.productMonth;
      ConstraintLayout productMonth = ViewBindings.findChildViewById(rootView, id);
      if (productMonth == null) {
        break missingId;
      }

      id = R.id.productMonthCard;
      CardView productMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (productMonthCard == null) {
        break missingId;
      }

      id = R.id.productRight;
      ConstraintLayout productRight = ViewBindings.findChildViewById(rootView, id);
      if (productRight == null) {
        break missingId;
      }

      id = R.id.productView;
      ConstraintLayout productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = R.id.productYear;
      ConstraintLayout productYear = ViewBindings.findChildViewById(rootView, id);
      if (productYear == null) {
        break missingId;
      }

      id = R.id.productYearCard;
      CardView productYearCard = ViewBindings.findChildViewById(rootView, id);
      if (productYearCard == null) {
        break missingId;
      }

      id = R.id.right1;
      ConstraintLayout right1 = ViewBindings.findChildViewById(rootView, id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.rlFirstView;
      RelativeLayout rlFirstView = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstView == null) {
        break missingId;
      }

      id = R.id.rlSecondView;
      RelativeLayout rlSecondView = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondView == null) {
        break missingId;
      }

      id = R.id.secondDegreeView;
      TextView secondDegreeView = ViewBindings.findChildViewById(rootView, id);
      if (secondDegreeView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.secondPriceView;
      TextView secondPriceView = ViewBindings.findChildViewById(rootView, id);
      if (secondPriceView == null) {
        break missingId;
      }

      id = R.id.secondPromotion;
      TextView secondPromotion = ViewBindings.findChildViewById(rootView, id);
      if (secondPromotion == null) {
        break missingId;
      }

      id = R.id.secondPromotionView;
      CustomRoundedRelativeLayout secondPromotionView = ViewBindings.findChildViewById(rootView, id);
      if (secondPromotionView == null) {
        break missingId;
      }

      id = R.id.secondRmbPrice;
      TextView secondRmbPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondRmbPrice == null) {
        break missingId;
      }

      id = R.id.secondView;
      ConstraintLayout secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topDateView;
      TextView topDateView = ViewBindings.findChildViewById(rootView, id);
      if (topDateView == null) {
        break missingId;
      }

      id = R.id.topIconView;
      ImageView topIconView = ViewBindings.findChildViewById(rootView, id);
      if (topIconView == null) {
        break missingId;
      }

      id = R.id.topNameView;
      TextView topNameView = ViewBindings.findChildViewById(rootView, id);
      if (topNameView == null) {
        break missingId;
      }

      id = R.id.topTimeView;
      TextView topTimeView = ViewBindings.findChildViewById(rootView, id);
      if (topTimeView == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvEquity;
      TextView tvEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tvLib;
      TextView tvLib = ViewBindings.findChildViewById(rootView, id);
      if (tvLib == null) {
        break missingId;
      }

      id = R.id.tvPractice;
      TextView tvPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.userView;
      ConstraintLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.vipAgreement;
      TextView vipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreement == null) {
        break missingId;
      }

      id = R.id.vipAgreement1;
      TextView vipAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreement1 == null) {
        break missingId;
      }

      id = R.id.vipView;
      ConstraintLayout vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // The year group's lookups come after the whole month group, so a missing year view is
      // reported only when every earlier id, including all month views, is present.
      id = R.id.yearImageView;
      ImageView yearImageView = ViewBindings.findChildViewById(rootView, id);
      if (yearImageView == null) {
        break missingId;
      }

      id = R.id.yearNameView;
      TextView yearNameView = ViewBindings.findChildViewById(rootView, id);
      if (yearNameView == null) {
        break missingId;
      }

      id = R.id.yearOriginalView;
      TextView yearOriginalView = ViewBindings.findChildViewById(rootView, id);
      if (yearOriginalView == null) {
        break missingId;
      }

      id = R.id.yearPriceNum;
      ConstraintLayout yearPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (yearPriceNum == null) {
        break missingId;
      }

      id = R.id.yearPriceView;
      TextView yearPriceView = ViewBindings.findChildViewById(rootView, id);
      if (yearPriceView == null) {
        break missingId;
      }

      id = R.id.yearRmbView;
      TextView yearRmbView = ViewBindings.findChildViewById(rootView, id);
      if (yearRmbView == null) {
        break missingId;
      }

      id = R.id.yearTime;
      LinearLayout yearTime = ViewBindings.findChildViewById(rootView, id);
      if (yearTime == null) {
        break missingId;
      }

      id = R.id.yearTimeAfterView;
      TextView yearTimeAfterView = ViewBindings.findChildViewById(rootView, id);
      if (yearTimeAfterView == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does control fall through to the return, so
      // every local passed there is known to be non-null.
      id = R.id.yearTimeView;
      TextView yearTimeView = ViewBindings.findChildViewById(rootView, id);
      if (yearTimeView == null) {
        break missingId;
      }

      // The cast runs only after all lookups have succeeded. A layout whose root is not a
      // ConstraintLayout therefore passes every id check and then throws ClassCastException here.
      // The argument order must match the constructor's parameter list exactly.
      return new VipActivityCenterBinding((ConstraintLayout) rootView, avatarView, backView,
          bottomView, cl, dosageEndTimeView, dosageHeadView, dosageView, endTimeTextView,
          endTimeView, firstDegreeView, firstImageView, firstPriceView, firstPromotion,
          firstPromotionView, firstRmbPrice, firstView, guideLineStart, image1, image2, image3,
          logoView, monthImageView, monthNameView, monthOriginalView, monthPriceNum, monthPriceView,
          monthRmbView, monthTime, monthTimeAfterView, monthTimeView, nameView, nameVipView,
          orderView, payView, productHeadView, productLeft, productMonth, productMonthCard,
          productRight, productView, productYear, productYearCard, right1, rlFirstView,
          rlSecondView, secondDegreeView, secondImageView, secondPriceView, secondPromotion,
          secondPromotionView, secondRmbPrice, secondView, statusView, text2, titleBar, topDateView,
          topIconView, topNameView, topTimeView, tvCamera, tvEquity, tvLib, tvPractice, userView,
          vipAgreement, vipAgreement1, vipView, yearImageView, yearNameView, yearOriginalView,
          yearPriceNum, yearPriceView, yearRmbView, yearTime, yearTimeAfterView, yearTimeView);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. The
    // resource name, such as com.pelrefen.module.vip:id/avatarView, makes the message readable where
    // the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception naming the resource rather than a null binding. Because the lookup
    // stops at the first gap, fixing one missing id can reveal the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
