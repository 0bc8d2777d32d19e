// Stand-in for Toaster (com.github.getActivity:Toaster is not served here), shown with android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

/**
 * Shows toasts from any thread: the text goes to the main thread, into the view of the request's
 * style or else the global one given to init.
 */
public final class Toaster {

    private static Application sApplication;
    private static IToastStyle<?> sStyle;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Toaster() {}

    public static void init(Application application, IToastStyle<?> style) {
        sApplication = application;
        sStyle = style;
    }

    public static void show(int id) {
        show(sApplication.getResources().getText(id));
    }

    public static void show(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        show(params);
    }

    public static void show(ToastParams params) {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        // An empty text shows nothing, as the library does.
        if (TextUtils.isEmpty(params.text)) {
            return;
        }
        IToastStyle<?> style = params.style != null ? params.style : sStyle;
        HANDLER.post(() -> {
            Toast toast = Toast.makeText(sApplication, params.text, Toast.LENGTH_SHORT);
            if (style != null) {
                View view = style.createView(sApplication);
                TextView messageView = view.findViewById(android.R.id.message);
                messageView.setText(params.text);
                toast.setView(view);
                toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
            }
            toast.show();
        });
    }
}
