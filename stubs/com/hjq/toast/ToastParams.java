// Stand-in for Toaster's ToastParams (com.github.getActivity:Toaster is not served here).
package com.hjq.toast;

import com.hjq.toast.config.IToastStyle;

/**
 * One toast request: its text and, if not null, the style that replaces the global one.
 */
public class ToastParams {

    public CharSequence text;

    public IToastStyle<?> style;
}
