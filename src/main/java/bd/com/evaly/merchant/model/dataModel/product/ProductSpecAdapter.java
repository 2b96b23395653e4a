/*
 * Shows a list of product specifications in a RecyclerView, one row per entry with its name and
 * value. onCreateViewHolder inflates specification_view through the stored Activity. Each new
 * holder binds its two TextViews with ButterKnife. onBindViewHolder then copies the name and value
 * of the entry at the given position into them. The adapter keeps the caller's list reference, so
 * changes to that list appear on screen only after the adapter is notified.
 */
package bd.com.evaly.merchant.model.dataModel.product;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ProductSpecAdapter extends RecyclerView.Adapter<ProductSpecAdapter.SpecViewHolder> {

    private Activity context;
    private List<ProductDetailsModel.ProductSpecification> list;

    public ProductSpecAdapter(List<ProductDetailsModel.ProductSpecification> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public SpecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved against it.
        return new SpecViewHolder(LayoutInflater.from(context).inflate(R.layout.specification_view, parent, false));
    }

    @Override
    public void onBindViewHolder(SpecViewHolder holder, int position) {

        // RecyclerView passes positions from 0 to getItemCount() - 1, so each index is within the
        // list.
        ProductDetailsModel.ProductSpecification specification = list.get(position);

        holder.tvSpecTitle.setText(specification.getSpecification_name());
        holder.tvSpecValue.setText(specification.getSpecification_value());

    }

    @Override
    public int getItemCount() {
        // The list must be non-null by the time the RecyclerView first asks for the count.
        return list.size();
    }

    class SpecViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSpecTitle)
        TextView tvSpecTitle;
        @BindView(R.id.tvSpecValue)
        TextView tvSpecValue;

        public SpecViewHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields through ProductSpecAdapter$SpecViewHolder_ViewBinding;
            // the returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);

        }
    }
}
