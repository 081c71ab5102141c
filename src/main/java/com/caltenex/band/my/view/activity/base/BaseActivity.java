/*
 * Shared base for the app's activities, with two helpers. One sets the toolbar title and a back
 * icon that finishes the screen. The other inflates a menu and routes clicks on the history item's
 * custom action view into onOptionsItemSelected.
 */
package com.caltenex.band.my.view.activity.base;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.caltenex.band.blulory.R;

public class BaseActivity extends AppCompatActivity {

    /**
     * The current layout must contain tv_toolbar_title and toolbar, so call this after
     * setContentView.
     */
    protected void setupToolbar(CharSequence title) {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(title);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected MenuItem inflateHistoryMenu(Menu menu, int menuRes) {
        getMenuInflater().inflate(menuRes, menu);
        final MenuItem menuItem = menu.findItem(R.id.menu_band_data_history);
        // A menu item with an action view does not get the normal item click, so the view's click
        // is forwarded to onOptionsItemSelected. The menu resource must contain
        // menu_band_data_history with an action view.
        menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(menuItem);
            }
        });
        return menuItem;
    }
}
