// Stand-in for VolleyCN FlowTagLayout (not served): holds one tag view and finds views inside it.
package com.volley.library.flowtag.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseTagHolder {

    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public BaseTagHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public BaseTagHolder setText(int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }
}
