// Stand-in for Aliyun one-click login (sign-in host, not served): a device where one-click login is unavailable.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * There is no carrier gateway here, so the environment check and every token request fail
 * through onTokenFailed: "no SIM" when the device has none, otherwise "token failed". The
 * authorization page is never shown, so the page calls have nothing to close.
 */
public class PhoneNumberAuthHelper {

    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    private String sdkInfo;
    private AuthUIConfig uiConfig;
    private AuthUIControlClickListener clickListener;
    private boolean userControlsCancel;
    private boolean dayLight;
    private boolean landscapeFullScreen;
    private boolean expandCheckedScope;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context);
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void checkEnvAvailable(int type) {
        reportUnavailable();
    }

    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.clickListener = listener;
    }

    public void userControlAuthPageCancel() {
        userControlsCancel = true;
    }

    public void setAuthPageUseDayLight(boolean dayLight) {
        this.dayLight = dayLight;
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
        this.landscapeFullScreen = keep;
    }

    public void expandAuthPageCheckedScope(boolean expand) {
        this.expandCheckedScope = expand;
    }

    public void hideLoginLoading() {
        // no authorization page, so no loading view to hide
    }

    public void quitLoginPage() {
        // no authorization page is ever opened here
    }

    /** Answers on the main thread to whichever listener is set at that time. */
    private void reportUnavailable() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean hasSim = telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
        String json;
        try {
            json = new JSONObject()
                    .put("code", hasSim ? ResultCode.CODE_GET_TOKEN_FAIL : ResultCode.CODE_ERROR_NO_SIM_FAIL)
                    .put("msg", hasSim ? "Failed to obtain the token" : "No SIM card detected")
                    .put("token", "")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> {
            if (listener != null) {
                listener.onTokenFailed(json);
            }
        });
    }
}
