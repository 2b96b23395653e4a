/*
 * Drives a searchable checklist. getFilter narrows the full list into filteredList by a
 * case-insensitive substring match, and rows bind from filteredList. Check state lives in one
 * static list shared by every instance, so a value stays checked when the filter hides it and
 * shows it again, until that list is cleared.
 */
package bd.com.evaly.merchant.ui.main.products.create.variant.attribute;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.databinding.ItemSearchFilterBinding;
import bd.com.evaly.merchant.model.dataModel.variant.AttributeValuesDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Checkable rows of an attribute's values, filtered by a search text. The checked values are
 * collected in the static selectedAttributeList, which the caller reads and clears.
 */
public class AttributeValuesAdapter extends RecyclerView.Adapter<AttributeValuesAdapter.AttributeValuesViewHolder> implements Filterable {

    /**
     * Static, so it outlives any one adapter or screen. contains and remove rely on the equals
     * method of AttributeValuesDataModel.
     */
    public static List<AttributeValuesDataModel> selectedAttributeList = new ArrayList<>();

    private List<AttributeValuesDataModel> list;
    private List<AttributeValuesDataModel> filteredList;
    private Activity context;

    public AttributeValuesAdapter(List<AttributeValuesDataModel> list, Activity context) {
        this.list = list;
        // Begins as the same list object, so every value shows until a filter runs.
        this.filteredList = list;
        this.context = context;
    }

    @NonNull
    @Override
    public AttributeValuesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AttributeValuesViewHolder(ItemSearchFilterBinding.inflate(context.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AttributeValuesViewHolder holder, int position) {
        AttributeValuesDataModel model = filteredList.get(position);
        holder.binding.checkBox.setText(model.getValue());
        // Removing the old listener first stops setChecked on a recycled row from firing the
        // previous row's listener and adding or dropping the wrong value.
        holder.binding.checkBox.setOnCheckedChangeListener(null);
        holder.binding.checkBox.setChecked(selectedAttributeList.contains(model));
        holder.binding.checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                // Keeps each value in the list at most once.
                if (!selectedAttributeList.contains(model))
                    selectedAttributeList.add(model);
            } else
                selectedAttributeList.remove(model);
        });
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<AttributeValuesDataModel> result = new ArrayList<>();
                // A null constraint counts as empty. For example, "  Red " becomes "red", which
                // matches "Dark Red" and "RED".
                String search = constraint == null ? "" : constraint.toString().trim().toLowerCase();
                for (AttributeValuesDataModel model : list) {
                    // A null value never matches a non-empty search.
                    if (model.getValue() != null && model.getValue().toLowerCase().contains(search))
                        result.add(model);
                }
                FilterResults filterResults = new FilterResults();
                // An empty search returns the original list object rather than the copy, so values
                // with null text still show.
                filterResults.values = search.isEmpty() ? list : result;
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread after performFiltering finishes on a worker thread, then
                // redraws all rows.
                filteredList = (List<AttributeValuesDataModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    class AttributeValuesViewHolder extends RecyclerView.ViewHolder {

        ItemSearchFilterBinding binding;

        AttributeValuesViewHolder(ItemSearchFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // A tap anywhere on the row toggles the box, which fires the listener set during
            // binding.
            itemView.setOnClickListener(v -> binding.checkBox.toggle());
        }
    }
}
