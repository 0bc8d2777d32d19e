// Stand-in for Umeng share (not served): a WeChat mini program page, shared as its title, description and url.
package com.umeng.socialize.media;

import com.umeng.socialize.ShareContent;

public class UMMin extends BaseMediaObject {

    public UMMin(String url) {
        super(url);
    }

    @Override
    public int getMediaType() {
        return ShareContent.MINAPP_STYLE;
    }
}
