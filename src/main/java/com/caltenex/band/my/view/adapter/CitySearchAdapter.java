/*
 * Shows a city list and filters it by a typed query through Android's Filter. The full list stays
 * in cities, while the adapter's shown data is swapped for each result. performFiltering builds a
 * new match list on a worker thread, and publishResults passes it on the UI thread to showResults,
 * which toggles the empty view and replaces the data. Because setNewData gets a fresh list each
 * time, cities remains the full source for later queries.
 */
package com.caltenex.band.my.view.adapter;

import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.CityModel;

import java.util.ArrayList;
import java.util.List;

public class CitySearchAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> implements Filterable {

    private List<CityModel> cities;
    TextView emptyView;

    public CitySearchAdapter(List<CityModel> cities, TextView emptyView) {
        super(R.layout.item_city, cities);
        this.cities = cities;
        this.emptyView = emptyView;
    }

    private void showResults(ArrayList<CityModel> results) {
        // An empty result shows the empty view; otherwise it becomes INVISIBLE rather than GONE,
        // so it keeps its space.
        if (results.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }

        setNewData(results);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityModel item) {
        helper.setText(R.id.tv_name, item.getName());
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<CityModel> arrayList = new ArrayList<>();

                for (CityModel model : cities) {
                    String cityPinyin = model.getPinyin();
                    String cityName = model.getName();

                    // A city matches when its pinyin begins with the query or its name contains it
                    // anywhere; both checks are case-sensitive, and an empty query matches every
                    // city.
                    if (cityPinyin.startsWith(constraint.toString()) || cityName.contains(constraint)) {
                        arrayList.add(model);
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.count = arrayList.size();
                filterResults.values = arrayList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering always stores an ArrayList in values.
                ArrayList<CityModel> resultValues = (ArrayList<CityModel>) results.values;
                showResults(resultValues);
            }
        };
    }

}
