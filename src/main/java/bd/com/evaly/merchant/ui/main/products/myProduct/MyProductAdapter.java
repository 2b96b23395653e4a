package bd.com.evaly.merchant.ui.main.products.myProduct;

import android.app.Activity;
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
 * Grid cells of the shop's created products; a tap hands the product to the listener.
 */
public class MyProductAdapter extends RecyclerView.Adapter<MyProductAdapter.MyProductViewHolder> {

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
            itemView.setOnClickListener(v -> listener.onRecyclerViewItemClickListener(list.get(getLayoutPosition())));
        }
    }
}
