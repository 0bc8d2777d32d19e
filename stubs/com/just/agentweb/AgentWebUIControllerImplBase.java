// Stand-in for AgentWeb (not served): default dialogs and messages shown for the web page.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.widget.Toast;

public class AgentWebUIControllerImplBase {

    Activity mActivity;

    /** Lists the items; the chosen index goes to callback as Message.what. */
    public void onSelectItemsPrompt(WebView view, String url, String[] items, Handler.Callback callback) {
        new AlertDialog.Builder(mActivity)
                .setItems(items, (dialog, which) -> {
                    if (callback != null) {
                        Message message = Message.obtain();
                        message.what = which;
                        callback.handleMessage(message);
                    }
                })
                .show();
    }

    public void onShowMessage(String message, String from) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }
}
