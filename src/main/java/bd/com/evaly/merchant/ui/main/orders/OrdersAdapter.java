/*
 * This adapter shows each OrderModel as a row with invoice number, converted date, formatted
 * total, payment status and order status. A tap first notifies the given listener and then opens
 * OrderDetailsActivity. The adapter reads the caller's list directly, so changes to that list need
 * a notify call.
 */
package bd.com.evaly.merchant.ui.main.orders;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.order.OrderModel;
import bd.com.evaly.merchant.ui.main.orders.details.OrderDetailsActivity;
import bd.com.evaly.merchant.utils.CommonUtils;
import bd.com.evaly.merchant.utils.Utils;

import java.util.List;

/**
 * Order rows (custom_order_list); a tap opens the order's details by its invoice.
 */
public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.MyViewHolder> {

    private Context context;
    private List<OrderModel> orderList;
    /**
     * This listener is told about every tap before the details screen starts.
     */
    private RecyclerViewOnItemClickListener listener;

    public OrdersAdapter(Context context, List<OrderModel> orderList, RecyclerViewOnItemClickListener listener) {
        this.context = context;
        this.orderList = orderList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // custom_order_list is a data-binding layout with no generated binding implementation, so
        // its views are looked up by id.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_order_list, parent, false);
        // The holder looks up the five TextViews once, so rebinding does not search the view tree
        // again.
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OrderModel model = orderList.get(position);

        // The invoice number is shown with a leading "#".
        holder.tvOrderId.setText("#" + model.getInvoice_no());
        holder.tvDate.setText(CommonUtils.getNewConvertedTime(model.getDate()));
        // The total is formatted through Utils.formatePrice and prefixed with the taka sign and a
        // space.
        holder.tvAmount.setText(String.format("৳ %s", Utils.formatePrice(model.getTotal())));
        holder.tvPaymentStatus.setText(model.getPayment_status());
        holder.tvStatus.setText(model.getOrder_status());

        // A new listener is set on every bind, so a recycled row always reports the model it
        // currently shows.
        holder.itemView.setOnClickListener(v -> {
            listener.onRecyclerViewItemClickListener(model);
            // The details screen receives the invoice number under the "id" extra. The Activity is
            // started from the context given to the constructor, not from the parent view.
            context.startActivity(new Intent(context, OrderDetailsActivity.class).putExtra("id", model.getInvoice_no()));
        });
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvOrderId, tvDate, tvAmount, tvPaymentStatus, tvStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvOrderId = itemView.findViewById(R.id.tvOrderId);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvPaymentStatus = itemView.findViewById(R.id.tvPaymentStatus);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}
