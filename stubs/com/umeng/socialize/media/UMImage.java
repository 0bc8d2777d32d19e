// Stand-in for Umeng share (not served): an image to share, from a bitmap or a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.umeng.socialize.ShareContent;

public class UMImage extends BaseMediaObject {

    private Bitmap bitmap;
    private int resId;

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        this.bitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        super(null);
        this.resId = resId;
    }

    @Override
    public int getMediaType() {
        return ShareContent.IMAGE_STYLE;
    }

    @Override
    public Bitmap toBitmap(Context context) {
        if (bitmap == null && resId != 0) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        }
        return bitmap;
    }
}
