// Plain stand-in for BaseRecyclerViewAdapterHelper 2.x (not served from Maven Central).
package com.chad.library.adapter.base.callback;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;

public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {
    private final BaseItemDraggableAdapter adapter;

    public ItemDragAndSwipeCallback(BaseItemDraggableAdapter adapter) { this.adapter = adapter; }
    @Override public boolean isLongPressDragEnabled() { return adapter.isItemDraggable(); }
    /**
     * Does nothing in this stub, whereas BRVAH passes the swipe to the adapter's onItemSwiped.
     */
    @Override public void onSwiped(RecyclerView.ViewHolder holder, int direction) { }

    @Override public int getMovementFlags(RecyclerView view, RecyclerView.ViewHolder holder) { return makeMovementFlags(15, 0); }

    @Override
    public boolean onMove(RecyclerView view, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        adapter.onItemDragMoving(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }
}
