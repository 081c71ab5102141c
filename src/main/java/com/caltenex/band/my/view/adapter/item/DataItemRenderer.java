/*
 * Callback that fills one bound card view with its data.
 */
package com.caltenex.band.my.view.adapter.item;

public interface DataItemRenderer {
    void render();
}
