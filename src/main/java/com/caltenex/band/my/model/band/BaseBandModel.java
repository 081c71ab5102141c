/*
 * Describes one band found in a scan by its advertised name, address and signal strength.
 */
package com.caltenex.band.my.model.band;

import android.widget.ImageView;

import com.caltenex.band.blulory.R;

public class BaseBandModel {
    private String broadcastName;
    private String address;
    private int rssi;

    public BaseBandModel(String broadcastName, String address, int rssi) {
        this.broadcastName = broadcastName;
        this.address = address;
        this.rssi = rssi;
    }

    public String getBandName() {
        return broadcastName;
    }

    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }

    public void setBandSnapshot(ImageView imageView) {
        // Always shows the same built-in drawable, whatever the band's name or address.
        imageView.setImageResource(R.drawable.ic_band);
    }
}
