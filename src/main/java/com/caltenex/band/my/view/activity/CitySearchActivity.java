/*
 * Lets the user search a fixed list of cities. The list is read from a bundled raw text file once,
 * when the screen is created. It is handed to CitySearchAdapter together with the empty-state
 * view, and the adapter's filter narrows it on every edit of the search box.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.CityModel;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.adapter.CitySearchAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class CitySearchActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, CitySearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_search);
        setupToolbar(getString(R.string.city_search_title));

        List<CityModel> cities = new ArrayList<>();
        // Each line of the file becomes one CityModel built from its first two comma-separated
        // fields, and further fields are ignored. The whole file is read on the main thread before
        // the list is shown.
        Scanner scanner = new Scanner(getResources().openRawResource(R.raw.cities), "UTF-8");
        while (scanner.hasNextLine()) {
            String[] city = scanner.nextLine().split(",");
            cities.add(new CityModel(city[0], city[1]));
        }
        // Closing the Scanner also closes the raw resource stream it wraps.
        scanner.close();

        // The adapter receives the full parsed list once; every later search filters against it.
        final CitySearchAdapter adapter = new CitySearchAdapter(cities, (TextView) findViewById(R.id.tv_empty));
        RecyclerView rcvCity = findViewById(R.id.rcv_city);
        rcvCity.setLayoutManager(new LinearLayoutManager(this));
        rcvCity.setAdapter(adapter);
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter always gets the whole current text rather than the changed span, so
                // each edit re-runs the search from the complete query.
                adapter.getFilter().filter(s);
            }
        });
    }
}
