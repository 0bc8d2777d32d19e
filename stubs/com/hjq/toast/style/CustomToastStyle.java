// Stand-in for Toaster's CustomToastStyle (com.github.getActivity:Toaster is not served here).
package com.hjq.toast.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.hjq.toast.config.IToastStyle;

/**
 * A toast style from a layout, which must hold a TextView with the id android.R.id.message.
 */
public class CustomToastStyle implements IToastStyle<View> {

    private final int mLayoutId;

    public CustomToastStyle(int id) {
        mLayoutId = id;
    }

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(mLayoutId, null);
    }
}
