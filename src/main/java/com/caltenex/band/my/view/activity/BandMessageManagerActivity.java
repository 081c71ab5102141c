/*
 * Lists the notification types a user can push to the band, with one toggle per type, and saves a
 * toggle as soon as it changes. Each item's type number is its array index, which is also the key
 * BandMessagePushProvider uses to load and save its state.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.MessagePushModel;
import com.caltenex.band.my.model.band.provider.BandMessagePushProvider;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.adapter.BandMessagePushAdapter;

import java.util.ArrayList;
import java.util.List;

public class BandMessageManagerActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind, so they stay null until onCreate has set the
     * content view and bound them.
     */
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_message_push)
    RecyclerView rcvMessagePush;

    public static Intent createIntent(Context context) {
        return new Intent(context, BandMessageManagerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_manager);
        ButterKnife.bind(this);
        setupToolbar(getString(R.string.message_push_title));

        // The three arrays are read by the same index, so adding a type means adding an entry to
        // each at the same position; the loop runs over names.length, so a shorter array would
        // throw inside it.
        int[] names = {R.string.message_call, R.string.message_sms, R.string.message_other};
        int[] icons = {R.drawable.ic_message_call, R.drawable.ic_message_sms, R.drawable.ic_message_other};
        int[] itemBgs = {R.drawable.shape_item_profile, R.drawable.shape_item_goals, R.drawable.shape_item_about};
        List<MessagePushModel> list = new ArrayList<>();
        for (int type = 0; type < names.length; type++) {
            list.add(new MessagePushModel(type, names[type], icons[type], itemBgs[type],
                    BandMessagePushProvider.isEnable(type)));
        }

        BandMessagePushAdapter adapter = new BandMessagePushAdapter();
        adapter.setNewData(list);
        adapter.setOnItemCheckedChangeListener(new BandMessagePushAdapter.ItemCheckedListener() {
            @Override
            public void onItemChecked(int position, int type, boolean isChecked) {
                // Each change is persisted immediately under the item's type, independent of its
                // list position.
                BandMessagePushProvider.save(type, isChecked);
            }
        });
        rcvMessagePush.setLayoutManager(new LinearLayoutManager(this));
        rcvMessagePush.setAdapter(adapter);
    }
}
