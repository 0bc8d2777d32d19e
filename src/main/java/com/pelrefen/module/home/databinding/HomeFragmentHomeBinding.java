/*
 * Gives typed, non-null access to the views of the home_fragment_home layout. inflate builds the
 * layout unattached, adds it to the parent only if asked, and passes the root to bind. bind looks
 * up each required ID under that root in a fixed order and passes the results to the private
 * constructor, so a binding exists only when every view was found. The first ID that cannot be
 * found ends the lookups and is reported by resource name in a NullPointerException. Instances
 * hold only view references, and the static methods keep no state between calls.
 */
package com.pelrefen.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.home.R;
import com.pelrefen.module.home.ui.widget.NonScrollableRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 这个类提供了一种类型安全、空安全的方式
 * 来访问 R.layout.home_fragment_home 这个布局文件中的所有视图。
 */
public final class HomeFragmentHomeBinding implements ViewBinding {

  /**
   * Holds the exact view passed to bind, cast to ConstraintLayout, and is what getRoot returns;
   * when inflate attaches the layout, this is the added child, never the parent.
   */
  @NonNull private final ConstraintLayout rootView;

  // 对应 <androidx.constraintlayout.widget.ConstraintLayout android:id="@+id/articleView">
  @NonNull public final ConstraintLayout articleView;
  /**
   * Each public field is assigned once, from a lookup that bind has already null-checked, so
   * callers need no null checks. Adding a view means adding a field, a constructor parameter and
   * assignment, and a lookup in bind, all at the same position.
   */
  @NonNull public final ConstraintLayout barTool;
  @NonNull public final ConstraintLayout cardView;
  @NonNull public final ImageView correctBgView;
  @NonNull public final TextView correctResidueView;
  @NonNull public final TextView correctTitleView;
  @NonNull public final TextView examSubTitleView;
  @NonNull public final TextView examTitleView;
  @NonNull public final TextView exerciseSubTitleView;
  @NonNull public final TextView exerciseTitleView;
  @NonNull public final Guideline guideLineCorrectNew;
  @NonNull public final Guideline guideline;
  @NonNull public final Guideline guideline1;
  @NonNull public final TextView homeCorrectNewView;
  @NonNull public final ConstraintLayout homeCorrectView;
  @NonNull public final ConstraintLayout homeExamView;
  @NonNull public final ConstraintLayout homeExerciseView;
  @NonNull public final ConstraintLayout homeNewVip;
  @NonNull public final LinearLayout llSelect;
  @NonNull public final ImageView logoImgView;
  @NonNull public final ImageView modelImageIconView;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final NonScrollableRecyclerView recyclerView;
  @NonNull public final SmartRefreshLayout refreshLayout;
  @NonNull public final LinearLayout searchView;
  //  <View ... android:id="@+id/spaceView" />
  @NonNull public final View spaceView;
  //  <TextView ... android:id="@+id/textModelView" />
  @NonNull public final TextView textModelView;
  @NonNull public final TextView textView;
  @NonNull public final TextView titleTextView;
  @NonNull public final TextView tvGrade;
  @NonNull public final ImageView vipImageView;
  @NonNull public final ConstraintLayout vipView;

