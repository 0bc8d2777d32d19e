// Stand-in for Umeng share (not served): the text and media one ShareAction carries.
package com.umeng.socialize;

import com.umeng.socialize.media.BaseMediaObject;

public class ShareContent {

    public static final int TEXT_STYLE = 1;
    public static final int IMAGE_STYLE = 2;
    public static final int WEB_STYLE = 3;
    public static final int MUSIC_STYLE = 4;
    public static final int VIDEO_STYLE = 5;
    public static final int EMOJI_STYLE = 6;
    public static final int MINAPP_STYLE = 7;

    public String mText;
    public BaseMediaObject mMedia;

    /** The media's style when there is media, TEXT_STYLE for text alone, 0 for nothing. */
    public int getShareType() {
        if (mMedia != null) {
            return mMedia.getMediaType();
        }
        return mText != null ? TEXT_STYLE : 0;
    }
}
