/*
 * Displays each order item as a numbered row showing its name, its unit price times quantity, the
 * line total, and its first image. The item list is held as passed in, and both binding and
 * getItemCount read it directly.
 */
package bd.com.evaly.merchant.ui.main.orders.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.model.dataModel.order.OrderDetailsModel;
import bd.com.evaly.merchant.utils.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class OrderDetailsProductAdapter extends RecyclerView.Adapter<OrderDetailsProductAdapter.MyViewHolder> {

    Context context;
    /**
     * Item list as passed to the constructor; every row is bound from it by position.
     */
    List<OrderDetailsModel.OrderItemsModel> orderDetailsProducts;

    public OrderDetailsProductAdapter(Context context, List<OrderDetailsModel.OrderItemsModel> product_list) {
        this.context = context;
        this.orderDetailsProducts = product_list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_order_details_products, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Rows are numbered from 1, so position 0 shows "1".
        holder.number.setText((position + 1) + "");

        OrderDetailsModel.OrderItemsModel item = orderDetailsProducts.get(position);

        holder.productName.setText(item.getItem_name());

        // Prices and quantities arrive as text, so parsing throws on non-numeric input and
        // quantity must be a whole number. For example, price "120.50" and quantity "3" give
        // 361.5.
        double itemTotalPrice = Double.parseDouble(item.getOrder_time_price()) * Integer.parseInt(item.getQuantity());
        holder.amount.setText(Utils.formatePrice(itemTotalPrice));
        // Shows the formatted unit price, then " x ", then the quantity text exactly as received.
        holder.productQuantity.setText(String.format("%s x %s", Utils.formatePrice(item.getOrder_time_price()), item.getQuantity()));

        // Only the first image is loaded, resized to 300×300 pixels; an item without images loads none.
        Glide.with(context)
                .load(item.getItem_images().isEmpty() ? null : item.getItem_images().get(0))
                .apply(new RequestOptions().override(300, 300))
                .into(holder.productImage);



    }

    @Override
    public int getItemCount() {
        return orderDetailsProducts.size();
    }

    /**
     * Looks up the row's child views once, so binding only sets their contents.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView number, productQuantity;
        TextView productName, amount, variation;

        ImageView productImage;

        View view;

        public MyViewHolder(final View itemView) {
            super(itemView);

            number = itemView.findViewById(R.id.number);
            productName = itemView.findViewById(R.id.productName);
            productQuantity = itemView.findViewById(R.id.price_quan);
            amount = itemView.findViewById(R.id.price);

            productImage = itemView.findViewById(R.id.productImage);
            variation = itemView.findViewById(R.id.variation);

            view = itemView;
        }
    }
}
