// Stand-in for Umeng share (not served): a web link, shared as its title, description and url.
package com.umeng.socialize.media;

import com.umeng.socialize.ShareContent;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }

    @Override
    public int getMediaType() {
        return ShareContent.WEB_STYLE;
    }
}
