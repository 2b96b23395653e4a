/*
 * Renders AlgoliaProductModel search hits in the home product grid card with a name, a price and
 * an image, and passes a tap on a card to the listener with that card's model. Unlike the product
 * adapters, this one sets the click listener on every bind, capturing the model of the row being
 * bound.
 */
package bd.com.evaly.merchant.ui.main.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.databinding.HomeProductGridItemBinding;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.product.AlgoliaProductModel;
import bd.com.evaly.merchant.utils.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ProductViewHolder> {

    private Activity context;
    private List<AlgoliaProductModel> list;
    private RecyclerViewOnItemClickListener listener;

    public SearchResultAdapter(Activity context, List<AlgoliaProductModel> list, RecyclerViewOnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(HomeProductGridItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        AlgoliaProductModel model = list.get(position);
        holder.binding.title.setText(model.getName());
        // The price shown is max_price, placed right after the taka sign with no space; no other
        // price field is read.
        holder.binding.price.setText(String.format("৳%s", Utils.formatePrice(model.getMax_price())));
        // The discount line is hidden on every card, so only one price shows.
        holder.binding.priceDiscount.setVisibility(View.GONE);
        Glide.with(context).load(model.getProduct_image()).apply(new RequestOptions().placeholder(R.drawable.placeholder)).into(holder.binding.image);
        // Each rebind replaces the earlier listener, so a recycled card reports the model it
        // currently shows.
        holder.itemView.setOnClickListener(v -> listener.onRecyclerViewItemClickListener(model));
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
        }
    }
}
