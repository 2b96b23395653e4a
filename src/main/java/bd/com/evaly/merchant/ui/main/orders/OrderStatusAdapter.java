/*
 * Each OrderStatus in the list is bound to a CustomOrderStatusBinding row showing its status text,
 * converted date and note, and the top and bottom connector lines are toggled by position. The
 * list is the caller's own object, so the caller must notify the adapter after changing it.
 */
package bd.com.evaly.merchant.ui.main.orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.databinding.CustomOrderStatusBinding;
import bd.com.evaly.merchant.model.dataModel.order.OrderStatus;
import bd.com.evaly.merchant.utils.CommonUtils;

import java.util.List;

/**
 * The order's timeline (custom_order_status rows); the connecting lines end at the first and last
 * entries.
 */
public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.MyViewHolder> {

    private List<OrderStatus> list;
    private Context context;

    public OrderStatusAdapter(List<OrderStatus> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(CustomOrderStatusBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OrderStatus model = list.get(position);

        holder.binding.status.setText(model.getOrderStatus());
        holder.binding.time.setText(CommonUtils.getNewConvertedTime(model.getDate()));
        holder.binding.note.setText(model.getNote());
        // With three entries, row 0 hides its top line, row 2 hides its bottom line, and row 1
        // shows both. A single entry hides both. INVISIBLE keeps the space the line takes up.
        holder.binding.lineTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.binding.lineBottom.setVisibility(position == list.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        CustomOrderStatusBinding binding;

        MyViewHolder(CustomOrderStatusBinding binding) {
            // The binding's root becomes the item view, and the holder keeps the binding so
            // onBindViewHolder can reach its views.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
