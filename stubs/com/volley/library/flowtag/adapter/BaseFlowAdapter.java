// Stand-in for VolleyCN FlowTagLayout (not served): turns a list into tag views of one layout.
package com.volley.library.flowtag.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFlowAdapter<T, K extends BaseTagHolder> {

    private final int layoutResId;
    private final List<T> data;

    /** A null list shows no tags. */
    public BaseFlowAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K holder, T item);

    public void onBindViewHolder(K holder, int position) {
        convert(holder, getItem(position));
    }

    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Inflates and binds the tag at position; holders are plain BaseTagHolder. */
    @SuppressWarnings("unchecked")
    public View createView(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        onBindViewHolder((K) new BaseTagHolder(view), position);
        return view;
    }
}
