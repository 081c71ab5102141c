/*
 * Lists bands found by a scan, one row each with an image, a name and an address. New results are
 * inserted in place by signal value rather than appended.
 */
package com.caltenex.band.my.view.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.band.BaseBandModel;

import logger.core.output.AppLogger;

import java.util.List;

public class BandScanAdapter extends BaseQuickAdapter<BaseBandModel, BaseViewHolder> {

    public BandScanAdapter() {
        super(R.layout.item_band_scan);
    }

    /**
     * 重写添加数据方法，将新添加数据根据信号值依次排列（信号值高靠前）。
     */
    @Override
    public void addData(@NonNull BaseBandModel data) {
        AppLogger.debug("addData address: " + data.getAddress());
        AppLogger.debug("addData rssi: " + data.getRssi());
        List<BaseBandModel> bands = getData();
        // The index starts at the end, so a band no stronger than any listed one is appended.
        // Insertion goes before the first weaker band, so equal values keep arrival order. With
        // rssi -50 and -70 listed, a new -60 goes to index 1 and a new -70 goes to the end.
        int insertIndex = bands.size();
        for (int i = 0; i < bands.size(); i++) {
            int bandRssi = bands.get(i).getRssi();
            if (bandRssi < data.getRssi()) {
                insertIndex = i;
                break;
            }
        }
        addData(insertIndex, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBandModel item) {
        ImageView ivBandSnapshot = helper.getView(R.id.iv_band_snapshot);
        // The image is cleared first so a recycled view does not show the previous band's picture
        // before the model sets its own.
        ivBandSnapshot.setImageDrawable(null);
        item.setBandSnapshot(ivBandSnapshot);

        helper.setText(R.id.tv_band_name, item.getBandName());
        helper.setText(R.id.tv_band_macaddr, item.getAddress());
    }

}
