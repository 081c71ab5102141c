/*
 * Hosts a statistics screen in one fragment container and switches between a default fragment and
 * pages opened by subclasses. atDefault records whether the default fragment is showing. Back from
 * the default page finishes the activity, and back from any other page restores the default. The
 * history menu item hides itself when pressed and asks the subclass to open its history page.
 * menuVisible keeps the item's visibility across menu re-creation.
 */
package com.caltenex.band.my.view.activity.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.view.fragment.base.BaseFragement;

public abstract class BaseBandStatisticsActivity extends BaseActivity {

    private Toolbar toolbar;
    private BaseFragement currentFragment;
    private boolean atDefault;
    private boolean menuVisible = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_statistics);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Both getBackIconRes and applyGpsRunStyle run after the toolbar field is set, so subclass
        // styling may call setTitleBarColor from them.
        toolbar.setNavigationIcon(getBackIconRes());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack();
            }
        });
        applyGpsRunStyle();
        showDefaultFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This runs again after each invalidateOptionsMenu, so the item's visibility always
        // follows the last setMenuVisible call.
        inflateHistoryMenu(menu, getMenuRes()).setVisible(menuVisible);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_band_data_history) {
            setMenuVisible(false);
            setupHistoryPage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    public void navigateBack() {
        if (atDefault) {
            finish();
        } else {
            // Leaving a non-default page shows a newly created default fragment; no back stack is
            // popped.
            showDefaultFragment();
        }
    }

    /**
     * showFragment clears atDefault, so the flag must be set after that call. In the other order,
     * back could never finish the screen.
     */
    private void showDefaultFragment() {
        showFragment(createDefaultFragment());
        atDefault = true;
    }

    protected void setTitleBarColor(int colorRes) {
        toolbar.setBackgroundResource(colorRes);
    }

    protected void setTitleText(int textRes) {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(textRes);
    }

    protected void showFragment(BaseFragement fragment) {
        // commitNow applies the replace synchronously, so the container and currentFragment agree
        // as soon as this returns. No back-stack entry is added, because navigateBack handles back
        // navigation.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitNow();
        currentFragment = fragment;
        atDefault = false;
    }

    /**
     * This is null only before onCreate makes its first showFragment call.
     */
    protected BaseFragement getCurrentFragment() {
        return currentFragment;
    }

    protected void setMenuVisible(boolean visible) {
        menuVisible = visible;
        invalidateOptionsMenu();
    }

    protected abstract void applyGpsRunStyle();

    protected abstract void setupHistoryPage();

    protected abstract int getMenuRes();

    protected abstract int getBackIconRes();

    protected abstract BaseFragement createDefaultFragment();
}
