/*
 * Drives a multi-type list of band data cards, where each model's item type picks both a layout
 * and a renderer. The constructor registers every type. The overridden addItemType also records
 * each type in itemTypes, which addPlaceholderData checks so that only registered types are added
 * as placeholders. convert hands the view holder to a renderer from DataItemFactory, and
 * clearRenderers passes through to DataItemFactory.clear.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.BandDataTypeModel;
import com.caltenex.band.my.view.adapter.item.DataItemFactory;
import com.caltenex.band.my.view.adapter.item.DataItemRenderer;

import java.util.ArrayList;
import java.util.List;

public class BandDataAdapter extends BaseMultiItemQuickAdapter<BandDataTypeModel, BaseViewHolder> {

    /**
     * Filled by the addItemType override while the constructor runs, so it holds every type that
     * has a layout, in registration order.
     */
    private List<Integer> itemTypes = new ArrayList<>();
    private Context context;

    public BandDataAdapter(Context context, List<BandDataTypeModel> itemList) {
        super(itemList);
        this.context = context;

        // Several types share a layout: 17 and 18 both use the once heart rate layout, 19 and 22
        // share the 24-hour one, and 16 and 48 to 75 all use the active heart rate layout. The
        // renderer chosen by type decides what each card shows.
        addItemType(0, R.layout.item_goal_steps);
        addItemType(1, R.layout.item_add_band);

        addItemType(2, R.layout.item_band_step);
        addItemType(3, R.layout.item_band_sleep);

        addItemType(16, R.layout.item_band_active_heart_rate);

        addItemType(4, R.layout.item_band_blood_pressure);
        addItemType(5, R.layout.item_band_blood_oxygen);
        addItemType(6, R.layout.item_band_ecg);
        addItemType(17, R.layout.item_band_once_heart_rate);
        addItemType(18, R.layout.item_band_once_heart_rate);
        addItemType(19, R.layout.item_band_24_hours_heart_rate);
        addItemType(20, R.layout.item_band_timing_temp);
        addItemType(21, R.layout.item_band_once_temp);
        addItemType(22, R.layout.item_band_24_hours_heart_rate);

        addItemType(32, R.layout.item_gps_run);

        addItemType(49, R.layout.item_band_active_heart_rate);
        addItemType(48, R.layout.item_band_active_heart_rate);
        addItemType(50, R.layout.item_band_active_heart_rate);
        addItemType(51, R.layout.item_band_active_heart_rate);
        addItemType(52, R.layout.item_band_active_heart_rate);
        addItemType(53, R.layout.item_band_active_heart_rate);
        addItemType(54, R.layout.item_band_active_heart_rate);
        addItemType(55, R.layout.item_band_active_heart_rate);
        addItemType(56, R.layout.item_band_active_heart_rate);
        addItemType(57, R.layout.item_band_active_heart_rate);
        addItemType(58, R.layout.item_band_active_heart_rate);
        addItemType(59, R.layout.item_band_active_heart_rate);
        addItemType(60, R.layout.item_band_active_heart_rate);
        addItemType(61, R.layout.item_band_active_heart_rate);
        addItemType(62, R.layout.item_band_active_heart_rate);
        addItemType(63, R.layout.item_band_active_heart_rate);
        addItemType(64, R.layout.item_band_active_heart_rate);
        addItemType(65, R.layout.item_band_active_heart_rate);
        addItemType(66, R.layout.item_band_active_heart_rate);
        addItemType(67, R.layout.item_band_active_heart_rate);
        addItemType(68, R.layout.item_band_active_heart_rate);
        addItemType(69, R.layout.item_band_active_heart_rate);
        addItemType(70, R.layout.item_band_active_heart_rate);
        addItemType(71, R.layout.item_band_active_heart_rate);
        addItemType(72, R.layout.item_band_active_heart_rate);
        addItemType(73, R.layout.item_band_active_heart_rate);
        addItemType(74, R.layout.item_band_active_heart_rate);
        addItemType(75, R.layout.item_band_active_heart_rate);

        addItemType(33, R.layout.item_water_intake);
    }

    /**
     * Adds at most one placeholder per type. Nothing happens if a model of that type is already
     * listed or if the type was never registered. For example, calling with 3 twice adds a single
     * sleep card, and calling with 7 adds nothing.
     */
    public void addPlaceholderData(int itemType) {
        // 检测当前列表是否已经有该类目
        boolean isExist = false;
        List<BandDataTypeModel> data = getData();
        for (BandDataTypeModel model : data) {
            if (model.getItemType() == itemType) {
                isExist = true;
                break;
            }
        }

        // 无则添加一个占位的垫子
        if (!isExist) {
            if (itemTypes.contains(itemType)) {
                BandDataTypeModel model = new BandDataTypeModel(itemType);
                // The placeholder is appended after the current data.
                addData(model);
            }
        }
    }

    @Override
    protected void addItemType(int type, @LayoutRes int layoutResId) {
        super.addItemType(type, layoutResId);
        itemTypes.add(type);
    }

    @Override
    protected void convert(BaseViewHolder helper, BandDataTypeModel item) {
        // When the factory returns no renderer for the type, the row keeps its layout as inflated.
        DataItemRenderer itemRenderer = DataItemFactory.create(context, helper, item.getItemType());
        if (itemRenderer != null) {
            itemRenderer.render();
        }
    }

    public void clearRenderers() {
        DataItemFactory.clear();
    }

}
