/*
 * Alert dialog for picking one goal value from a number wheel, with a unit label beside it.
 * Callers set the items, starting position, units, unit position and listener before show().
 * show() builds a new view from them each time, so changes take effect on the next show(). OK
 * passes the picked index to the listener; Cancel only dismisses.
 */
package com.caltenex.band.my.view.component.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.caltenex.band.blulory.R;

import java.util.List;

public class GoalsSelectDialog extends AlertDialog {
    /**
     * Untyped, so any objects can be listed; each is displayed through String.valueOf.
     */
    private List items;
    private int itemPosition;
    private List<String> units;
    private int unitPosition;
    private OnItemSelectedListener listener;

    public GoalsSelectDialog(Context context) {
        super(context);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setUnits(List<String> units) {
        this.units = units;
    }

    public void setUnitPosition(int unitPosition) {
        this.unitPosition = unitPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        View view = getLayoutInflater().inflate(R.layout.dialog_goals_select, null);
        final NumberPicker picker = view.findViewById(R.id.np_goal);
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        // Displayed values go in before the maximum so that the range 0 to n-1 matches the array.
        // An empty list makes the maximum -1, which NumberPicker rejects.
        picker.setDisplayedValues(texts);
        picker.setMaxValue(texts.length - 1);
        picker.setValue(itemPosition);
        ((TextView) view.findViewById(R.id.tv_goal_unit)).setText(units.get(unitPosition));
        setView(view);
        setButton(BUTTON_POSITIVE, getContext().getString(android.R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reports the wheel index, not the item, so the listener must be set before OK is
                // pressed.
                listener.onItemSelected(picker.getValue());
            }
        });
        setButton(BUTTON_NEGATIVE, getContext().getString(android.R.string.cancel), (OnClickListener) null);
        super.show();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
