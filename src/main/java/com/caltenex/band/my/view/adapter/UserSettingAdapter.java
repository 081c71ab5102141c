/*
 * Binds each user setting model to a row with its name, icon and row background, all taken from
 * the model.
 */
package com.caltenex.band.my.view.adapter;

import android.widget.ImageView;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.UserSettingModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserSettingAdapter extends BaseQuickAdapter<UserSettingModel, BaseViewHolder> {

    public UserSettingAdapter() {
        super(R.layout.item_user_setting);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSettingModel item) {
        helper.setText(R.id.tv_user_setting_name, item.getName());
        // The model's icon object loads itself into the ImageView, so the model, not this adapter,
        // decides where the image comes from.
        item.getIcon().into((ImageView) helper.getView(R.id.iv_user_setting_icon));
        helper.itemView.setBackgroundResource(item.getItemBg());
    }
}
