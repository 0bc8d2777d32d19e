// Stand-in for Umeng share (not served): a video link, shared as its title, description and url.
package com.umeng.socialize.media;

import com.umeng.socialize.ShareContent;

public class UMVideo extends BaseMediaObject {

    public UMVideo(String url) {
        super(url);
    }

    @Override
    public int getMediaType() {
        return ShareContent.VIDEO_STYLE;
    }
}
