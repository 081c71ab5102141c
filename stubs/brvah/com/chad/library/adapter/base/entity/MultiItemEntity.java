// Plain stand-in for BaseRecyclerViewAdapterHelper 2.x (not served from Maven Central).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
