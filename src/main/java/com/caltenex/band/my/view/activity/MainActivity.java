/*
 * Builds the dashboard from a header of text fields and three vertical lists. User setting items
 * and goal summaries come from DashboardPresenter, which answers through the DashboardView methods
 * at the bottom. The band data cards are rebuilt on every resume from the connection state and the
 * enabled band functions. The operation rows are fixed when the screen is created. Clicks on cards
 * and operation rows become intents through two switch methods. The presenter is attached in
 * onCreate and detached in onDestroy.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.ble.controller.BandBleController;
import com.caltenex.band.my.j.DashboardPresenter;
import com.caltenex.band.my.model.BandFunctionModel;
import com.caltenex.band.my.model.BandOperationModel;
import com.caltenex.band.my.model.UserSettingModel;
import com.caltenex.band.my.model.band.provider.BandFunctionProvider;
import com.caltenex.band.my.model.db.proxy.AppUsageDaoProxy;
import com.caltenex.band.my.o.DashboardView;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.adapter.BandDataAdapter;
import com.caltenex.band.my.view.adapter.BandSettingAdapter;
import com.caltenex.band.my.view.adapter.UserSettingAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends BaseActivity implements DashboardView {

    private DashboardPresenter presenter;
    /**
     * The setting and operation adapters are created with the activity. dataAdapter needs a
     * Context, so it is built in onCreate, before onResume or any list uses it.
     */
    private final UserSettingAdapter settingAdapter = new UserSettingAdapter();
    private final BandSettingAdapter operationAdapter = new BandSettingAdapter();
    private BandDataAdapter dataAdapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        settingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the step goal setting opens another screen; clicks on other setting types
                // do nothing.
                if (settingAdapter.getItem(position).getType() == UserSettingModel.SettingType.GOAL_STEPS) {
                    startActivity(GoalsActivity.newIntent(MainActivity.this));
                }
            }
        });
        initList(R.id.rcv_user_setting, settingAdapter);

        dataAdapter = new BandDataAdapter(this, new ArrayList<>());
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The card's item type selects the destination. An unmapped type yields null, and
                // the click is then ignored.
                Intent intent = createCardIntent(dataAdapter.getItem(position).getItemType());
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
        initList(R.id.rcv_band_data, dataAdapter);

        // Row position is what createOperationIntent switches on, so the order of these names must
        // match its cases.
        int[] names = {R.string.main_alarms, R.string.main_message_push, R.string.main_watch_faces,
                R.string.main_band_functions, R.string.main_city};
        int[] backgrounds = {R.drawable.shape_item_profile, R.drawable.shape_item_goals, R.drawable.shape_item_about};
        for (int i = 0; i < names.length; i++) {
            // Backgrounds repeat every three rows: i modulo 3 gives rows 0 to 4 the backgrounds 0,
            // 1, 2, 0, 1.
            operationAdapter.addData(new BandOperationModel.BandOperationItem(names[i], false, backgrounds[i % backgrounds.length]));
        }
        operationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(createOperationIntent(position));
            }
        });
        initList(R.id.rcv_band_setting, operationAdapter);

        new AppUsageDaoProxy().recordUsage();
        presenter = new DashboardPresenter();
        // The view must be attached before the load calls that follow, because each of them
        // answers through the callbacks below.
        presenter.attachView(this);
        presenter.showToday(this);
        presenter.refreshAppUsage();
        presenter.loadStepGoal();
        presenter.loadSleepGoal();
        presenter.loadSettingItems(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The card list is cleared first so that repeated resumes do not stack placeholders. Type
        // 1, which createCardIntent maps to the scan screen, is added only while the band is not
        // connected. It comes before one card per enabled function, in provider order.
        dataAdapter.setNewData(new ArrayList<>());
        if (!BandBleController.getInstance().isConnected()) {
            dataAdapter.addPlaceholderData(1);
        }
        for (BandFunctionModel function : BandFunctionProvider.getFunctions()) {
            if (function.isEnable()) {
                dataAdapter.addPlaceholderData(function.getType());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching first stops presenter callbacks into a view that is being torn down. The data
        // adapter's renderers are cleared before the superclass finishes destruction.
        presenter.detachView();
        dataAdapter.clearRenderers();
        super.onDestroy();
    }

    private void initList(int id, RecyclerView.Adapter adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Maps a card type to its detail screen. Types 2 and 3 open statistics for the current
     * moment's date. Any type not listed returns null, which the click handler skips.
     */
    private Intent createCardIntent(int type) {
        switch (type) {
            case 1:
                return BandScanActivity.createIntent(this);
            case 2:
                return BandStepStatisticsActivity.createIntent(this, new Date());
            case 3:
                return BandSleepStatisticsActivity.getStartIntent(this, new Date());
            case 17:
                return BandOnceHeartRateStatisticsActivity.createIntent(this);
            case 4:
                return BandBloodPressureHistoryActivity.createIntent(this);
            case 5:
                return BandBloodOxygenHistoryActivity.createIntent(this);
            case 16:
                return BandActiveHeartRateHistoryActivity.createIntent(this);
            case 48:
                return BandTrainingHistoryActivity.createIntent(this);
            case 32:
                return new Intent(this, BandRunStatisticsActivity.class);
            default:
                return null;
        }
    }

    /**
     * Positions 0 to 3 match the first four operation rows. Every other position opens city
     * search; with five rows, that is position 4 only.
     */
    private Intent createOperationIntent(int position) {
        switch (position) {
            case 0:
                return BandAlarmActivity.createIntent(this);
            case 1:
                return BandMessageManagerActivity.createIntent(this);
            case 2:
                return FindWatchFaceActivity.newIntent(this);
            case 3:
                return BandFunctionActivity.createIntent(this);
            default:
                return CitySearchActivity.createIntent(this);
        }
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    /**
     * Achievement labels are only ever made visible here; nothing in this class hides them again.
     */
    private void show(int id) {
        findViewById(id).setVisibility(View.VISIBLE);
    }

    @Override
    public void setToday(String today) {
        setText(R.id.tv_today, today);
    }

    @Override
    public void setAppUsage(String usage) {
        setText(R.id.tv_app_usage, getString(R.string.main_app_usage, usage));
    }

    @Override
    public void showAppUsageAchieved() {
        show(R.id.tv_usage_achieved);
    }

    @Override
    public void setStepGoal(String goal) {
        setText(R.id.tv_step_goal, getString(R.string.main_step_goal, goal));
    }

    @Override
    public void setSleepGoal(String goal) {
        setText(R.id.tv_sleep_goal, getString(R.string.main_sleep_goal, goal));
    }

    @Override
    public void showStepsAchieved() {
        show(R.id.tv_steps_achieved);
    }

    @Override
    public void showSleepAchieved() {
        show(R.id.tv_sleep_achieved);
    }

    @Override
    public void showAchievementPending() {
        show(R.id.tv_achievement_pending);
    }

    /**
     * setNewData replaces the whole setting list, so a repeated load does not append duplicates.
     */
    @Override
    public void showSettingItems(List<UserSettingModel> items) {
        settingAdapter.setNewData(items);
    }
}
