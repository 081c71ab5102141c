/*
 * Feeds the dashboard screen by formatting goals, today's date, the app-usage count and the
 * setting entries, and pushing them to an attached DashboardView. Besides the load methods the
 * caller invokes, it listens on the default EventBus for band step and sleep progress and for goal
 * changes, each delivered on the main thread. A progress event at full completion shows an
 * achievement; if today's stored record lacks that flag, it also marks the record and saves it.
 * attachView should come before loads or events, and detachView both clears the view and
 * unregisters from the bus.
 */
package com.caltenex.band.my.j;

import android.content.Context;
import android.support.annotation.DrawableRes;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.f.BandSleepEvent;
import com.caltenex.band.my.f.BandStepEvent;
import com.caltenex.band.my.f.GoalSleepEvent;
import com.caltenex.band.my.f.GoalStepsEvent;
import com.caltenex.band.my.model.UserSettingModel;
import com.caltenex.band.my.model.db.Achievement;
import com.caltenex.band.my.model.db.AppUsage;
import com.caltenex.band.my.model.db.proxy.AchievementDaoProxy;
import com.caltenex.band.my.model.db.proxy.AppUsageDaoProxy;
import com.caltenex.band.my.model.user.provider.UserGoalStepsProvider;
import com.caltenex.band.my.model.user.provider.UserSleepTimeProvider;
import com.caltenex.band.my.o.DashboardView;
import com.caltenex.band.my.view.util.NumberFormatter;
import com.caltenex.band.my.view.util.SleepTimeFormatter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Dashboard presenter
 *
 */

public class DashboardPresenter {

    /**
     * Set by attachView and cleared by detachView; the setting-item and sleep-achieved updates
     * skip their call while it is null.
     */
    private DashboardView view;
    /**
     * Shared DAO proxies used by the load paths; the event handlers create their own achievement
     * proxy instead.
     */
    private AchievementDaoProxy achievementDao = new AchievementDaoProxy();
    private AppUsageDaoProxy appUsageDao = new AppUsageDaoProxy();

    public DashboardPresenter() {
        // Registering here means bus events can reach the subscribe-annotated handlers below
        // before attachView has been called.
        EventBus.getDefault().register(this);
    }

    public void detachView() {
        view = null;

        // Unregistering stops further event delivery; otherwise the bus would keep referencing
        // this presenter.
        EventBus.getDefault().unregister(this);
    }

    public void refreshAppUsage() {
        AppUsage latestUsage = new AppUsageDaoProxy().getLastUsage();

        // With no usage recorded, the count shown is 1.
        int current = 1;
        if (latestUsage != null) {
            current = latestUsage.getUsage();
        }
        // accomplish is asked about the current count before it is shown, and a true answer also
        // shows the usage achievement.
        if (appUsageDao.accomplish(current)) {
            view.showAppUsageAchieved();
        }
        view.setAppUsage(String.valueOf(current));
    }

    public void loadSleepGoal() {
        float goalSleepTime = UserSleepTimeProvider.getGoalSleepTime();
        showSleepGoal(goalSleepTime);
    }

    public void loadStepGoal() {
        int goalSteps = UserGoalStepsProvider.getUserGoalSteps();
        showStepGoal(goalSteps);

        // Today's stored record decides whether the steps badge appears, so the badge survives a
        // reload without a new band event.
        Achievement todayAchievement = achievementDao.getTodayAchievement();
        if (achievementDao.isStepsAchieved(todayAchievement)) {
            showStepsAchieved();
        }
    }

    public void showToday(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        String weekDay = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String suffix;
        // The teens fall to the default, so 11, 12 and 13 get th while 21, 22 and 23 get st, nd
        // and rd.
        switch (day) {
            case 1:
            case 21:
            case 31:
                suffix = "st";
                break;
            case 2:
            case 22:
                suffix = "nd";
                break;
            case 3:
            case 23:
                suffix = "rd";
                break;
            default:
                suffix = "th";
                break;
        }

        // Weekday and month names are English whatever the device locale; the four values go to
        // the format resource in this order.
        String dateToday = context.getString(R.string.today_date, weekDay, month, day, suffix);

        view.setToday(dateToday);
    }

