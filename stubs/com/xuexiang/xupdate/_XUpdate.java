// Stand-in for XUpdate (not served): hands a downloaded apk to the system installer.
package com.xuexiang.xupdate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.xuexiang.xupdate.entity.UpdateError;

import java.io.File;

public final class _XUpdate {

    private _XUpdate() {
    }

    /**
     * Opens the installer with an ACTION_VIEW intent; the apk is shared through the app's
     * FileProvider (authority: package name + ".fileprovider").
     */
    public static boolean startInstallApk(Context context, File apkFile) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            XUpdate.get().onUpdateError(new UpdateError(UpdateError.ERROR.INSTALL_FAILED, e.getMessage()));
            return false;
        }
    }
}
