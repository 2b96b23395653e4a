/*
 * Binds each BillInfoModel to a bill_info_item row and passes the tapped model to the click
 * listener. The adapter keeps the list reference it was given, so changes the caller makes to that
 * list appear once the adapter is notified.
 */
package bd.com.evaly.merchant.ui.bill;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.databinding.BillInfoItemBinding;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.bill.BillInfoModel;
import bd.com.evaly.merchant.utils.CommonUtils;

import java.util.List;

/**
 * Bill rows (bill_info_item); a tap hands the bill to the listener.
 */
public class BillsAdapter extends RecyclerView.Adapter<BillsAdapter.MyViewHolder> {

    private List<BillInfoModel> list;
    private Activity context;
    private RecyclerViewOnItemClickListener listener;

    public BillsAdapter(List<BillInfoModel> list, Activity context, RecyclerViewOnItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row gets the parent's layout params
        // and RecyclerView attaches it itself.
        return new MyViewHolder(BillInfoItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        BillInfoModel model = list.get(position);

        // The bill reference is shown with a leading "#", so a reference of 1024 reads "#1024".
        holder.binding.tvOrderId.setText("#" + model.getBill_reference());
        // The amount is printed as the model returns it, followed by " BDT".
        holder.binding.tvAmount.setText(model.getAmount() + " BDT");
        holder.binding.tvDate.setText(CommonUtils.getNewConvertedTime(model.getCreated_at()));
        holder.binding.tvPaymentStatus.setText(model.getBill_status());
        // The listener is set again on every bind because holders are recycled, and it captures
        // the model for this position.
        holder.itemView.setOnClickListener(v -> listener.onRecyclerViewItemClickListener(model));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        BillInfoItemBinding binding;

        MyViewHolder(BillInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
