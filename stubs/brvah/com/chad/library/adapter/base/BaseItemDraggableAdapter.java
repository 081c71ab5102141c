// Plain stand-in for BaseRecyclerViewAdapterHelper 2.x (not served from Maven Central).
package com.chad.library.adapter.base;

import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private boolean draggable;

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) { super(layoutResId, data); }
    /**
     * The ItemTouchHelper is ignored in this stub, whereas BRVAH keeps it to start drags from a
     * toggle view.
     */
    public void enableDragItem(ItemTouchHelper itemTouchHelper) { draggable = true; }
    public boolean isItemDraggable() { return draggable; }

    public void onItemDragMoving(int from, int to) {
        int headers = getHeaderLayoutCount();
        getData().add(to - headers, getData().remove(from - headers));
        notifyItemMoved(from, to);
    }
}
