/*
 * Binds MyProductModel items to shop-owner product cards showing a title, an image, and optional
 * approval and enlisted badges, with the price row hidden. Each holder registers its click handler
 * once, when it is created, and finds its item by the row's current layout position. The list
 * passed in must therefore stay in step with the changes the adapter is notified of.
 */
package bd.com.evaly.merchant.ui.main.products.myProduct;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.databinding.ProductViewShopOwnerBinding;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.myProduct.MyProductModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Grid cells of the shop's created products with their approval and enlisted states; a tap hands the product to the listener.
 */
public class MyProductAdapter extends RecyclerView.Adapter<MyProductAdapter.MyProductViewHolder> {

    /**
     * Held by reference, so changes the caller makes appear only after it notifies the adapter.
     */
    private List<MyProductModel> list;
    private Activity context;
    private RecyclerViewOnItemClickListener listener;

    public MyProductAdapter(List<MyProductModel> list, Activity context, RecyclerViewOnItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyProductViewHolder(ProductViewShopOwnerBinding.inflate(context.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyProductViewHolder holder, int position) {
        MyProductModel model = list.get(position);
        holder.binding.tvTitle.setText(model.getProduct_name());
        // The list sends no price; the approval and enlisted states show only when sent.
        holder.binding.tvPrice.setVisibility(View.GONE);
        // A null approval value hides the whole status row, though the text below is still set.
        holder.binding.llStatus.setVisibility(model.getApprovrd() == null ? View.GONE : View.VISIBLE);
        // parseBoolean is true only for "true" in any letter case, so "TRUE" shows Approved while
        // "1", "yes" or null show Pending.
        holder.binding.tvStatus.setText(Boolean.parseBoolean(model.getApprovrd()) ? "Approved" : "Pending");
        holder.binding.tvEnlisted.setVisibility(model.getEnlisted() == null ? View.GONE : View.VISIBLE);
        // The same rule applies: "true" gives Enlisted and any other value Not enlisted, but the
        // badge is hidden when the value is null.
        holder.binding.tvEnlisted.setText(Boolean.parseBoolean(model.getEnlisted()) ? "Enlisted" : "Not enlisted");
        Glide.with(context).load(model.getProduct_image()).apply(new RequestOptions().placeholder(R.drawable.placeholder)).into(holder.binding.ivProductImage);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyProductViewHolder extends RecyclerView.ViewHolder {

        ProductViewShopOwnerBinding binding;

        MyProductViewHolder(ProductViewShopOwnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The layout position is read at tap time, so a recycled holder reports the row it
            // shows now rather than the row it was created for.
            itemView.setOnClickListener(v -> listener.onRecyclerViewItemClickListener(list.get(getLayoutPosition())));
        }
    }
}
