// Stand-in for Umeng share (not served): what every shared medium has: a link, a title, a description, a thumbnail.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BaseMediaObject {

    protected String url;
    protected String title;
    protected String description;
    protected UMImage thumb;

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /** One of ShareContent's *_STYLE values. */
    public abstract int getMediaType();

    /** The image to send, or null when the medium travels as text. */
    public Bitmap toBitmap(Context context) {
        return null;
    }

    /** Title, description and link, one per line, leaving out the missing ones. */
    public String toText() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, description, url}) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() == 0 ? "" : "\n").append(part);
            }
        }
        return text.length() == 0 ? null : text.toString();
    }
}
