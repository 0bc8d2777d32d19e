/*
 * Gives typed, final references to the identified views of the correct_activity_result layout, so
 * callers use fields instead of repeated id lookups. Control enters through inflate, which builds
 * the layout and hands its root to bind; bind can also be called directly on a root inflated
 * elsewhere. bind resolves the child views one at a time in a fixed order inside a labeled block,
 * and only when all of them are found does it call the private constructor, which just stores
 * them. A missing child stops the walk at once and ends in a NullPointerException naming that
 * child's resource. The binding keeps no other state and never re-resolves its references.
 */
package com.pelrefen.module.correct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrefen.composition.base.widget.subsectionSeekBar.SubsectionSeekBar;
import com.pelrefen.composition.common.ui.widget.CustomGridView;
import com.pelrefen.module.correct.R;

/**
 * Instances come only from bind, because the constructor is private, so a binding a caller holds
 * always has every field set. The fields are final, so each reference stays the same object for
 * the life of the instance.
 */
public final class CorrectActivityResultBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. bind casts the root and passes the same object
     * here and to containerView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView advContent;

    @NonNull
    public final TextView advTitle;

    @NonNull
    public final ConstraintLayout advView;

    @NonNull
    public final TextView againView;

    @NonNull
    public final ImageView backImageView;

    @NonNull
    public final LinearLayout backView;

    /**
     * Declared as plain View, so callers get only View methods. bind accepts a view of any class
     * under this id.
     */
    @NonNull
    public final View bottomDividerView;

    /**
     * Guideline is a ConstraintLayout helper view, but bind requires it like any other child. If
     * it is absent from the layout, bind throws rather than leaving this field null.
     */
    @NonNull
    public final Guideline bottomGuideLine;

    @NonNull
    public final ConstraintLayout bottomHandleTopView;

    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final ConstraintLayout bottomView;

    @NonNull
    public final TextView btnView;

    @NonNull
    public final TextView centerContent;

    @NonNull
    public final TextView centerStatus;

    @NonNull
    public final LinearLayout centerView;

    @NonNull
    public final TextView commentContent;

    /**
     * Filled with the root view itself, not found by an id lookup. For every instance
     * containerView and getRoot() are therefore the same object, and a change made through either
     * reference affects that one view.
     */
    @NonNull
    public final ConstraintLayout containerView;

    /**
     * One of three LottieAnimationView fields, along with logoProgressView and
     * lottieAnimationView. If the view under this id has a different class, bind fails with
     * ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final LottieAnimationView contentLoadingImgView;

    @NonNull
    public final ConstraintLayout contentLoadingView;

    @NonNull
    public final ConstraintLayout contentRefreshView;

    @NonNull
    public final CoordinatorLayout contentView;

    /**
     * CustomGridView comes from the common UI module. This class only stores the reference and
     * configures nothing on it.
     */
    @NonNull
    public final CustomGridView customView;

    @NonNull
    public final TextView demandContent;

    @NonNull
    public final TextView demandStatus;

    @NonNull
    public final LinearLayout demandView;

    @NonNull
    public final TextView detailView;

    /**
     * Bound from R.id.diver and kept under that spelling. Like bottomDividerView, it is typed as a
     * plain View.
     */
    @NonNull
    public final View diver;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final TextView errorWordView;

    @NonNull
    public final LinearLayout firstCommentView;

    @NonNull
    public final ConstraintLayout firstContentView;

    @NonNull
    public final TextView firstView;

    @NonNull
    public final TextView flawView;

    @NonNull
    public final TextView goodSentenceView;

    /**
     * One of three RecyclerView fields, along with recyclerView and writeRecycler. This class sets
     * no adapter on any of them.
     */
    @NonNull
    public final RecyclerView goodWordRecycler;

    @NonNull
    public final TextView goodWordStatus;

    @NonNull
    public final LinearLayout goodWordView;

    @NonNull
    public final ConstraintLayout handleTab;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final ImageView imgStatusView;

    @NonNull
    public final TextView issueContent;

    @NonNull
    public final TextView issueTitle;

    @NonNull
    public final ConstraintLayout issueView;

    /**
     * Bound from R.id.iv_share. The underscore id maps to this camel-case field name, so search
     * the layout resources for iv_share.
     */
    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final TextView languageView;

    /**
     * A SubsectionSeekBar from the base widget package. The binding only holds it; progress values
     * are set by callers.
     */
    @NonNull
    public final SubsectionSeekBar loadingProgress;

    @NonNull
    public final TextView loadingProgressText;

    @NonNull
    public final TextView loadingTextView;

    @NonNull
    public final ConstraintLayout loadingView;

    @NonNull
    public final LottieAnimationView logoProgressView;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final TextView modelView;

    @NonNull
    public final TextView organView;

    @NonNull
    public final ImageView percentileView;

    @NonNull
    public final ImageView quintileView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout refreshBtnView;

    @NonNull
    public final ImageView refreshImageView;

    @NonNull
    public final ImageView refreshLoadingView;

    @NonNull
    public final TextView refreshTextView;

    @NonNull
    public final TextView refreshTipTextView;

    @NonNull
    public final TextView refreshView;

    @NonNull
    public final ConstraintLayout resultView;

    @NonNull
    public final LinearLayout rightView;

    @NonNull
    public final ConstraintLayout scoreNumView;

    @NonNull
    public final ConstraintLayout scoreView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout secondContentView;

    @NonNull
    public final TextView secondView;

    @NonNull
    public final TextView sensitiveContentView;

    @NonNull
    public final ImageView sensitiveImgView;

    @NonNull
    public final TextView sensitiveTitleView;

    @NonNull
    public final ConstraintLayout sensitiveView;

    @NonNull
    public final TextView sentenceExtensionView;

    @NonNull
    public final TextView structureStatus;

    @NonNull
    public final LinearLayout structureView;

    @NonNull
    public final TextView suggestView;

    @NonNull
    public final ImageView tenthsView;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView titleView;

    /**
     * Bound from R.id.tv_share, following the same id-to-field mapping as ivShare.
     */
    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView verbalContent;

    @NonNull
    public final TextView verbalStatus;

    @NonNull
    public final LinearLayout verbalView;

    @NonNull
    public final ImageView voiceView;

    @NonNull
    public final RecyclerView writeRecycler;

    @NonNull
    public final TextView writeStatus;

    /**
     * The last field, and also the last id resolved in bind. A binding that reaches the
     * constructor has therefore passed the check for this view too.
     */
    @NonNull
    public final LinearLayout writeView;

    /**
     * Takes the root and then each view, in the same order as the field declarations, and only
     * assigns them. It checks nothing and relies on bind having rejected nulls. Because it is
     * private, no other class can pass a partial set.
     */
    private CorrectActivityResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView advContent, @NonNull TextView advTitle, @NonNull ConstraintLayout advView,
            @NonNull TextView againView, @NonNull ImageView backImageView, @NonNull LinearLayout backView,
            @NonNull View bottomDividerView, @NonNull Guideline bottomGuideLine,
            @NonNull ConstraintLayout bottomHandleTopView, @NonNull LinearLayout bottomSheet,
            @NonNull ConstraintLayout bottomView, @NonNull TextView btnView, @NonNull TextView centerContent,
            @NonNull TextView centerStatus, @NonNull LinearLayout centerView,
            @NonNull TextView commentContent, @NonNull ConstraintLayout containerView,
            @NonNull LottieAnimationView contentLoadingImgView,
            @NonNull ConstraintLayout contentLoadingView,
            @NonNull ConstraintLayout contentRefreshView, @NonNull CoordinatorLayout contentView,
            @NonNull CustomGridView customView, @NonNull TextView demandContent,
            @NonNull TextView demandStatus, @NonNull LinearLayout demandView,
            @NonNull TextView detailView, @NonNull View diver, @NonNull LinearLayout emptyView,
            @NonNull TextView errorWordView, @NonNull LinearLayout firstCommentView,
            @NonNull ConstraintLayout firstContentView, @NonNull TextView firstView,
            @NonNull TextView flawView, @NonNull TextView goodSentenceView,
            @NonNull RecyclerView goodWordRecycler, @NonNull TextView goodWordStatus,
            @NonNull LinearLayout goodWordView, @NonNull ConstraintLayout handleTab,
            @NonNull ImageView imageBg, @NonNull ImageView imgStatusView,
            @NonNull TextView issueContent, @NonNull TextView issueTitle,
            @NonNull ConstraintLayout issueView, @NonNull ImageView ivShare,
            @NonNull TextView languageView, @NonNull SubsectionSeekBar loadingProgress,
            @NonNull TextView loadingProgressText, @NonNull TextView loadingTextView,
            @NonNull ConstraintLayout loadingView,
            @NonNull LottieAnimationView logoProgressView,
            @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView modelView,
            @NonNull TextView organView, @NonNull ImageView percentileView,
            @NonNull ImageView quintileView, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout refreshBtnView, @NonNull ImageView refreshImageView,
            @NonNull ImageView refreshLoadingView, @NonNull TextView refreshTextView,
            @NonNull TextView refreshTipTextView, @NonNull TextView refreshView,
            @NonNull ConstraintLayout resultView, @NonNull LinearLayout rightView,
            @NonNull ConstraintLayout scoreNumView, @NonNull ConstraintLayout scoreView,
            @NonNull ScrollView scrollView, @NonNull ConstraintLayout secondContentView,
            @NonNull TextView secondView, @NonNull TextView sensitiveContentView,
            @NonNull ImageView sensitiveImgView, @NonNull TextView sensitiveTitleView,
            @NonNull ConstraintLayout sensitiveView, @NonNull TextView sentenceExtensionView,
            @NonNull TextView structureStatus, @NonNull LinearLayout structureView,
            @NonNull TextView suggestView, @NonNull ImageView tenthsView,
            @NonNull ConstraintLayout titleBar, @NonNull TextView titleTextView,
            @NonNull TextView titleView, @NonNull TextView tvShare,
            @NonNull TextView verbalContent, @NonNull TextView verbalStatus,
            @NonNull LinearLayout verbalView, @NonNull ImageView voiceView,
            @NonNull RecyclerView writeRecycler, @NonNull TextView writeStatus,
            @NonNull LinearLayout writeView) {
        this.rootView = rootView;
        this.advContent = advContent;
        this.advTitle = advTitle;
        this.advView = advView;
        this.againView = againView;
        this.backImageView = backImageView;
        this.backView = backView;
        this.bottomDividerView = bottomDividerView;
        this.bottomGuideLine = bottomGuideLine;
        this.bottomHandleTopView = bottomHandleTopView;
        this.bottomSheet = bottomSheet;
        this.bottomView = bottomView;
        this.btnView = btnView;
        this.centerContent = centerContent;
        this.centerStatus = centerStatus;
        this.centerView = centerView;
        this.commentContent = commentContent;
        // bind passes the root here as well as to rootView, so these two assignments alias one
        // view.
        this.containerView = containerView;
        this.contentLoadingImgView = contentLoadingImgView;
        this.contentLoadingView = contentLoadingView;
        this.contentRefreshView = contentRefreshView;
        this.contentView = contentView;
        this.customView = customView;
        this.demandContent = demandContent;
        this.demandStatus = demandStatus;
        this.demandView = demandView;
        this.detailView = detailView;
        this.diver = diver;
        this.emptyView = emptyView;
        this.errorWordView = errorWordView;
        this.firstCommentView = firstCommentView;
        this.firstContentView = firstContentView;
        this.firstView = firstView;
        this.flawView = flawView;
        this.goodSentenceView = goodSentenceView;
        this.goodWordRecycler = goodWordRecycler;
        this.goodWordStatus = goodWordStatus;
        this.goodWordView = goodWordView;
        this.handleTab = handleTab;
        this.imageBg = imageBg;
        this.imgStatusView = imgStatusView;
        this.issueContent = issueContent;
        this.issueTitle = issueTitle;
        this.issueView = issueView;
        this.ivShare = ivShare;
        this.languageView = languageView;
        this.loadingProgress = loadingProgress;
        this.loadingProgressText = loadingProgressText;
        this.loadingTextView = loadingTextView;
        this.loadingView = loadingView;
        this.logoProgressView = logoProgressView;
        this.lottieAnimationView = lottieAnimationView;
        this.modelView = modelView;
        this.organView = organView;
        this.percentileView = percentileView;
        this.quintileView = quintileView;
        this.recyclerView = recyclerView;
        this.refreshBtnView = refreshBtnView;
        this.refreshImageView = refreshImageView;
        this.refreshLoadingView = refreshLoadingView;
        this.refreshTextView = refreshTextView;
        this.refreshTipTextView = refreshTipTextView;
        this.refreshView = refreshView;
        this.resultView = resultView;
        this.rightView = rightView;
        this.scoreNumView = scoreNumView;
        this.scoreView = scoreView;
        this.scrollView = scrollView;
        this.secondContentView = secondContentView;
        this.secondView = secondView;
        this.sensitiveContentView = sensitiveContentView;
        this.sensitiveImgView = sensitiveImgView;
        this.sensitiveTitleView = sensitiveTitleView;
        this.sensitiveView = sensitiveView;
        this.sentenceExtensionView = sentenceExtensionView;
        this.structureStatus = structureStatus;
        this.structureView = structureView;
        this.suggestView = suggestView;
        this.tenthsView = tenthsView;
        this.titleBar = titleBar;
        this.titleTextView = titleTextView;
        this.titleView = titleView;
        this.tvShare = tvShare;
        this.verbalContent = verbalContent;
        this.verbalStatus = verbalStatus;
        this.verbalView = verbalView;
        this.voiceView = voiceView;
        this.writeRecycler = writeRecycler;
        this.writeStatus = writeStatus;
        this.writeView = writeView;
    }

    /**
     * Meets the ViewBinding contract with a covariant ConstraintLayout return type. Callers can
     * use ConstraintLayout methods on the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a root with no parent. It delegates with a null parent and
     * attachToParent false, so the new root gets no parent-generated LayoutParams and is attached
     * nowhere.
     */
    @NonNull
    public static CorrectActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates correct_activity_result, attaches the root if asked, then binds it. The returned
     * binding's getRoot is the inflated layout root whether or not it was attached. When
     * attachToParent is true the parent must be non-null, because the root is added to it
     * directly.
     */
    @NonNull
    public static CorrectActivityResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A given parent only supplies LayoutParams for the
        // root, and attachment happens below, so inflate returns the layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.correct_activity_result, parent, false);
        if (attachToParent) {
            // addView runs before bind, so binding happens on a view already in the parent's
            // hierarchy. If bind then throws, the root stays in the parent.
            parent.addView(root);
        }
        // bind searches below this root, so its lookups behave the same whether or not the root
        // was attached.
        return bind(root);
    }

    /**
     * Checks the required ids in a fixed order, each through ViewBindings.findChildViewById. The
     * id under test is kept in the local id so the exception can name the one that failed. The
     * root must be a ConstraintLayout, because the code casts it both for containerView and for
     * the constructor call.
     */
    @NonNull
    public static CorrectActivityResultBinding bind(@NonNull View rootView) {
        // Every child view is required; the first one not found is reported by its resource name.
        int id;
        // missingId labels the block. Every break missingId skips the return and lands on the
        // throw below, with id still holding the value set just before the failed lookup. For
        // example, if advContent is found and advTitle is not, id equals R.id.advTitle at the
        // break, and the message names advTitle.
        missingId:
        {
            // Each lookup sets id before searching, not after, because the throw below reads id
            // once control leaves the block.
            id = R.id.advContent;
            // findChildViewById is generic, so its result is cast to TextView at this assignment.
            // A view of another class under this id throws ClassCastException here, which does not
            // go through the missing-view path.
            TextView advContent = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view under the root carries this id. This is the only case
            // that takes the break; every later check follows the same pattern.
            if (advContent == null) {
                break missingId;
            }

            id = R.id.advTitle;
            TextView advTitle = ViewBindings.findChildViewById(rootView, id);
            if (advTitle == null) {
                break missingId;
            }

            id = R.id.advView;
            ConstraintLayout advView = ViewBindings.findChildViewById(rootView, id);
            if (advView == null) {
                break missingId;
            }

            id = R.id.againView;
            TextView againView = ViewBindings.findChildViewById(rootView, id);
            if (againView == null) {
                break missingId;
            }

            id = R.id.backImageView;
            ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            id = R.id.backView;
            LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.bottomDividerView;
            View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
            // Any View subclass passes here, because the target type is View itself.
            if (bottomDividerView == null) {
                break missingId;
            }

            id = R.id.bottomGuideLine;
            Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideLine == null) {
                break missingId;
            }

            id = R.id.bottomHandleTopView;
            ConstraintLayout bottomHandleTopView = ViewBindings.findChildViewById(rootView, id);
            if (bottomHandleTopView == null) {
                break missingId;
            }

            id = R.id.bottomSheet;
            LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.bottomView;
            ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.btnView;
            TextView btnView = ViewBindings.findChildViewById(rootView, id);
            if (btnView == null) {
                break missingId;
            }

            id = R.id.centerContent;
            TextView centerContent = ViewBindings.findChildViewById(rootView, id);
            if (centerContent == null) {
                break missingId;
            }

            id = R.id.centerStatus;
            TextView centerStatus = ViewBindings.findChildViewById(rootView, id);
            if (centerStatus == null) {
                break missingId;
            }

            id = R.id.centerView;
            LinearLayout centerView = ViewBindings.findChildViewById(rootView, id);
            if (centerView == null) {
                break missingId;
            }

            id = R.id.commentContent;
            TextView commentContent = ViewBindings.findChildViewById(rootView, id);
            if (commentContent == null) {
                break missingId;
            }

            // The root is used directly instead of being searched for. findChildViewById searches
            // the root's children and their subtrees, not the root itself. The cast throws
            // ClassCastException if the layout root is not a ConstraintLayout, and this step has
            // no null check because rootView is a required argument.
            ConstraintLayout containerView = (ConstraintLayout) rootView;

            id = R.id.contentLoadingImgView;
            LottieAnimationView contentLoadingImgView = ViewBindings.findChildViewById(rootView, id);
            if (contentLoadingImgView == null) {
                break missingId;
            }

            id = R.id.contentLoadingView;
            ConstraintLayout contentLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (contentLoadingView == null) {
                break missingId;
            }

            id = R.id.contentRefreshView;
            ConstraintLayout contentRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (contentRefreshView == null) {
                break missingId;
            }

            id = R.id.contentView;
            CoordinatorLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // The assignment casts to CustomGridView, so a plain GridView or another class under
            // this id would fail here with ClassCastException.
            id = R.id.customView;
            CustomGridView customView = ViewBindings.findChildViewById(rootView, id);
            if (customView == null) {
                break missingId;
            }

            id = R.id.demandContent;
            TextView demandContent = ViewBindings.findChildViewById(rootView, id);
            if (demandContent == null) {
                break missingId;
            }

            id = R.id.demandStatus;
            TextView demandStatus = ViewBindings.findChildViewById(rootView, id);
            if (demandStatus == null) {
                break missingId;
            }

            id = R.id.demandView;
            LinearLayout demandView = ViewBindings.findChildViewById(rootView, id);
            if (demandView == null) {
                break missingId;
            }

            id = R.id.detailView;
            TextView detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            id = R.id.diver;
            View diver = ViewBindings.findChildViewById(rootView, id);
            if (diver == null) {
                break missingId;
            }

            id = R.id.emptyView;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.errorWordView;
            TextView errorWordView = ViewBindings.findChildViewById(rootView, id);
            if (errorWordView == null) {
                break missingId;
            }

            id = R.id.firstCommentView;
            LinearLayout firstCommentView = ViewBindings.findChildViewById(rootView, id);
            if (firstCommentView == null) {
                break missingId;
            }

            id = R.id.firstContentView;
            ConstraintLayout firstContentView = ViewBindings.findChildViewById(rootView, id);
            if (firstContentView == null) {
                break missingId;
            }

            id = R.id.firstView;
            TextView firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }

            id = R.id.flawView;
            TextView flawView = ViewBindings.findChildViewById(rootView, id);
            if (flawView == null) {
                break missingId;
            }

            id = R.id.goodSentenceView;
            TextView goodSentenceView = ViewBindings.findChildViewById(rootView, id);
            if (goodSentenceView == null) {
                break missingId;
            }

            id = R.id.goodWordRecycler;
            RecyclerView goodWordRecycler = ViewBindings.findChildViewById(rootView, id);
            if (goodWordRecycler == null) {
                break missingId;
            }

            id = R.id.goodWordStatus;
            TextView goodWordStatus = ViewBindings.findChildViewById(rootView, id);
            if (goodWordStatus == null) {
                break missingId;
            }

            id = R.id.goodWordView;
            LinearLayout goodWordView = ViewBindings.findChildViewById(rootView, id);
            if (goodWordView == null) {
                break missingId;
            }

            id = R.id.handleTab;
            ConstraintLayout handleTab = ViewBindings.findChildViewById(rootView, id);
            if (handleTab == null) {
                break missingId;
            }

            id = R.id.imageBg;
            ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.imgStatusView;
            ImageView imgStatusView = ViewBindings.findChildViewById(rootView, id);
            if (imgStatusView == null) {
                break missingId;
            }

            id = R.id.issueContent;
            TextView issueContent = ViewBindings.findChildViewById(rootView, id);
            if (issueContent == null) {
                break missingId;
            }

            id = R.id.issueTitle;
            TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
            if (issueTitle == null) {
                break missingId;
            }

            id = R.id.issueView;
            ConstraintLayout issueView = ViewBindings.findChildViewById(rootView, id);
            if (issueView == null) {
                break missingId;
            }

            // The resource id is iv_share, but the local and field name is ivShare. The exception
            // text uses the resource spelling if this view is missing.
            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.languageView;
            TextView languageView = ViewBindings.findChildViewById(rootView, id);
            if (languageView == null) {
                break missingId;
            }

            // As with the other custom widget types, the view under loadingProgress must actually
            // be a SubsectionSeekBar for the cast at this assignment to succeed.
            id = R.id.loadingProgress;
            SubsectionSeekBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.loadingProgressText;
            TextView loadingProgressText = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressText == null) {
                break missingId;
            }

            id = R.id.loadingTextView;
            TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
            if (loadingTextView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.logoProgressView;
            LottieAnimationView logoProgressView = ViewBindings.findChildViewById(rootView, id);
            if (logoProgressView == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.modelView;
            TextView modelView = ViewBindings.findChildViewById(rootView, id);
            if (modelView == null) {
                break missingId;
            }

            id = R.id.organView;
            TextView organView = ViewBindings.findChildViewById(rootView, id);
            if (organView == null) {
                break missingId;
            }

            id = R.id.percentileView;
            ImageView percentileView = ViewBindings.findChildViewById(rootView, id);
            if (percentileView == null) {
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

            id = R.id.refreshBtnView;
            LinearLayout refreshBtnView = ViewBindings.findChildViewById(rootView, id);
            if (refreshBtnView == null) {
                break missingId;
            }

            id = R.id.refreshImageView;
            ImageView refreshImageView = ViewBindings.findChildViewById(rootView, id);
            if (refreshImageView == null) {
                break missingId;
            }

            id = R.id.refreshLoadingView;
            ImageView refreshLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (refreshLoadingView == null) {
                break missingId;
            }

            id = R.id.refreshTextView;
            TextView refreshTextView = ViewBindings.findChildViewById(rootView, id);
            if (refreshTextView == null) {
                break missingId;
            }

            id = R.id.refreshTipTextView;
            TextView refreshTipTextView = ViewBindings.findChildViewById(rootView, id);
            if (refreshTipTextView == null) {
                break missingId;
            }

            id = R.id.refreshView;
            TextView refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.resultView;
            ConstraintLayout resultView = ViewBindings.findChildViewById(rootView, id);
            if (resultView == null) {
                break missingId;
            }

            id = R.id.rightView;
            LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
            if (rightView == null) {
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

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.secondContentView;
            ConstraintLayout secondContentView = ViewBindings.findChildViewById(rootView, id);
            if (secondContentView == null) {
                break missingId;
            }

            id = R.id.secondView;
            TextView secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }

            id = R.id.sensitiveContentView;
            TextView sensitiveContentView = ViewBindings.findChildViewById(rootView, id);
            if (sensitiveContentView == null) {
                break missingId;
            }

            id = R.id.sensitiveImgView;
            ImageView sensitiveImgView = ViewBindings.findChildViewById(rootView, id);
            if (sensitiveImgView == null) {
                break missingId;
            }

            id = R.id.sensitiveTitleView;
            TextView sensitiveTitleView = ViewBindings.findChildViewById(rootView, id);
            if (sensitiveTitleView == null) {
                break missingId;
            }

            id = R.id.sensitiveView;
            ConstraintLayout sensitiveView = ViewBindings.findChildViewById(rootView, id);
            if (sensitiveView == null) {
                break missingId;
            }

            id = R.id.sentenceExtensionView;
            TextView sentenceExtensionView = ViewBindings.findChildViewById(rootView, id);
            if (sentenceExtensionView == null) {
                break missingId;
            }

            id = R.id.structureStatus;
            TextView structureStatus = ViewBindings.findChildViewById(rootView, id);
            if (structureStatus == null) {
                break missingId;
            }

            id = R.id.structureView;
            LinearLayout structureView = ViewBindings.findChildViewById(rootView, id);
            if (structureView == null) {
                break missingId;
            }

            id = R.id.suggestView;
            TextView suggestView = ViewBindings.findChildViewById(rootView, id);
            if (suggestView == null) {
                break missingId;
            }

            id = R.id.tenthsView;
            ImageView tenthsView = ViewBindings.findChildViewById(rootView, id);
            if (tenthsView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The resource id is tv_share, mapped to tvShare in the same way as iv_share.
            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.verbalContent;
            TextView verbalContent = ViewBindings.findChildViewById(rootView, id);
            if (verbalContent == null) {
                break missingId;
            }

            id = R.id.verbalStatus;
            TextView verbalStatus = ViewBindings.findChildViewById(rootView, id);
            if (verbalStatus == null) {
                break missingId;
            }

            id = R.id.verbalView;
            LinearLayout verbalView = ViewBindings.findChildViewById(rootView, id);
            if (verbalView == null) {
                break missingId;
            }

            id = R.id.voiceView;
            ImageView voiceView = ViewBindings.findChildViewById(rootView, id);
            if (voiceView == null) {
                break missingId;
            }

            id = R.id.writeRecycler;
            RecyclerView writeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (writeRecycler == null) {
                break missingId;
            }

            id = R.id.writeStatus;
            TextView writeStatus = ViewBindings.findChildViewById(rootView, id);
            if (writeStatus == null) {
                break missingId;
            }

            // The final check. If writeView is the only view missing, every earlier lookup
            // succeeds and id ends as R.id.writeView when the break is taken.
            id = R.id.writeView;
            LinearLayout writeView = ViewBindings.findChildViewById(rootView, id);
            if (writeView == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The root is cast again for
            // the rootView parameter, the same cast used for containerView, so both fields hold
            // one object. Arguments are positional in field order, so a new view must go in the
            // same slot in the fields, the constructor and this call. Swapping two arguments of
            // the same type would still compile and silently cross the fields.
            return new CorrectActivityResultBinding((ConstraintLayout) rootView, advContent, advTitle,
                    advView, againView, backImageView, backView, bottomDividerView, bottomGuideLine,
                    bottomHandleTopView, bottomSheet, bottomView, btnView, centerContent, centerStatus,
                    centerView, commentContent, containerView, contentLoadingImgView, contentLoadingView,
                    contentRefreshView, contentView, customView, demandContent, demandStatus, demandView,
                    detailView, diver, emptyView, errorWordView, firstCommentView, firstContentView,
                    firstView, flawView, goodSentenceView, goodWordRecycler, goodWordStatus, goodWordView,
                    handleTab, imageBg, imgStatusView, issueContent, issueTitle, issueView, ivShare,
                    languageView, loadingProgress, loadingProgressText, loadingTextView, loadingView,
                    logoProgressView, lottieAnimationView, modelView, organView, percentileView,
                    quintileView, recyclerView, refreshBtnView, refreshImageView, refreshLoadingView,
                    refreshTextView, refreshTipTextView, refreshView, resultView, rightView, scoreNumView,
                    scoreView, scrollView, secondContentView, secondView, sensitiveContentView,
                    sensitiveImgView, sensitiveTitleView, sensitiveView, sentenceExtensionView,
                    structureStatus, structureView, suggestView, tenthsView, titleBar, titleTextView,
                    titleView, tvShare, verbalContent, verbalStatus, verbalView, voiceView, writeRecycler,
                    writeStatus, writeView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name in
        // package:type/entry form, and it throws Resources.NotFoundException itself if the id has
        // no name.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that full name. If advTitle is missing, for
        // example, the message ends in id/advTitle, which points straight at the layout entry to
        // restore.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
