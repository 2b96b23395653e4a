/*
 * Feeds a RecyclerView a fixed 15 rows, each inflated from the shop-owner product layout with no
 * data bound to it. Tapping any row opens the product details screen with a slide-left transition.
 * The Activity given to the constructor is used both to inflate rows and to navigate.
 */
package bd.com.evaly.merchant.ui.main.products;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.main.products.details.ProductDetailsActivity;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductListViewHolder> {

    /**
     * Must be an Activity rather than a plain Context, because it is used both to inflate rows and
     * to start the details screen and set its transition.
     */
    private Activity context;

    public ProductListAdapter(Activity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ProductListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductListViewHolder(LayoutInflater.from(context).inflate(R.layout.product_view_shop_owner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductListViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 15;
    }

    class ProductListViewHolder extends RecyclerView.ViewHolder{

        public ProductListViewHolder(@NonNull View itemView) {
            super(itemView);
            // The listener is attached once, when the holder is created, so recycled views keep
            // it. It starts the details screen without any extras.
            itemView.setOnClickListener(view -> {
                context.startActivity(new Intent(context, ProductDetailsActivity.class));
                context.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            });
        }
    }

}
