/*
 * Builder gathers a layout, window options and listeners; create() builds a BaseDialog, sizes and
 * places its window from the layout root's parameters, then wires clicks and copies the listeners
 * across. BaseDialog takes the platform's single show, cancel and dismiss slots itself and
 * forwards each event to lists of any number of listeners. Builder keeps the dialog it created, so
 * show() creates it on first use, and setCancelable and setCanceledOnTouchOutside also reach an
 * existing dialog. The self-typed B parameter lets subclass builders chain their own setters.
 */
package com.pelrefen.composition.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.pelrefen.composition.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框基类，由 {@link Builder} 创建；显示、取消、关闭的监听可以添加多个
 */
public class BaseDialog extends AppCompatDialog implements DialogInterface.OnShowListener,
        DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    /**
     * Filled through the add methods; each list is forwarded to when the matching platform event
     * arrives.
     */
    private final List<OnShowListener> mShowListeners = new ArrayList<>();
    private final List<OnCancelListener> mCancelListeners = new ArrayList<>();
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // The dialog fills each single platform listener slot with itself; calling
        // setOnShowListener or the like later would replace it and stop the lists from firing, so
        // callers use the add methods.
        super.setOnShowListener(this);
        super.setOnCancelListener(this);
        super.setOnDismissListener(this);
    }

    /**
     * 创建时设置的布局
     */
    public View getContentView() {
        // The content frame holds the layout given to setContentView; with exactly one child that
        // layout is returned, otherwise the frame itself.
        View content = findViewById(Window.ID_ANDROID_CONTENT);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() == 1) {
            return ((ViewGroup) content).getChildAt(0);
        }
        return content;
    }

    public void addOnShowListener(OnShowListener listener) {
        mShowListeners.add(listener);
    }

    public void addOnCancelListener(OnCancelListener listener) {
        mCancelListeners.add(listener);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        mDismissListeners.add(listener);
    }

    /**
     * Removing during dispatch is allowed because onDismiss iterates over a copy.
     */
    public void removeOnDismissListener(OnDismissListener listener) {
        mDismissListeners.remove(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Iterates over a copy so a listener can add or remove listeners while being called;
        // listeners receive this BaseDialog, not the platform interface.
        for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
            listener.onShow(this);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        for (OnCancelListener listener : new ArrayList<>(mCancelListeners)) {
            listener.onCancel(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
            listener.onDismiss(this);
        }
    }

    /**
     * B should be the subclass's own type so that every chained setter returns that subclass.
     */
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context mContext;
        /**
         * null until create(); later create() calls replace it with a new dialog.
         */
        private BaseDialog mDialog;
        private View mContentView;

        /**
         * Defaults: base theme, animation style 0, centred, cancelable by back and outside touch,
         * with the background dimmed.
         */
        private int mThemeId = R.style.base_dialog_theme;
        private int mAnimStyle = 0;
        private int mGravity = Gravity.CENTER;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private boolean mBackgroundDimEnabled = true;

        private final List<OnShowListener> mShowListeners = new ArrayList<>();
        private final List<OnCancelListener> mCancelListeners = new ArrayList<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();
        private OnCreateListener mCreateListener;
        private OnKeyListener mKeyListener;
        /**
         * Keyed by view id; setting the same id again replaces the earlier listener.
         */
        private final SparseArray<OnClickListener<?>> mClickArray = new SparseArray<>();

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 布局在设置时就被创建，之后即可用 findViewById 查找其中的控件
         */
        public B setContentView(@LayoutRes int id) {
            // A throwaway FrameLayout serves as parent with attachToRoot false, so the root's
            // layout_width and layout_height become real LayoutParams; create() reads them, and
            // without a parent getLayoutParams would be null there.
            mContentView = LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false);
            return self();
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            return self();
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return self();
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            // Applied at once when the dialog already exists; otherwise stored for create().
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return self();
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return self();
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            mBackgroundDimEnabled = enabled;
            // Read only inside create(), like gravity and animation style, so a change after
            // create() affects only a later create().
            return self();
        }

        /**
         * 隐藏取消按钮（tv_ui_cancel），布局中没有时不做处理
         */
        public B setHideCancel(boolean hide) {
            // Needs setContentView first, since findViewById throws before that.
            View cancel = findViewById(R.id.tv_ui_cancel);
            if (cancel != null) {
                cancel.setVisibility(hide ? View.GONE : View.VISIBLE);
            }
            return self();
        }

        public B setText(@IdRes int id, CharSequence text) {
            ((TextView) findViewById(id)).setText(text);
            return self();
        }

        /**
         * 点击 id 对应的控件时回调 listener，对话框创建时生效
         */
        public <V extends View> B setOnClickListener(@IdRes int id, OnClickListener<V> listener) {
            // Wired only inside create(), so a listener added after create() is never attached to
            // the view.
            mClickArray.put(id, listener);
            return self();
        }

        /**
         * 点击这些控件时回调 {@link #onClick(View)}，null 被忽略
         */
        public B setOnClickListener(View... views) {
            // These views report to the Builder's own onClick, which subclasses override.
            for (View view : views) {
                if (view != null) {
                    view.setOnClickListener(this);
                }
            }
            return self();
        }

        public B setOnCreateListener(OnCreateListener listener) {
            mCreateListener = listener;
            return self();
        }

        public B setOnKeyListener(OnKeyListener listener) {
            mKeyListener = listener;
            return self();
        }

        public B addOnShowListener(OnShowListener listener) {
            mShowListeners.add(listener);
            return self();
        }

        public B addOnCancelListener(OnCancelListener listener) {
            mCancelListeners.add(listener);
            return self();
        }

        public B addOnDismissListener(OnDismissListener listener) {
            mDismissListeners.add(listener);
            return self();
        }

        @SuppressWarnings("unchecked")
        public BaseDialog create() {
            // A dialog without a layout cannot be built.
            if (mContentView == null) {
                throw new IllegalStateException("setContentView must be called before create");
            }
            // Each call builds a fresh dialog and makes it the one show, dismiss and isShowing act
            // on.
            mDialog = new BaseDialog(mContext, mThemeId);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);

            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                ViewGroup.LayoutParams contentParams = mContentView.getLayoutParams();
                // The window takes the layout root's size as is, so match_parent and wrap_content
                // pass straight through; a root declared match_parent by wrap_content spans the
                // width and fits the height.
                params.width = contentParams.width;
                params.height = contentParams.height;
                params.gravity = mGravity;
                params.windowAnimations = mAnimStyle;
                window.setAttributes(params);
                // FLAG_DIM_BEHIND darkens what lies behind the window; it is added or cleared
                // explicitly so the setting holds either way.
                if (mBackgroundDimEnabled) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }

            // Ids not found in the layout are skipped silently; the lambda reads mDialog at click
            // time, so after another create() it hands over the newer dialog.
            for (int i = 0; i < mClickArray.size(); i++) {
                View view = mContentView.findViewById(mClickArray.keyAt(i));
                OnClickListener<View> listener = (OnClickListener<View>) mClickArray.valueAt(i);
                if (view != null) {
                    view.setOnClickListener(v -> listener.onClick(mDialog, v));
                }
            }
            // The Builder keeps its own lists, so each later create() copies the same listeners to
            // the new dialog again.
            for (OnShowListener listener : mShowListeners) {
                mDialog.addOnShowListener(listener);
            }
            for (OnCancelListener listener : mCancelListeners) {
                mDialog.addOnCancelListener(listener);
            }
            for (OnDismissListener listener : mDismissListeners) {
                mDialog.addOnDismissListener(listener);
            }
            if (mKeyListener != null) {
                // Adapts the platform key listener to a BaseDialog and the event, dropping the key
                // code, which the event still carries; the return value decides whether the key is
                // consumed.
                mDialog.setOnKeyListener((dialog, keyCode, event) -> mKeyListener.onKey(mDialog, event));
            }
            if (mCreateListener != null) {
                // Runs last, after the window, clicks and listeners are set up, and before the
                // dialog is shown.
                mCreateListener.onCreate(mDialog);
            }
            return mDialog;
        }

        /**
         * 未创建时先创建
         */
        public void show() {
            // Creates the dialog on first use, and never calls show on a dialog that is already
            // showing.
            if (mDialog == null) {
                create();
            }
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }

        /**
         * Does nothing before create(); the dialog is kept, so a later show() displays the same
         * instance again.
         */
        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public Context getContext() {
            return mContext;
        }

        public Activity getActivity() {
            Context context = mContext;
            // Unwraps ContextWrapper layers until an Activity is found; a chain ending at a null
            // base returns null, and one ending at a non-Activity context makes the cast throw.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return (Activity) context;
        }

        public Resources getResources() {
            return mContext.getResources();
        }

        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        public Drawable getDrawable(int id) {
            return ContextCompat.getDrawable(mContext, id);
        }

        /**
         * The return type is cast unchecked to what the caller expects; a wrong type fails where
         * the result is used.
         */
        public <V extends View> V findViewById(@IdRes int id) {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView must be called before findViewById");
            }
            return mContentView.findViewById(id);
        }

        /**
         * A null view is ignored; the keyboard is hidden using the view's window token with no
         * flags.
         */
        public void hideKeyboard(View view) {
            if (view == null) {
                return;
            }
            InputMethodManager manager = ContextCompat.getSystemService(mContext, InputMethodManager.class);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        /**
         * {@link #setOnClickListener(View...)} 设置的控件被点击
         */
        @Override
        public void onClick(View view) {
        }

        @SuppressWarnings("unchecked")
        private B self() {
            // The unchecked cast holds as long as each subclass declares B as itself.
            return (B) this;
        }
    }

    /**
     * Receives the dialog built by create() and the clicked view, already typed as V.
     */
    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    /**
     * Called once per create(), after all wiring and before the dialog is shown.
     */
    public interface OnCreateListener {
        void onCreate(BaseDialog dialog);
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnCancelListener {
        void onCancel(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    public interface OnKeyListener {
        /**
         * Return true to consume the key event; false lets the dialog handle it as usual.
         */
        boolean onKey(BaseDialog dialog, KeyEvent event);
    }
}
