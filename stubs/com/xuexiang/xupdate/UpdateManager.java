// Stand-in for XUpdate (not served): downloads an apk through the configured IUpdateHttpService.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

public class UpdateManager {

    private final Context context;
    private final IUpdateHttpService httpService;

    UpdateManager(Context context, IUpdateHttpService httpService) {
        this.context = context;
        this.httpService = httpService;
    }

    /**
     * Saves the file under cacheDir/xupdate with the url's last path segment as its name. When
     * onCompleted returns true the apk goes to the installer.
     */
    public void download(String url, OnFileDownloadListener listener) {
        File dir = new File(context.getCacheDir(), "xupdate");
        dir.mkdirs();
        String name = Uri.parse(url).getLastPathSegment();
        XUpdate.get().log("download " + url);
        httpService.download(url, dir.getPath(), name == null ? "update.apk" : name,
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        listener.onStart();
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        listener.onProgress(progress, total);
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (listener.onCompleted(file)) {
                            _XUpdate.startInstallApk(context, file);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        listener.onError(throwable);
                        XUpdate.get().onUpdateError(
                                new UpdateError(UpdateError.ERROR.DOWNLOAD_FAILED, throwable.getMessage()));
                    }
                });
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public UpdateManager build() {
            IUpdateHttpService service = XUpdate.get().httpService;
            if (service == null) {
                throw new IllegalStateException("XUpdate.get().setIUpdateHttpService(...) was not called");
            }
            return new UpdateManager(context, service);
        }
    }
}
