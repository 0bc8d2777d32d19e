/*
 * Binds the common_refund_dialog layout: a ConstraintLayout root plus fifteen required descendant
 * views, among them a RecyclerView, a refund button and several text fields, exposed as final
 * public fields. inflate creates the view tree, optionally attaches it to a parent, and hands it
 * to bind. bind looks up each child by id and builds the binding only when every one is present. A
 * missing child stops binding with a NullPointerException naming that id, so callers either get a
 * fully populated binding or none.
 */
package com.pelrefen.composition.common.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.composition.common.R;

public final class CommonRefundDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final LinearLayout beforeView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final ConstraintLayout popView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView refundBtn;

  @NonNull
  public final TextView refundPrice;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvFootTxt;

  @NonNull
  public final TextView tvHeadInstructions;

  @NonNull
  public final TextView tvHeadTxt;

  @NonNull
  public final TextView tvReason;

  /**
   * Only bind calls this constructor, after each child has been found, so none of the fields can
   * be null.
   */
  private CommonRefundDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowView,
      @NonNull LinearLayout backView, @NonNull LinearLayout beforeView,
      @NonNull ConstraintLayout contentView, @NonNull RelativeLayout ll,
      @NonNull ConstraintLayout popView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView refundBtn, @NonNull TextView refundPrice, @NonNull TextView tv1,
      @NonNull TextView tvBefore, @NonNull TextView tvFootTxt, @NonNull TextView tvHeadInstructions,
      @NonNull TextView tvHeadTxt, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.backView = backView;
    this.beforeView = beforeView;
    this.contentView = contentView;
    this.ll = ll;
    this.popView = popView;
    this.recyclerView = recyclerView;
    this.refundBtn = refundBtn;
    this.refundPrice = refundPrice;
    this.tv1 = tv1;
    this.tvBefore = tvBefore;
    this.tvFootTxt = tvFootTxt;
    this.tvHeadInstructions = tvHeadInstructions;
    this.tvHeadTxt = tvHeadTxt;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the inflater never attaches. Attaching is left to
    // the addView call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_refund_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefundDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and id always holds the id being tried,
      // so after a break it names exactly the view that was not found. For example, if arrowView
      // and backView are found but beforeView is absent, id is R.id.beforeView when control leaves
      // the block.
      id = R.id.arrowView;
      // findChildViewById searches the views under rootView, so each of these ids must belong to a
      // descendant rather than to the root.
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.beforeView;
      LinearLayout beforeView = ViewBindings.findChildViewById(rootView, id);
      if (beforeView == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.popView;
      ConstraintLayout popView = ViewBindings.findChildViewById(rootView, id);
      if (popView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refundBtn;
      AppCompatTextView refundBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundBtn == null) {
        break missingId;
      }

      id = R.id.refundPrice;
      TextView refundPrice = ViewBindings.findChildViewById(rootView, id);
      if (refundPrice == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvBefore;
      TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      // From here the ids are snake case while the fields are camel case, so tvFootTxt is found by
      // R.id.tv_foot_txt.
      id = R.id.tv_foot_txt;
      TextView tvFootTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFootTxt == null) {
        break missingId;
      }

      id = R.id.tv_head_instructions;
      TextView tvHeadInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadInstructions == null) {
        break missingId;
      }

      id = R.id.tv_head_txt;
      TextView tvHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTxt == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast here, so a root that is
      // not a ConstraintLayout fails with ClassCastException.
      return new CommonRefundDialogBinding((ConstraintLayout) rootView, arrowView, backView,
          beforeView, contentView, ll, popView, recyclerView, refundBtn, refundPrice, tv1, tvBefore,
          tvFootTxt, tvHeadInstructions, tvHeadTxt, tvReason);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
