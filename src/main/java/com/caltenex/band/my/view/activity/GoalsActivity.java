/*
 * Lets the user view and change three goals: steps, sleep and water intake. onCreate binds views,
 * registers the activity with GoalsPresenter and asks for all three goals. The labels are updated
 * only by the show callbacks. Tapping a row opens GoalsSelectDialog with a value list from a
 * provider and the current choice preselected. The picked index is turned back into a value and
 * handed to the presenter to save. Only the water goal is remembered here, in waterIntakeCups; the
 * sleep and step positions come from their providers.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.j.GoalsPresenter;
import com.caltenex.band.my.model.user.provider.DrinkWaterReminderProvider;
import com.caltenex.band.my.model.user.provider.UserGoalStepsProvider;
import com.caltenex.band.my.model.user.provider.UserSleepTimeProvider;
import com.caltenex.band.my.contract.GoalsView;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.component.dialog.GoalsSelectDialog;
import com.caltenex.band.my.view.util.NumberFormatter;
import com.caltenex.band.my.view.util.SleepTimeFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置运动目标.
 */

public class GoalsActivity extends BaseActivity implements GoalsView {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_goal_steps)
    TextView tvGoalSteps;
    @BindView(R.id.tv_goal_sleep)
    TextView tvGoalSleep;
    @BindView(R.id.tv_goal_water_intake)
    TextView tvGoalWaterIntake;

    private GoalsPresenter presenter = new GoalsPresenter();

    /**
     * Last water goal shown, used to preselect the dialog; it stays 8 until showWaterIntake runs,
     * and saving does not change it by itself.
     */
    private int waterIntakeCups = 8;

    /**
     * 获取数据.
     */
    private void loadGoals() {
        // Three separate requests, each matched by its own show callback.
        presenter.getStepsGoal();
        presenter.getSleepGoal();
        presenter.getWaterIntake();
    }

    /**
     * 保存睡眠目标.
     */
    private void saveSleepGoal(float sleepGoal) {
        // Only saves; the sleep label changes when showSleepGoal is called, not here.
        presenter.saveSleepGoal(sleepGoal);
    }

    /**
     * 保存运动步数目标.
     */
    private void saveStepsGoal(int stepsGoal) {
        presenter.saveStepsGoal(stepsGoal);
    }

    /**
     * 保存喝水目标.
     */
    private void saveWaterIntake(int waterIntake) {
        presenter.saveWaterIntake(waterIntake);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        tvToolbarTitle.setText(R.string.goal_step_setting);
    }

    /**
     * items is a raw List so it can carry Float, String or Integer values; itemPosition preselects
     * a value, while initialPosition selects among units, which every caller fills with one entry
     * and selects with 0.
     */
    private void showSelectDialog(String title, List items, int itemPosition,
                                  List<String> units, int initialPosition,
                                  GoalsSelectDialog.OnItemSelectedListener onItemSelectedListener) {
        GoalsSelectDialog dialog = new GoalsSelectDialog(this);
        dialog.setTitleText(title);
        dialog.setItems(items);
        dialog.setItemPosition(itemPosition);
        dialog.setUnits(units);
        dialog.setUnitPosition(initialPosition);
        dialog.setOnItemSelectedListener(onItemSelectedListener);
        dialog.show();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, GoalsActivity.class);
    }

    @Override
    public void showStepsGoal(int stepsGoal) {
        // Passes the count through the "###,###" pattern before inserting it into
        // goal_steps_format.
        String goalSteps = getString(R.string.goal_steps_format,
                NumberFormatter.format(stepsGoal, "###,###"));
        tvGoalSteps.setText(goalSteps);
    }

    @Override
    public void showSleepGoal(float sleepGoal) {
        String goalSleep = getString(R.string.goal_sleep_format, SleepTimeFormatter.format(sleepGoal));
        tvGoalSleep.setText(goalSleep);
    }

    @Override
    public void showWaterIntake(int waterIntake) {
        // Kept so the water dialog reopens on the value last shown.
        waterIntakeCups = waterIntake;

        // Built by concatenation, so 8 becomes "8 " followed by the cups string.
        String goalWaterIntake = waterIntake + " " + getString(R.string.cups);
        tvGoalWaterIntake.setText(goalWaterIntake);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goals);
        ButterKnife.bind(this);
        // Registered before loadGoals so the show callbacks have a view to reach.
        presenter.setView(this);

        initToolbar();
        loadGoals();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @OnClick(R.id.rl_goal_sleep)
    public void onGoalSleepClicked() {
        String title = getString(R.string.sleep_goal);
        List<Float> sleepList = UserSleepTimeProvider.getSleepList();
        // The preselected position comes from the provider, not from the label, so it follows the
        // provider's state.
        int position = UserSleepTimeProvider.getGoalSleepPosition();

        List<String> units = new ArrayList<>();
        units.add(getString(R.string.hours));

        showSelectDialog(title, sleepList, position, units, 0, new GoalsSelectDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int goalSleepPosition) {
                // Maps the index back through the same provider so the saved value matches the
                // list entry shown.
                float goalSleep = UserSleepTimeProvider.getGoalSleep(goalSleepPosition);
                saveSleepGoal(goalSleep);
            }
        });
    }

    @OnClick(R.id.rl_goal_steps)
    public void onGoalStepsClicked() {
        String title = getString(R.string.step_goal);
        List<String> goalStepList = UserGoalStepsProvider.getStepList();
        int position = UserGoalStepsProvider.getGoalStepsPosition();

        List<String> units = new ArrayList<>();
        units.add(getString(R.string.goal_steps_name));

        showSelectDialog(title, goalStepList, position, units, 0, new GoalsSelectDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int goalStepsPosition) {
                int goalSteps = UserGoalStepsProvider.getGoalSteps(goalStepsPosition);
                saveStepsGoal(goalSteps);
            }
        });
    }

    @OnClick(R.id.rl_goal_water_intake)
    public void onGoalWaterIntakeClicked() {
        String title = getString(R.string.goal_water_intake);
        List<Integer> waterCountList = DrinkWaterReminderProvider.getDrinkWaterCountList();
        // Unlike the other two goals, the position is found by looking up waterIntakeCups in the
        // count list.
        int position = DrinkWaterReminderProvider.getDrinkWaterCountPosition(waterIntakeCups);

        List<String> units = new ArrayList<>();
        units.add(getString(R.string.cups));

        showSelectDialog(title, waterCountList, position, units, 0, new GoalsSelectDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int itemPosition) {
                // The list itself holds the cup counts, so the chosen entry is saved directly with
                // no provider lookup.
                saveWaterIntake(waterCountList.get(itemPosition));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

}
