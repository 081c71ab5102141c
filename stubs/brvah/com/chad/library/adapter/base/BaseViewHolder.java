// Plain stand-in for BaseRecyclerViewAdapterHelper 2.x (not served from Maven Central).
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) { super(view); }
    /**
     * Each call runs findViewById again, while the library keeps the views it finds in a
     * per-holder cache.
     */
    public <V extends View> V getView(int id) { return (V) itemView.findViewById(id); }
    private TextView text(int id) { return getView(id); }
    private BaseViewHolder show(int id, boolean visible, int hidden) { getView(id).setVisibility(visible ? View.VISIBLE : hidden); return this; }
    public BaseViewHolder setText(int id, CharSequence value) { text(id).setText(value); return this; }
    public BaseViewHolder setText(int id, int strId) { text(id).setText(strId); return this; }
    public BaseViewHolder setTextColor(int id, int color) { text(id).setTextColor(color); return this; }
    public BaseViewHolder setImageResource(int id, int resId) { ((ImageView) getView(id)).setImageResource(resId); return this; }
    public BaseViewHolder setBackgroundRes(int id, int resId) { getView(id).setBackgroundResource(resId); return this; }
    public BaseViewHolder setVisible(int id, boolean visible) { return show(id, visible, View.INVISIBLE); }
    public BaseViewHolder setGone(int id, boolean visible) { return show(id, visible, View.GONE); }
    /**
     * A view that is not Checkable throws ClassCastException here, while the library skips such a
     * view.
     */
    public BaseViewHolder setChecked(int id, boolean checked) { ((Checkable) getView(id)).setChecked(checked); return this; }
}
