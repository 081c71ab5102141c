/*
 * Scans for bands and adds each one found to a list; a tap asks the BLE controller to connect to
 * that band's address and then closes the screen.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.ble.controller.BandBleController;
import com.caltenex.band.my.model.band.BaseBandModel;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.adapter.BandScanAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BandScanActivity extends BaseActivity {
    /**
     * These fields are bound by ButterKnife.bind in onCreate, which must follow setContentView.
     */
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_scan_band)
    RecyclerView rcvScanBand;

    public static Intent createIntent(Context context) {
        return new Intent(context, BandScanActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_scan);
        ButterKnife.bind(this);
        tvToolbarTitle.setText(R.string.band_scan);
        // Final so that both the click callback and the scan callback can refer to it.
        final BandScanAdapter adapter = new BandScanAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The item at position is the band that the scan callback added there.
                BandBleController.getInstance().connect(adapter.getItem(position).getAddress());
                finish();
            }
        });
        rcvScanBand.setLayoutManager(new LinearLayoutManager(this));
        rcvScanBand.setAdapter(adapter);
        // Scanning starts only after the adapter is in place, so bands reported by the first
        // callback already have a list to go into.
        BandBleController.getInstance().scan(new BandBleController.BandScanCallback() {
            @Override
            public void onBandFound(BaseBandModel band) {
                // Each reported band is appended in arrival order.
                adapter.addData(band);
            }
        });
    }
}
