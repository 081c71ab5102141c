/*
 * Lists band functions as draggable rows, each with a name and a check box that writes its state
 * straight into the model. As a result, the model list itself holds the user's enable choices and
 * the order left after dragging.
 */
package com.caltenex.band.my.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.BandFunctionModel;

public class BandFunctionAdapter extends BaseItemDraggableAdapter<BandFunctionModel, BaseViewHolder> {

    public BandFunctionAdapter() {
        // Starts with null data, which the base adapter replaces with an empty list until data is
        // set.
        super(R.layout.item_band_function, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BandFunctionModel item) {
        helper.setChecked(R.id.cb_function, item.isEnable());
        helper.setText(R.id.tv_function_name, item.getName());

        final CheckBox checkBox = helper.getView(R.id.cb_function);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked is read on click, after the box has toggled, so the model gets the new
                // state.
                item.setEnable(checkBox.isChecked());
            }
        });
    }
}
