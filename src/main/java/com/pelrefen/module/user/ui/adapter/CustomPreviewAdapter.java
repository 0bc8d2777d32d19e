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

/**
 * Uses its own holder for view type 1 and leaves every other type to the parent adapter.
 */
public class CustomPreviewAdapter extends PicturePreviewAdapter {
    @NonNull
    @Override
    public BasePreviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 图片类型的条目
        if (viewType == 1) {
            // Not attached here because the RecyclerView adds the item view itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.user_custom_preview_image, parent, false);
            return new CustomPreviewImageHolder(itemView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Shows long images in the subsampling view and all others in the base holder's
     * coverImageView. Only one of the two is visible at a time.
     */
    public static class CustomPreviewImageHolder extends BasePreviewHolder {
        public SubsamplingScaleImageView previewImageView;

        public CustomPreviewImageHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void findViews(View itemView) {
            // Only the big view is looked up here; coverImageView comes from the base holder.
            previewImageView = itemView.findViewById(R.id.big_preview_image);
        }

        @Override
        public void loadImage(LocalMedia media, int width, int height) {

            // Returns before Glide starts when the helper rejects the item's context.
            if (!ActivityCompatHelper.assertValidRequest(itemView.getContext())) {
                return;
            }
            Glide.with(itemView.getContext())
                    .asBitmap()
                    .load(media.getAvailablePath())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // 判断是否为长图
                            if (MediaUtils.isLongImage(resource.getWidth(), resource.getHeight())) {
                                // Long images go to the subsampling view so tall bitmaps can be
                                // zoomed and panned.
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
                                // Hides the big view so the cover view is the one seen.
                                previewImageView.setVisibility(View.GONE);
                                coverImageView.setImageBitmap(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        }
                    });
        }

        /**
         * Decides from the media's stored width and height, while loadImage decides from the
         * decoded bitmap's size.
         */
        @Override
        public void onClickBackPressed() {
            //针对长图的处理
            if (MediaUtils.isLongImage(media.getWidth(), media.getHeight())) {
                // For a long image the tap target is the subsampling view, so the listener goes
                // there.
                previewImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener may be unset, so the tap does nothing then.
                        if (mPreviewEventListener != null) {
                            mPreviewEventListener.onBackPressed();
                        }
                    }
                });
            } else {
                //针对非长图的处理
                coverImageView.setOnViewTapListener(new OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        if (mPreviewEventListener != null) {
                            mPreviewEventListener.onBackPressed();
                        }
                    }
                });
            }
        }

        /**
         * Picks the view to listen on with the same long-image test as onClickBackPressed.
         */
        @Override
        public void onLongPressDownload(LocalMedia media) {
            //针对长图的处理
            if (MediaUtils.isLongImage(media.getWidth(), media.getHeight())) {
                previewImageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mPreviewEventListener != null) {
                            mPreviewEventListener.onLongPressDownload(media);
                        }
                        // Returning false leaves the long press unconsumed, so other handling of
                        // the event still runs.
                        return false;
                    }
                });
            } else {
                //针对非长图的处理
                coverImageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mPreviewEventListener != null) {
                            mPreviewEventListener.onLongPressDownload(media);
                        }
                        // Same as the long-image branch: the press is not consumed.
                        return false;
                    }
                });
            }
        }
    }
}
