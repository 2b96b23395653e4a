/*
 * Shows ProductEnlistedModel items in the same shop-owner card layout as the product list, with a
 * name, a formatted price and the first image. Each holder attaches one click listener when it is
 * created. At tap time that listener finds the item through the layout position and passes the
 * model object to the listener.
 */
package bd.com.evaly.merchant.ui.main.products.myProduct.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.databinding.ProductViewShopOwnerBinding;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.product.ProductEnlistedModel;
import bd.com.evaly.merchant.utils.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Grid cells of the shop's enlisted items; a tap hands the item to the listener.
 */
public class EnlistedProductAdapter extends RecyclerView.Adapter<EnlistedProductAdapter.EnlistedProductViewHolder> {

    private List<ProductEnlistedModel> list;
    private Activity context;
    private RecyclerViewOnItemClickListener listener;

    public EnlistedProductAdapter(List<ProductEnlistedModel> list, Activity context, RecyclerViewOnItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public EnlistedProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EnlistedProductViewHolder(ProductViewShopOwnerBinding.inflate(context.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EnlistedProductViewHolder holder, int position) {
        ProductEnlistedModel model = list.get(position);
        holder.binding.tvTitle.setText(model.getItemName());
        // Whatever formatePrice returns is shown after the taka sign and a single space.
        holder.binding.tvPrice.setText(String.format("৳ %s", Utils.formatePrice(model.getItemPrice())));
        // Only the first image is used, and a null or empty image list starts no image load at
        // all.
        if (model.getItemImages() != null && model.getItemImages().size() > 0)
            Glide.with(context).load(model.getItemImages().get(0)).apply(new RequestOptions().placeholder(R.drawable.placeholder)).into(holder.binding.ivProductImage);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class EnlistedProductViewHolder extends RecyclerView.ViewHolder {

        ProductViewShopOwnerBinding binding;

        EnlistedProductViewHolder(ProductViewShopOwnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read inside the lambda when the row is tapped, so the listener
            // follows the holder as it is rebound to other rows.
            itemView.setOnClickListener(v -> listener.onRecyclerViewItemClickListener(list.get(getLayoutPosition())));
        }
    }
}
