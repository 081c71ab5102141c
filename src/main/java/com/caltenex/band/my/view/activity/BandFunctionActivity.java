/*
 * Shows the band's functions in a drag-sortable list and saves their order whenever the screen
 * pauses.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.band.provider.BandFunctionProvider;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.adapter.BandFunctionAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

public class BandFunctionActivity extends BaseActivity {

    /**
     * Held as a field so that onPause reads the order produced by dragging.
     */
    private final BandFunctionAdapter adapter = new BandFunctionAdapter();

    public static Intent createIntent(Context context) {
        return new Intent(context, BandFunctionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_function);
        setupToolbar(getString(R.string.main_band_functions));

        RecyclerView list = findViewById(R.id.rcv_band_function);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setNewData(BandFunctionProvider.getFunctions());
        // Dragging works only because the same helper is both attached to the RecyclerView and
        // handed to the adapter through enableDragItem.
        ItemTouchHelper helper = new ItemTouchHelper(new ItemDragAndSwipeCallback(adapter));
        helper.attachToRecyclerView(list);
        adapter.enableDragItem(helper);
        list.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause stores the order the user left, including when the screen is closed or
        // covered.
        BandFunctionProvider.save(adapter.getData());
    }
}
