package com.caltenex.band.my.view.activity.base;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.caltenex.band.blulory.R;

public class BaseActivity extends AppCompatActivity {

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
}
