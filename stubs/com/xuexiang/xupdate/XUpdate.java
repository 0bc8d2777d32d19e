// Stand-in for XUpdate (not served): the global update settings, the HTTP service and the download builder.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public class XUpdate {

    private static final XUpdate INSTANCE = new XUpdate();

    IUpdateHttpService httpService;
    boolean debug;
    boolean wifiOnly;
    boolean get;
    boolean autoMode;
    boolean silentInstall;
    private OnUpdateFailureListener failureListener;

    public static XUpdate get() {
        return INSTANCE;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public XUpdate isGet(boolean get) {
        this.get = get;
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean silentInstall) {
        this.silentInstall = silentInstall;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        this.httpService = service;
        return this;
    }

    /**
     * This only logs the settings, so wifiOnly, autoMode and silentInstall change nothing here; in
     * XUpdate they limit checks to Wi-Fi, update without prompting and allow silent installs.
     */
    public void init(Application application) {
        log("init " + application.getPackageName() + ": wifiOnly=" + wifiOnly + " get=" + get
                + " autoMode=" + autoMode + " silentInstall=" + silentInstall);
    }

    void onUpdateError(UpdateError error) {
        log("update error " + error.getCode() + ": " + error.getMessage());
        if (failureListener != null) {
            failureListener.onFailure(error);
        }
    }

    void log(String message) {
        if (debug) {
            Log.d("XUpdate", message);
        }
    }
}
