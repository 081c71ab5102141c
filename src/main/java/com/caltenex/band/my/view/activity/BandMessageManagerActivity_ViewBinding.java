/*
 * Connects a BandMessageManagerActivity to its inflated layout. The constructor finds the toolbar
 * title, the toolbar and the message list by id and stores them in the activity's fields, and
 * unbind sets those same fields back to null.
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

public class BandMessageManagerActivity_ViewBinding implements Unbinder {
  private BandMessageManagerActivity target;

  @UiThread
  public BandMessageManagerActivity_ViewBinding(BandMessageManagerActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type, so a broken layout fails here at binding time.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvMessagePush = Utils.findRequiredViewAsType(source, R.id.rcv_message_push, "field 'rcvMessagePush'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandMessageManagerActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.rcvMessagePush = null;
  }
}
