/*
 * Copies the scan screen's toolbar title, toolbar and band list from an inflated view into the
 * activity's fields, and nulls them on unbind.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.blulory.R;

public class BandScanActivity_ViewBinding implements Unbinder {
  private BandScanActivity target;

  @UiThread
  public BandScanActivity_ViewBinding(BandScanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvScanBand = Utils.findRequiredViewAsType(source, R.id.rcv_scan_band, "field 'rcvScanBand'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandScanActivity target = this.target;
    // A second unbind fails here, and target is cleared first so this binding keeps no reference
    // to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.rcvScanBand = null;
  }
}
