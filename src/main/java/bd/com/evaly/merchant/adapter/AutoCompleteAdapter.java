/*
 * Feeds a dropdown from a list that setData replaces wholesale. getCount and getItem read that
 * list instead of ArrayAdapter's own storage. The filter reports the list as it stands, so the
 * dropdown shows whatever was last set.
 */
package bd.com.evaly.merchant.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions for an AutoCompleteTextView. The list comes already filtered by the server, so the
 * filter passes it through unchanged.
 */
public class AutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {

    /**
     * setData copies elements into this list, so later changes to the caller's list do not show
     * here.
     */
    private final List<String> dataList = new ArrayList<>();

    public AutoCompleteAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    /**
     * Does not notify observers itself; a change appears once the filter runs and publishResults
     * calls notifyDataSetChanged.
     */
    public void setData(List<String> list) {
        dataList.clear();
        dataList.addAll(list);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public String getItem(int position) {
        return dataList.get(position);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Hands out the live list itself and ignores the constraint.
                results.values = dataList;
                results.count = dataList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A count of 0, as after setData with an empty list, takes the invalidated branch.
                if (results != null && results.count > 0)
                    notifyDataSetChanged();
                else
                    notifyDataSetInvalidated();
            }
        };
    }
}
