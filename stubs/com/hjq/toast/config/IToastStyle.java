// Stand-in for Toaster's IToastStyle (com.github.getActivity:Toaster is not served here).
package com.hjq.toast.config;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Builds the view a toast shows; the view holds a TextView with the id android.R.id.message.
 */
public interface IToastStyle<V extends View> {

    V createView(Context context);

    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }
}
