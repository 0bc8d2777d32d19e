/*
 * Customises the picture selector's preview list so that image pages pick a display per bitmap.
 * onCreateViewHolder builds CustomPreviewImageHolder for view type 1 and passes every other type
 * to the parent adapter. The holder loads the media's available path through Glide as a bitmap. A
 * bitmap that MediaUtils judges long goes into a SubsamplingScaleImageView with a starting scale,
 * and any other goes into the inherited cover image view. Tap and long-press handlers are set on
 * both views and forward to the inherited preview event listener, so they work whichever view is
 * showing.
 */
package com.pelrefen.module.user.ui.adapter;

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
import com.pelrefen.module.user.R;
import com.luck.picture.lib.adapter.PicturePreviewAdapter;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.utils.MediaUtils;

public class CustomPreviewAdapter extends PicturePreviewAdapter {
    /**
     * Only view type 1 gets the custom layout; for any other type the parent adapter decides the
     * holder.
     */
    @NonNull
    @Override
    public BasePreviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 图片类型的条目
        if (viewType == 1) {
            // The parent is passed for layout params only; false leaves adding the item view to
            // the list that owns this adapter.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.user_custom_preview_image, parent, false);
            return new CustomPreviewImageHolder(itemView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public static class CustomPreviewImageHolder extends BasePreviewHolder {
        public SubsamplingScaleImageView previewImageView;

        public CustomPreviewImageHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void findViews(View itemView) {
            // Only the long-image view is looked up here; coverImageView is never assigned in this
            // class, so it comes from the inherited holder code.
            previewImageView = itemView.findViewById(R.id.big_preview_image);
        }

        @Override
        public void loadImage(LocalMedia media, int width, int height) {

            // Skips the load when the context fails the helper's validity check, so no Glide
            // request starts for a page that cannot show it.
            if (!ActivityCompatHelper.assertValidRequest(itemView.getContext())) {
                return;
            }
            // The no-size CustomTarget makes Glide deliver the bitmap at its original size, which
            // the long-image test and the scale below rely on.
            Glide.with(itemView.getContext())
                    .asBitmap()
                    .load(media.getAvailablePath())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // 判断是否为长图
                            if (MediaUtils.isLongImage(resource.getWidth(), resource.getHeight())) {
                                // Taking the larger of the two ratios makes the scaled image cover
                                // the whole screen. With a 1080 by 2400 screen and a 1080 by 7200
                                // bitmap, the ratios are 1.0 and 0.33, so the scale is 1.0 and the
                                // image keeps the screen width while running 7200 pixels down. The
                                // state's (0, 0) centre starts the view at the image's top-left
                                // corner rather than its middle.
                                previewImageView.setVisibility(View.VISIBLE);

                                // 计算缩放比例
                                float scale = Math.max(
                                        (float) screenWidth / resource.getWidth(),
                                        (float) screenHeight / resource.getHeight()
                                );

                                // 设置图片和初始缩放状态
                                previewImageView.setImage(ImageSource.cachedBitmap(resource),
                                        new ImageViewState(scale, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // Any image that is not long goes to the inherited cover view
                                // instead.
                                previewImageView.setVisibility(View.GONE);
                                coverImageView.setImageBitmap(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Neither view may keep drawing the bitmap once Glide takes it back.
                            previewImageView.recycle();
                            // A null placeholder simply clears the cover view.
                            coverImageView.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        }
                    });
        }

        /**
         * Both views get a listener, so whichever view loadImage shows closes the preview.
         */
        @Override
        public void onClickBackPressed() {
            previewImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing until a preview event listener has been set on the holder.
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
         * Both views get a listener, as for the tap that closes the preview.
         */
        @Override
        public void onLongPressDownload(LocalMedia media) {
            // Each call replaces the earlier listeners, so a long press reports the media passed
            // to the latest call.
            previewImageView.setOnLongClickListener(new View.OnLongClickListener() {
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
                    // Unlike the long image view, the press is not consumed here.
                    return false;
                }
            });
        }
    }
}
