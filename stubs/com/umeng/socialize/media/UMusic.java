// Stand-in for Umeng share (not served): a music link, shared as its title, description and url.
package com.umeng.socialize.media;

import com.umeng.socialize.ShareContent;

public class UMusic extends BaseMediaObject {

    public UMusic(String url) {
        super(url);
    }

    @Override
    public int getMediaType() {
        return ShareContent.MUSIC_STYLE;
    }
}