    public void loadSettingItems(Context context) {
        List<UserSettingModel> items = new ArrayList<>();
        // Three entries in display order: profile, goals, about.
        items.add(createSettingItem(context, R.string.profile,
                R.drawable.ic_user_profile,
                UserSettingModel.SettingType.USER_INFO,
                R.drawable.shape_item_profile));
        items.add(createSettingItem(context, R.string.goal_step_setting,
                R.drawable.ic_user_goals,
                UserSettingModel.SettingType.GOAL_STEPS,
                R.drawable.shape_item_goals));
        items.add(createSettingItem(context, R.string.about,
                R.drawable.ic_user_about,
                UserSettingModel.SettingType.ABOUT,
                R.drawable.shape_item_about));

        if (view != null) {
            view.showSettingItems(items);
        }
    }

    public void attachView(DashboardView view) {
        this.view = view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandSleepChanged(BandSleepEvent event) {
        // Completion is compared against 1, so 1.0 or more counts as reached and 0.99 does not.
        if (!isAchieved(event.getData().getCompletion())) {
            return;
        }

        showSleepAchieved();

        // The badge is already shown at this point; if today's record has sleep flagged, the
        // pending notice and the save are skipped, so later events don't write again while the
        // stored flag holds.
        AchievementDaoProxy achievementDao = new AchievementDaoProxy();
        Achievement achievement = achievementDao.getTodayAchievement();
        if (achievementDao.isSleepAchieved(achievement)) {
            return;
        }

        showAchievementPending();

        // The flag is set on the fetched record, which is then handed to insert to persist it.
        achievement.setSleep(true);
        achievementDao.insert(achievement);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandStepChanged(BandStepEvent event) {
        if (!isAchieved(event.getData().getCompletion())) {
            return;
        }

        showStepsAchieved();

        AchievementDaoProxy achievementDao = new AchievementDaoProxy();
        Achievement achievement = achievementDao.getTodayAchievement();
        if (achievementDao.isStepsAchieved(achievement)) {
            return;
        }

        showAchievementPending();

        achievement.setSteps(true);
        achievementDao.insert(achievement);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoalSleepChangeEvent(GoalSleepEvent goalSleepChangeEvent) {
        float goal = goalSleepChangeEvent.getGoal();
        showSleepGoal(goal);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoalStepsChangeEvent(GoalStepsEvent goalStepsEvent) {
        int goal = goalStepsEvent.getGoal();
        showStepGoal(goal);
    }

    private UserSettingModel createSettingItem(Context context, int stringResId, int iconRes, UserSettingModel.SettingType type, @DrawableRes int itemBgRes) {
        UserSettingModel item = new UserSettingModel();
        item.setName(context.getString(stringResId));
        // Picasso.get().load returns a request for the drawable; the item carries it so that the
        // code binding the item can load the icon.
        item.setIcon(Picasso.get().load(iconRes));
        item.setType(type);
        item.setItemBg(itemBgRes);
        return item;
    }

    private boolean isAchieved(float completion) {
        return 1 <= completion;
    }

    private void showSleepAchieved() {
        if (view != null) {
            view.showSleepAchieved();
        }
    }

    private void showStepsAchieved() {
        view.showStepsAchieved();
    }

    private void showAchievementPending() {
        view.showAchievementPending();
    }

    private void showSleepGoal(float goalSleepTime) {
        String formatGoalSleepTime = SleepTimeFormatter.format(goalSleepTime);
        view.setSleepGoal(formatGoalSleepTime);
    }

    private void showStepGoal(int goalSteps) {
        // The goal is formatted with the grouping pattern ###,### before display.
        String formatGoalSteps = NumberFormatter.format(goalSteps, "###,###");
        view.setStepGoal(formatGoalSteps);

        // Showing the step goal also re-applies today's stored sleep achievement, so a load or
        // goal change restores the sleep badge.
        Achievement todayAchievement = achievementDao.getTodayAchievement();
        if (achievementDao.isSleepAchieved(todayAchievement)) {
            showSleepAchieved();
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
