/*
 * Template for history screens shown as a vertical list. Subclasses supply the title, the adapter
 * and the click handling, and onCreate wires them into the toolbar and the RecyclerView.
 */
package com.caltenex.band.my.view.activity.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caltenex.band.blulory.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class BaseListHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_history);
        setupToolbar(getTitleText());
        RecyclerView recyclerView = findViewById(R.id.rv_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // createAdapter is called once per creation. The subclass must fill the adapter before
        // returning it or set data on it later.
        BaseQuickAdapter adapter = createAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The qualified call makes the name resolve to the activity's two-argument
                // onItemClick instead of the listener's own method of the same name. The clicked
                // view is dropped.
                BaseListHistoryActivity.this.onItemClick(adapter, position);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    protected abstract BaseQuickAdapter createAdapter();

    protected abstract String getTitleText();

    protected abstract void onItemClick(BaseQuickAdapter adapter, int position);
}
