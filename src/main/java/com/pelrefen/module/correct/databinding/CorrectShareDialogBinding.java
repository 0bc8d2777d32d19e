/*
 * Gives typed access to the views of the correct_share_dialog layout. Each inflate overload
 * inflates that layout and passes the root to bind. bind finds each required child by ID and hands
 * them all to the private constructor, which stores them in public final fields. Callers then read
 * those fields and use getRoot for the top ConstraintLayout, which is the same object as the
 * container field. Nothing changes after construction. If any required child is absent, no binding
 * is created and a NullPointerException names the first missing ID.
 */
package com.pelrefen.module.correct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.composition.common.ui.widget.CustomGridView;
import com.pelrefen.module.correct.R;

/**
 * Instances come only from bind, because the constructor is private. Each field is assigned once,
 * so a binding stays tied to the one view tree it was built from.
 */
public final class CorrectShareDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It refers to the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView articleCardView;

  @NonNull
  public final ImageFilterView avatarView;

  @NonNull
  public final ImageView badgeImgView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView cancelView;

  /**
   * Not found by ID but taken from the root itself, so container == getRoot() always holds.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView contentBgView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final CustomGridView customView;

  @NonNull
  public final View diverView;

  @NonNull
  public final TextView encourageTextView;

  @NonNull
  public final TextView encourageTextView1;

  @NonNull
  public final ImageView giftView;

  @NonNull
  public final ImageView gradeImgView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgStatusView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ImageView percentileView;

  @NonNull
  public final LinearLayout qqView;

  @NonNull
  public final ImageView quintileView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout scoreNumView;

  @NonNull
  public final ConstraintLayout scoreView;

  @NonNull
  public final ConstraintLayout screenshotView;

  @NonNull
  public final ImageView shareDecView;

  @NonNull
  public final ImageView shareDecView1;

  @NonNull
  public final ImageView tenthsView;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final LinearLayout wxFriendView;

  @NonNull
  public final LinearLayout wxView;

  @NonNull
  public final ImageView zxImageView;

  /**
   * Receives views that bind has already checked for null. The parameter order must match the
   * order of the arguments in bind's call, since many parameters share a type and a swap would
   * still compile.
   */
  private CorrectShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView articleCardView, @NonNull ImageFilterView avatarView,
      @NonNull ImageView badgeImgView, @NonNull ConstraintLayout bottomView,
      @NonNull TextView cancelView, @NonNull ConstraintLayout container,
      @NonNull ImageView contentBgView, @NonNull LinearLayout contentView,
      @NonNull CustomGridView customView, @NonNull View diverView,
      @NonNull TextView encourageTextView, @NonNull TextView encourageTextView1,
      @NonNull ImageView giftView, @NonNull ImageView gradeImgView, @NonNull View gradientView,
      @NonNull Guideline guideline, @NonNull ImageView imgStatusView, @NonNull ImageView logoView,
      @NonNull ImageView percentileView, @NonNull LinearLayout qqView,
      @NonNull ImageView quintileView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout scoreNumView, @NonNull ConstraintLayout scoreView,
      @NonNull ConstraintLayout screenshotView, @NonNull ImageView shareDecView,
      @NonNull ImageView shareDecView1, @NonNull ImageView tenthsView,
      @NonNull LinearLayout topView, @NonNull LinearLayout wxFriendView,
      @NonNull LinearLayout wxView, @NonNull ImageView zxImageView) {
    this.rootView = rootView;
    this.articleCardView = articleCardView;
    this.avatarView = avatarView;
    this.badgeImgView = badgeImgView;
    this.bottomView = bottomView;
    this.cancelView = cancelView;
    this.container = container;
    this.contentBgView = contentBgView;
    this.contentView = contentView;
    this.customView = customView;
    this.diverView = diverView;
    this.encourageTextView = encourageTextView;
    this.encourageTextView1 = encourageTextView1;
    this.giftView = giftView;
    this.gradeImgView = gradeImgView;
    this.gradientView = gradientView;
    this.guideline = guideline;
    this.imgStatusView = imgStatusView;
    this.logoView = logoView;
    this.percentileView = percentileView;
    this.qqView = qqView;
    this.quintileView = quintileView;
    this.recyclerView = recyclerView;
    this.scoreNumView = scoreNumView;
    this.scoreView = scoreView;
    this.screenshotView = screenshotView;
    this.shareDecView = shareDecView;
    this.shareDecView1 = shareDecView1;
    this.tenthsView = tenthsView;
    this.topView = topView;
    this.wxFriendView = wxFriendView;
    this.wxView = wxView;
    this.zxImageView = zxImageView;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, for example to hand the whole tree to a
   * window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root is not attached anywhere. LayoutInflater also does
   * not turn the root's layout_ attributes into layout params here.
   */
  @NonNull
  public static CorrectShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A true flag with a null parent fails at
   * addView.
   */
  @NonNull
  public static CorrectShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets it build layout
    // params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.correct_share_dialog, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child, using the layout params built during
      // inflation.
      parent.addView(root);
    }
    // bind can throw if the layout lacks a required ID, so this overload can too.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere. rootView must be a ConstraintLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static CorrectShareDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception naming its ID.
    int id;
    // A break leaves this block, skipping the return and reaching the throw below, with id still
    // holding the ID whose lookup failed.
    missingId: {
      // id is set before every lookup so that the error message can name exactly the view that was
      // not found.
      id = R.id.articleCardView;
      // The lookup searches the views below rootView. The result is cast to the variable's
      // declared type, so a view of another class under this ID throws ClassCastException instead
      // of breaking out.
      CardView articleCardView = ViewBindings.findChildViewById(rootView, id);
      if (articleCardView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ImageFilterView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.badgeImgView;
      ImageView badgeImgView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImgView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // The root is not searched for, so it has no null check. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.contentBgView;
      ImageView contentBgView = ViewBindings.findChildViewById(rootView, id);
      if (contentBgView == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.customView;
      // The declared CustomGridView type must match the view class the layout uses for this ID, or
      // the assignment fails with a cast error.
      CustomGridView customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.diverView;
      View diverView = ViewBindings.findChildViewById(rootView, id);
      if (diverView == null) {
        break missingId;
      }

      id = R.id.encourageTextView;
      TextView encourageTextView = ViewBindings.findChildViewById(rootView, id);
      if (encourageTextView == null) {
        break missingId;
      }

      id = R.id.encourageTextView1;
      TextView encourageTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (encourageTextView1 == null) {
        break missingId;
      }

      id = R.id.giftView;
      ImageView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.gradeImgView;
      ImageView gradeImgView = ViewBindings.findChildViewById(rootView, id);
      if (gradeImgView == null) {
        break missingId;
      }

      id = R.id.gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Lookups run in field order and stop at the first failure. If both giftView and zxImageView
      // were absent, only giftView's ID would appear in the message.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgStatusView;
      ImageView imgStatusView = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusView == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.percentileView;
      ImageView percentileView = ViewBindings.findChildViewById(rootView, id);
      if (percentileView == null) {
        break missingId;
      }

      id = R.id.qqView;
      LinearLayout qqView = ViewBindings.findChildViewById(rootView, id);
      if (qqView == null) {
        break missingId;
      }

      id = R.id.quintileView;
      ImageView quintileView = ViewBindings.findChildViewById(rootView, id);
      if (quintileView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scoreNumView;
      ConstraintLayout scoreNumView = ViewBindings.findChildViewById(rootView, id);
      if (scoreNumView == null) {
        break missingId;
      }

      id = R.id.scoreView;
      ConstraintLayout scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.screenshotView;
      ConstraintLayout screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      id = R.id.shareDecView;
      ImageView shareDecView = ViewBindings.findChildViewById(rootView, id);
      if (shareDecView == null) {
        break missingId;
      }

      id = R.id.shareDecView1;
      ImageView shareDecView1 = ViewBindings.findChildViewById(rootView, id);
      if (shareDecView1 == null) {
        break missingId;
      }

      id = R.id.tenthsView;
      ImageView tenthsView = ViewBindings.findChildViewById(rootView, id);
      if (tenthsView == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.wxFriendView;
      LinearLayout wxFriendView = ViewBindings.findChildViewById(rootView, id);
      if (wxFriendView == null) {
        break missingId;
      }

      id = R.id.wxView;
      LinearLayout wxView = ViewBindings.findChildViewById(rootView, id);
      if (wxView == null) {
        break missingId;
      }

      id = R.id.zxImageView;
      ImageView zxImageView = ViewBindings.findChildViewById(rootView, id);
      if (zxImageView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. This keeps the @NonNull promise on every
      // public field.
      return new CorrectShareDialogBinding((ConstraintLayout) rootView, articleCardView, avatarView,
          badgeImgView, bottomView, cancelView, container, contentBgView, contentView, customView,
          diverView, encourageTextView, encourageTextView1, giftView, gradeImgView, gradientView,
          guideline, imgStatusView, logoView, percentileView, qqView, quintileView, recyclerView,
          scoreNumView, scoreView, screenshotView, shareDecView, shareDecView1, tenthsView, topView,
          wxFriendView, wxView, zxImageView);
    }
    // getResourceName gives a name of the form package:id/entry. A missing logoView, for example,
    // would be reported as …:id/logoView.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so the inflate methods need no throws clause and callers get no
    // compile-time warning.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
