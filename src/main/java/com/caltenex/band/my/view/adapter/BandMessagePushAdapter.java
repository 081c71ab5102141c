/*
 * Shows message-push types as rows with an icon, a name and a switch. Each switch change is
 * reported to the single registered ItemCheckedListener with the row position, the model's type
 * and the new state. The model is updated first, so the list data already matches the switch when
 * the listener runs.
 */
package com.caltenex.band.my.view.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.MessagePushModel;
import com.kyleduo.switchbutton.SwitchButton;

public class BandMessagePushAdapter extends BaseQuickAdapter<MessagePushModel, BaseViewHolder> {

    private ItemCheckedListener listener;

    public BandMessagePushAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MessagePushModel model) {
        holder.setImageResource(R.id.iv_message_icon, model.getIcon());
        holder.setText(R.id.tv_message_name, model.getName());

        SwitchButton switchButton = holder.getView(R.id.sbtn_message_push);
        // Setting the state without an event means rebinding a recycled row does not call the
        // listener with another model's state.
        switchButton.setCheckedNoEvent(model.isEnable());
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                model.setEnable(isChecked);
                // The layout position is read when the change happens, not captured at bind time,
                // so it still fits after rows move.
                int position = holder.getLayoutPosition();
                listener.onItemChecked(position, model.getType(), isChecked);
            }
        });
        holder.setBackgroundRes(R.id.rl_message, model.getItemBg());
    }

    public void setOnItemCheckedChangeListener(ItemCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives each switch change; type is the model's getType value, and position is the row's
     * current layout position.
     */
    public interface ItemCheckedListener {
        void onItemChecked(int position, int type, boolean isChecked);
    }
}
