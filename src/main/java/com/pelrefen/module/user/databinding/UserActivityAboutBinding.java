/*
 * Wraps the views of the user_activity_about layout so callers reach them through typed fields
 * instead of repeated id lookups. Either inflate overload builds the view tree from that layout
 * and hands its root to bind. bind can also be called directly on a tree inflated elsewhere. It
 * looks up each required child by id and passes them with the root to the private constructor. A
 * binding holds only final references set once at construction, so it stays tied to the single
 * tree it was built from.
 */
package com.pelrefen.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.user.R;

public final class UserActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed root to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout agreementView;

  @NonNull
  public final ConstraintLayout aptitudeView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final ConstraintLayout childPrivacyViewView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ConstraintLayout privacyView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null by the
   * time it arrives.
   */
  private UserActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agreementView, @NonNull ConstraintLayout aptitudeView,
      @NonNull LinearLayout backView, @NonNull ConstraintLayout childPrivacyViewView,
      @NonNull ImageView logoView, @NonNull ConstraintLayout privacyView,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.aptitudeView = aptitudeView;
    this.backView = backView;
    this.childPrivacyViewView = childPrivacyViewView;
    this.logoView = logoView;
    this.privacyView = privacyView;
    this.titleBar = titleBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is created standalone and gets no layout
    // params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with attach false lets the parent supply layout params
    // for root without adding it. Attaching happens separately just below, and when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.user_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAboutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Each lookup searches the descendants of rootView, and the first null breaks out of this
    // block with id still set. As a result, only the earliest missing view in this order is
    // reported. A view found with a different class fails the implicit cast on assignment with a
    // ClassCastException instead.
    missingId: {
      id = R.id.agreementView;
      ConstraintLayout agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.aptitudeView;
      ConstraintLayout aptitudeView = ViewBindings.findChildViewById(rootView, id);
      if (aptitudeView == null) {
        break missingId;
      }

      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.childPrivacyViewView;
      ConstraintLayout childPrivacyViewView = ViewBindings.findChildViewById(rootView, id);
      if (childPrivacyViewView == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.privacyView;
      ConstraintLayout privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root of the layout to
      // be a ConstraintLayout.
      return new UserActivityAboutBinding((ConstraintLayout) rootView, agreementView,
          aptitudeView, backView, childPrivacyViewView, logoView, privacyView, titleBar, tvName);
    }
    // getResourceName turns the numeric id left by the failed step into its full package:id/entry
    // name, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
