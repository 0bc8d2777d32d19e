// Stand-in for Umeng share (not served): a QQ mini program page, shared as its title, description and url.
package com.umeng.socialize.media;

import com.umeng.socialize.ShareContent;

public class UMQQMini extends BaseMediaObject {

    public UMQQMini(String url) {
        super(url);
    }

    @Override
    public int getMediaType() {
        return ShareContent.MINAPP_STYLE;
    }
}
