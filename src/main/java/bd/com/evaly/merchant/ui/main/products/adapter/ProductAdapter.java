/*
 * Turns a caller-owned list of ProductModel into grid cells made with view binding. The owner
 * changes the list and notifies the adapter. Each bind fills the title and the price text and
 * starts a Glide image load with a placeholder. Each holder's click reads the list at its current
 * layout position.
 */
package bd.com.evaly.merchant.ui.main.products.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.databinding.HomeProductGridItemBinding;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.product.ProductModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Grid cells of public products; a range price shows "min - max", no price shows nothing. A tap
 * hands the product to the listener.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    /**
     * Kept by reference, so getItemCount and clicks always see the caller's latest contents.
     */
    private List<ProductModel> list;
    private Context context;
    private RecyclerViewOnItemClickListener listener;

    public ProductAdapter(List<ProductModel> list, Context context, RecyclerViewOnItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent only for layout params and does not attach the cell, because
        // RecyclerView adds the cell itself.
        return new ProductViewHolder(HomeProductGridItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        ProductModel model = list.get(position);
        holder.binding.title.setText(model.getName());
        // The price type is compared ignoring case, so "Range" and "range" both show min 100 and
        // max 250 as "৳ 100 - 250". Any other type shows only the max, for example "৳ 250".
        if (model.getMax_price() == null)
            holder.binding.price.setText("");
        else if ("range".equalsIgnoreCase(model.getPrice_type()))
            holder.binding.price.setText(String.format("৳ %s - %s", model.getMin_price(), model.getMax_price()));
        else
            holder.binding.price.setText(String.format("৳ %s", model.getMax_price()));
        // Glide shows the placeholder drawable until the image arrives, and the load is tied to
        // this context's lifecycle.
        Glide.with(context).load(model.getProduct_image()).apply(new RequestOptions().placeholder(R.drawable.placeholder)).into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        HomeProductGridItemBinding binding;

        ProductViewHolder(HomeProductGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read at tap time, so the product handed out matches the row as it is
            // laid out now, even after items move.
            itemView.setOnClickListener(v -> listener.onRecyclerViewItemClickListener(list.get(getLayoutPosition())));
        }
    }
}