  /**
   * Private so that bind is the only way to build an instance. Many parameters share a type
   * (ConstraintLayout, TextView, ImageView, Guideline), so a swapped argument in bind would still
   * compile but bind the wrong view; keep the parameter order and the call in bind identical.
   */
  private HomeFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout articleView, @NonNull ConstraintLayout barTool,
      @NonNull ConstraintLayout cardView, @NonNull ImageView correctBgView,
      @NonNull TextView correctResidueView, @NonNull TextView correctTitleView,
      @NonNull TextView examSubTitleView, @NonNull TextView examTitleView,
      @NonNull TextView exerciseSubTitleView, @NonNull TextView exerciseTitleView,
      @NonNull Guideline guideLineCorrectNew, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull TextView homeCorrectNewView,
      @NonNull ConstraintLayout homeCorrectView, @NonNull ConstraintLayout homeExamView,
      @NonNull ConstraintLayout homeExerciseView, @NonNull ConstraintLayout homeNewVip,
      @NonNull LinearLayout llSelect, @NonNull ImageView logoImgView,
      @NonNull ImageView modelImageIconView, @NonNull NestedScrollView nestedScrollView,
      @NonNull NonScrollableRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout searchView, @NonNull View spaceView,
      @NonNull TextView textModelView, @NonNull TextView textView,
      @NonNull TextView titleTextView, @NonNull TextView tvGrade, @NonNull ImageView vipImageView,
      @NonNull ConstraintLayout vipView) {
    // Nothing is checked here; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.articleView = articleView;
    this.barTool = barTool;
    this.cardView = cardView;
    this.correctBgView = correctBgView;
    this.correctResidueView = correctResidueView;
    this.correctTitleView = correctTitleView;
    this.examSubTitleView = examSubTitleView;
    this.examTitleView = examTitleView;
    this.exerciseSubTitleView = exerciseSubTitleView;
    this.exerciseTitleView = exerciseTitleView;
    this.guideLineCorrectNew = guideLineCorrectNew;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.homeCorrectNewView = homeCorrectNewView;
    this.homeCorrectView = homeCorrectView;
    this.homeExamView = homeExamView;
    this.homeExerciseView = homeExerciseView;
    this.homeNewVip = homeNewVip;
    this.llSelect = llSelect;
    this.logoImgView = logoImgView;
    this.modelImageIconView = modelImageIconView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.spaceView = spaceView;
    this.textModelView = textModelView;
    this.textView = textView;
    this.titleTextView = titleTextView;
    this.tvGrade = tvGrade;
    this.vipImageView = vipImageView;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's own root even when inflate added it to a parent, so add or remove this
    // view, not the parent.
    return rootView;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachToRoot is
    // false. With true, the inflater would return the parent instead of the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout itself; a caller passing
    // true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind 方法的作用就是：
   * 按 ID 在 rootView 的子视图中查找每一个视图，
   * 然后将它们传给构造方法，赋值给上面定义好的对应成员变量(类型安全)
   */
  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Every failed lookup breaks out of this block and skips the return below, so control reaches
    // the throw only when some view is missing.
    missingId: {
      id = R.id.articleView;
      // The generic result is cast to the local's declared type. If the layout gives this ID to a
      // view of another class, the assignment throws ClassCastException before the null check
      // runs.
      ConstraintLayout articleView = ViewBindings.findChildViewById(rootView, id);
      if (articleView == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first gap. For example, if articleView is found
      // but barTool is not, id equals R.id.barTool at the break and no later view is looked up, so
      // only barTool is reported.
      id = R.id.barTool;
      ConstraintLayout barTool = ViewBindings.findChildViewById(rootView, id);
      if (barTool == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.correctBgView;
      ImageView correctBgView = ViewBindings.findChildViewById(rootView, id);
      if (correctBgView == null) {
        break missingId;
      }

      id = R.id.correctResidueView;
      TextView correctResidueView = ViewBindings.findChildViewById(rootView, id);
      if (correctResidueView == null) {
        break missingId;
      }

      id = R.id.correctTitleView;
      TextView correctTitleView = ViewBindings.findChildViewById(rootView, id);
      if (correctTitleView == null) {
        break missingId;
      }

      id = R.id.examSubTitleView;
      TextView examSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (examSubTitleView == null) {
        break missingId;
      }

      id = R.id.examTitleView;
      TextView examTitleView = ViewBindings.findChildViewById(rootView, id);
      if (examTitleView == null) {
        break missingId;
      }

      id = R.id.exerciseSubTitleView;
      TextView exerciseSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseSubTitleView == null) {
        break missingId;
      }

      id = R.id.exerciseTitleView;
      TextView exerciseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTitleView == null) {
        break missingId;
      }

      id = R.id.guideLineCorrectNew;
      Guideline guideLineCorrectNew = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCorrectNew == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.homeCorrectNewView;
      TextView homeCorrectNewView = ViewBindings.findChildViewById(rootView, id);
      if (homeCorrectNewView == null) {
        break missingId;
      }

      id = R.id.homeCorrectView;
      ConstraintLayout homeCorrectView = ViewBindings.findChildViewById(rootView, id);
      if (homeCorrectView == null) {
        break missingId;
      }

      id = R.id.homeExamView;
      ConstraintLayout homeExamView = ViewBindings.findChildViewById(rootView, id);
      if (homeExamView == null) {
        break missingId;
      }

      id = R.id.homeExerciseView;
      ConstraintLayout homeExerciseView = ViewBindings.findChildViewById(rootView, id);
      if (homeExerciseView == null) {
        break missingId;
      }

      id = R.id.homeNewVip;
      ConstraintLayout homeNewVip = ViewBindings.findChildViewById(rootView, id);
      if (homeNewVip == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.logoImgView;
      ImageView logoImgView = ViewBindings.findChildViewById(rootView, id);
      if (logoImgView == null) {
        break missingId;
      }

      id = R.id.modelImageIconView;
      ImageView modelImageIconView = ViewBindings.findChildViewById(rootView, id);
      if (modelImageIconView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The layout must declare this ID with NonScrollableRecyclerView or a subclass for the typed
      // assignment to succeed.
      NonScrollableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      // Typed as plain View, so any view class carrying this ID satisfies the lookup.
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.textModelView;
      TextView textModelView = ViewBindings.findChildViewById(rootView, id);
      if (textModelView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.vipImageView;
      ImageView vipImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipImageView == null) {
        break missingId;
      }

      id = R.id.vipView;
      ConstraintLayout vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // 所有视图都成功找到，创建并返回 HomeFragmentHomeBinding 实例
      return new HomeFragmentHomeBinding((ConstraintLayout) rootView, articleView, barTool,
          cardView, correctBgView, correctResidueView, correctTitleView, examSubTitleView,
          examTitleView, exerciseSubTitleView, exerciseTitleView, guideLineCorrectNew, guideline,
          guideline1, homeCorrectNewView, homeCorrectView, homeExamView, homeExerciseView,
          homeNewVip, llSelect, logoImgView, modelImageIconView, nestedScrollView, recyclerView,
          refreshLayout, searchView, spaceView, textModelView, textView, titleTextView, tvGrade,
          vipImageView, vipView);
    }
    // 如果任何一个视图没找到，就会跳到这里并抛出异常

    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }
}
