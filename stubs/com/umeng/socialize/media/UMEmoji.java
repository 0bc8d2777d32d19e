// Stand-in for Umeng share (not served): an emoji picture, shared as an image.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareContent;

public class UMEmoji extends UMImage {

    public UMEmoji(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public int getMediaType() {
        return ShareContent.EMOJI_STYLE;
    }
}
