/*
 * Replaces the picture-selector preview's image page with a holder that can show very long images.
 * onCreateViewHolder gives view type 1 to CustomPreviewImageHolder and passes every other type to
 * the parent adapter. The holder loads each media path through Glide as a bitmap. It then sends
 * the bitmap to a SubsamplingScaleImageView when MediaUtils reports a long image, or to the
 * inherited coverImageView otherwise. Tap and long-press handlers go on both views and forward to
 * the shared mPreviewEventListener, which may be null.
 */
package com.pelrefen.module.correct.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.pelrefen.module.correct.R;
import com.luck.picture.lib.adapter.PicturePreviewAdapter;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.utils.MediaUtils;

/**
 * 自定义预览适配器，用于处理长图显示问题
 */
public class CustomPreviewAdapter extends PicturePreviewAdapter {
    
    /**
     * Builds the page holder for one preview item; returning the parent's holder for all other
     * view types leaves their behaviour unchanged.
     */
    @NonNull
    @Override
    public BasePreviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 1 takes this branch, and the inflated layout must contain
        // big_preview_image, because findViews reads the long image view from it.
        if (viewType == 1) {
            // 使用自定义布局，支持长图显示
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.correct_custom_preview_image, parent, false);
            return new CustomPreviewImageHolder(itemView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }
    
    /**
     * 自定义图片预览ViewHolder
     */
    public static class CustomPreviewImageHolder extends BasePreviewHolder {
        /**
         * Shows bitmaps that MediaUtils judges to be long images, and is set to GONE for ordinary
         * ones, which go to the inherited coverImageView instead.
         */
        public SubsamplingScaleImageView longImageView;
        
        /**
         * Hands the item view to the base holder; longImageView stays null until findViews assigns
         * it.
         */
        public CustomPreviewImageHolder(@NonNull View itemView) {
            super(itemView);
        }
        
        @Override
        public void findViews(View itemView) {
            // Reads the long image view from the layout inflated in onCreateViewHolder.
            longImageView = itemView.findViewById(R.id.big_preview_image);
        }
        
        @Override
        public void loadImage(final LocalMedia media, final int screenWidth, final int screenHeight) {
            // Stops before any Glide request is made when the context fails ActivityCompatHelper's
            // validity check.
            if (!ActivityCompatHelper.assertValidRequest(itemView.getContext())) {
                return;
            }
            
            // Loads the path as a Bitmap so its pixel size can be checked before a view is chosen;
            // the no-argument CustomTarget asks Glide for the original size.
            Glide.with(itemView.getContext())
                    .asBitmap()
                    .load(media.getAvailablePath())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The decoded bitmap's own width and height decide which view is
                            // shown, not the size stored on the media item.
                            if (MediaUtils.isLongImage(resource.getWidth(), resource.getHeight())) {
                                // 长图使用SubsamplingScaleImageView显示
                                longImageView.setVisibility(View.VISIBLE);
                                // Takes the larger of the two ratios so the image fills the screen
                                // on at least one side, using the holder's screenWidth and
                                // screenHeight fields rather than the method's parameters. For
                                // example, a 1080x1920 screen and a 1000x6000 bitmap give
                                // max(1.08, 0.32) = 1.08, which fits the width.
                                float scale = Math.max((float) CustomPreviewImageHolder.this.screenWidth / resource.getWidth(),
                                        (float) CustomPreviewImageHolder.this.screenHeight / resource.getHeight());
                                // The state centres the view on source point (0,0) with no
                                // rotation and is applied together with the cached bitmap.
                                longImageView.setImage(ImageSource.cachedBitmap(resource),
                                        new ImageViewState(scale, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // 普通图片使用PhotoView显示
                                longImageView.setVisibility(View.GONE);
                                // Puts the already decoded bitmap into coverImageView through a
                                // second Glide request instead of setting it on the view directly.
                                Glide.with(itemView.getContext())
                                        .load(resource)
                                        .into(CustomPreviewImageHolder.this.coverImageView);
                            }
                        }

                        // A cleared load releases the long image view's bitmap; a failed load leaves
                        // both views as they were.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            longImageView.recycle();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        }
                    });
        }
        
        /**
         * Each listener checks mPreviewEventListener for null when the tap happens, not when the
         * listener is registered.
         */
        @Override
        public void onClickBackPressed() {
            // Both views get a listener, so whichever view loadImage shows closes the preview.
            longImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPreviewEventListener != null) {
                        mPreviewEventListener.onBackPressed();
                    }
                }
            });
            coverImageView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    if (mPreviewEventListener != null) {
                        mPreviewEventListener.onBackPressed();
                    }
                }
            });
        }
        
        /**
         * Both views forward a long press with the media passed to this method, which the
         * listeners capture at registration.
         */
        @Override
        public void onLongPressDownload(final LocalMedia media) {
            longImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mPreviewEventListener != null) {
                        mPreviewEventListener.onLongPressDownload(media);
                    }
                    // Returning true consumes the long press, so the click listener does not
                    // also fire on release.
                    return true;
                }
            });
            coverImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mPreviewEventListener != null) {
                        mPreviewEventListener.onLongPressDownload(media);
                    }
                    // Returning false leaves the cover view's long press unconsumed, so other
                    // handling of the same event can still run.
                    return false;
                }
            });
        }
    }
}
