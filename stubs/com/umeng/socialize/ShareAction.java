// Stand-in for Umeng share (not served): hands the content to the target app with ACTION_SEND, or reports it absent.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareAction {

    private final Activity activity;
    private final ShareContent content = new ShareContent();
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        content.mText = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        content.mMedia = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareContent getShareContent() {
        return content;
    }

    public void share() {
        try {
            activity.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            fail(new IllegalStateException(platform + " app is not installed"));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(platform.getPackageName());
        BaseMediaObject media = content.mMedia;
        Bitmap image = media == null ? null : media.toBitmap(activity);
        try {
            if (image != null) {
                intent.setType("image/png")
                        .putExtra(Intent.EXTRA_STREAM, saveForShare(image))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setType("text/plain");
            }
            String text = media != null ? media.toText() : content.mText;
            if (text != null) {
                intent.putExtra(Intent.EXTRA_TEXT, text);
            }
            if (listener != null) {
                listener.onStart(platform);
            }
            // The listener hears the outcome only once the activity forwards this request's result
            // to UMShareAPI.onActivityResult; Umeng's own ShareAction hands the content to each
            // platform's SDK rather than to a system send intent.
            UMShareAPI.get(activity).startShare(activity, intent, platform, listener);
        } catch (IOException | IllegalArgumentException | ActivityNotFoundException e) {
            fail(e);
        }
    }

    private Uri saveForShare(Bitmap bitmap) throws IOException {
        File dir = new File(activity.getCacheDir(), "umeng_share");
        dir.mkdirs();
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return FileProvider.getUriForFile(activity, PlatformConfig.fileProvider(platform), file);
    }

    private void fail(Throwable t) {
        if (listener != null) {
            listener.onError(platform, t);
        }
    }
}
