/*
 * Shows band setting entries as rows with an upper-cased name, a badge when the item flags a new
 * version, and the item's own background.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.BandOperationModel;

public class BandSettingAdapter extends BaseQuickAdapter<BandOperationModel.BandOperationItem, BaseViewHolder> {

    public BandSettingAdapter() {
        super(R.layout.item_band_setting);
    }

    @Override
    protected void convert(BaseViewHolder helper, BandOperationModel.BandOperationItem item) {
        TextView settingName = helper.getView(R.id.tv_setting_name);
        // The context comes from the row's view, so the adapter keeps none of its own; getName
        // returns a string resource id.
        Context context = settingName.getContext();
        String name = context.getString(item.getName());

        settingName.setText(name.toUpperCase());
        // In this library setVisible(false) uses INVISIBLE, so the hidden badge still keeps its
        // space in the row.
        helper.setVisible(R.id.iv_badge,item.isNewVersion());
        helper.setBackgroundRes(R.id.rl_band_option,item.getItemBg());
    }
}
