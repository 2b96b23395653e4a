/*
 * Shows the names from a caller-owned list of CategoryModel as rows, reading the list at bind time
 * and at click time. Each holder builds its TextView once at creation, so binding only sets the
 * text.
 */
package bd.com.evaly.merchant.ui.main.products.category;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.databinding.ItemCategorySearchBinding;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.CategoryModel;

import java.util.List;

/**
 * Rows of found categories, each showing the name; a tap hands the category to the listener.
 * item_category_search is a bare row, so the name's TextView is added here.
 */
public class CategorySearchAdapter extends RecyclerView.Adapter<CategorySearchAdapter.CategoryViewHolder> {

    private List<CategoryModel> list;
    private Activity context;
    private RecyclerViewOnItemClickListener listener;

    public CategorySearchAdapter(List<CategoryModel> list, Activity context, RecyclerViewOnItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the Activity's own layout inflater and leaves attaching to
        // RecyclerView.
        return new CategoryViewHolder(ItemCategorySearchBinding.inflate(context.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        CategoryViewHolder(ItemCategorySearchBinding binding) {
            super(binding.getRoot());
            // Converts 16 dp to pixels. At density 2.0 this gives 32 px on each side, and at 2.75
            // it gives 44 px. The cast drops any fraction.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            tvName = new TextView(context);
            tvName.setPadding(padding, padding, padding, padding);
            // Added once per holder, so a recycled row reuses this TextView instead of gaining
            // another.
            binding.linearLayout.addView(tvName);
            // Hands over the CategoryModel at the current layout position as an Object, which the
            // listener casts back.
            itemView.setOnClickListener(v -> listener.onRecyclerViewItemClickListener(list.get(getLayoutPosition())));
        }
    }
}
