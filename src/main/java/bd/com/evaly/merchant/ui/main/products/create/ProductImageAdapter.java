/*
 * Shows a list of image sources in a RecyclerView, loading each one with Glide, and lets the user
 * act on a row through a cross icon. A non-null AttributeValuesDataModel switches rows to the
 * small layout. It also makes cross clicks post an image_cross AppEvent on the EventBus carrying
 * that model and the row position. The click listener, when present, receives the same position.
 * The list is held by reference and never changed here, so removing an item is left to whoever
 * handles the click.
 */
package bd.com.evaly.merchant.ui.main.products.create;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.event.AppEvent;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.variant.AttributeValuesDataModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductImageAdapter extends RecyclerView.Adapter<ProductImageAdapter.ProductImageViewHolder> {

    private List<String> list;
    private Activity context;
    private RecyclerViewOnItemClickListener listener;
    private AttributeValuesDataModel dataModel;

    public ProductImageAdapter(List<String> list, Activity context, RecyclerViewOnItemClickListener listener, AttributeValuesDataModel dataModel) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.dataModel = dataModel;
    }

    @Override
    public ProductImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Whether dataModel is present is the only thing that chooses the layout; viewType is
        // ignored.
        if (dataModel != null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.product_image_view_small, parent, false);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.product_image_view, parent, false);
        }
        return new ProductImageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProductImageViewHolder holder, final int position) {
        // Glide shows the placeholder drawable until the image at this position has loaded.
        Glide.with(context).load(list.get(position)).apply(new RequestOptions().placeholder(R.drawable.placeholder)).into(holder.ivProductImage);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ProductImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivProductImage)
        ImageView ivProductImage;
        @BindView(R.id.ivCross)
        ImageView ivCross;

        public ProductImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // getLayoutPosition is read at click time, so it gives the row's current place rather
            // than its place when it was bound.
            ivCross.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onRecyclerViewItemClickListener(getLayoutPosition());
                    Logger.d(getLayoutPosition());
                }
                // The event is posted independently of the listener, so with both present a single
                // click notifies both.
                if (dataModel != null) {
                    EventBus.getDefault().post(new AppEvent<>("image_cross", dataModel, getLayoutPosition()));
                }
            });
        }
    }

}
