/*
 * Connects FindWatchFaceActivity's three view fields to views found by id in the given root view,
 * and clears them again in unbind.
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

public class FindWatchFaceActivity_ViewBinding implements Unbinder {
  private FindWatchFaceActivity target;

  @UiThread
  public FindWatchFaceActivity_ViewBinding(FindWatchFaceActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the layout or the
    // view has another type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvWatchFace = Utils.findRequiredViewAsType(source, R.id.rcv_watch_face, "field 'rcvWatchFace'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindWatchFaceActivity target = this.target;
    // A second unbind throws, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.rcvWatchFace = null;
  }
}
