/*
 * Configures the shared statistics screen for GPS running by supplying its default page, which is
 * today's run fragment, along with the history menu, the back icon and the running title and
 * color. Opening history swaps in the run-path history fragment under its own title. Going back
 * while that page is current shows the menu and the running title again, then defers to the base
 * class.
 */
package com.caltenex.band.my.view.activity;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.view.activity.base.BaseBandStatisticsActivity;
import com.caltenex.band.my.view.fragment.RunPathHistoryFragment;
import com.caltenex.band.my.view.fragment.TodayGpsRunFragment;
import com.caltenex.band.my.view.fragment.base.BaseFragement;

public class BandRunStatisticsActivity extends BaseBandStatisticsActivity {
    @Override
    protected void applyGpsRunStyle() {
        setTitleBarColor(R.color.color_gps_run_start);
        setTitleText(R.string.gps_run);
    }

    @Override
    protected void setupHistoryPage() {
        showFragment(RunPathHistoryFragment.newInstance());
        setTitleText(R.string.gps_run_data);
    }

    @Override
    public void navigateBack() {
        // Leaving the history page restores the menu and the default title
        if (getCurrentFragment() instanceof RunPathHistoryFragment) {
            setMenuVisible(true);
            setTitleText(R.string.gps_run);
        }
        super.navigateBack();
    }

    @Override
    protected int getMenuRes() {
        return R.menu.history_menu;
    }

    @Override
    protected int getBackIconRes() {
        return R.drawable.selector_title_back;
    }

    @Override
    protected BaseFragement createDefaultFragment() {
        return TodayGpsRunFragment.newInstance();
    }
}
