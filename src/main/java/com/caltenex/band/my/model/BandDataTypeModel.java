/*
 * Carries only an item type code, which a multi-type list adapter uses to pick the row layout for
 * each entry.
 */
package com.caltenex.band.my.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BandDataTypeModel implements MultiItemEntity {
    private int itemType;

    public BandDataTypeModel(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
