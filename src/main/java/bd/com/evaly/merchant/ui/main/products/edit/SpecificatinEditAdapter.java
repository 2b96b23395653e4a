/*
 * Binds each ProductSpecification's name and value into specification_view rows and makes their
 * remove icon visible for editing. The adapter removes nothing itself; an EventBus subscriber
 * decides. A spec marked with the delete action stays in the list but takes up no space, so row
 * positions keep matching list indexes.
 */
package bd.com.evaly.merchant.ui.main.products.edit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.event.AppEvent;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.product.ProductDetailsModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Specification rows of the edit screen. The cross posts AppEvent "remove_spec" with the row's
 * position; rows whose action is "delete" are hidden. Row taps are not handed to the listener.
 */
public class SpecificatinEditAdapter extends RecyclerView.Adapter<SpecificatinEditAdapter.SpecViewHolder> {

    private List<ProductDetailsModel.ProductSpecification> list;
    private Activity context;

    public SpecificatinEditAdapter(List<ProductDetailsModel.ProductSpecification> list, Activity context, RecyclerViewOnItemClickListener listener) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public SpecViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpecViewHolder(LayoutInflater.from(context).inflate(R.layout.specification_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SpecViewHolder holder, int position) {
        ProductDetailsModel.ProductSpecification specification = list.get(position);
        holder.tvSpecTitle.setText(specification.getSpecification_name());
        holder.tvSpecValue.setText(specification.getSpecification_value());
        // Hiding the row alone would leave a gap, so its height is also set to 0. Both settings
        // are reset for other rows because a recycled holder may have been hidden.
        holder.itemView.setVisibility("delete".equals(specification.getAction()) ? View.GONE : View.VISIBLE);
        holder.itemView.getLayoutParams().height = "delete".equals(specification.getAction()) ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SpecViewHolder extends RecyclerView.ViewHolder {

        TextView tvSpecTitle, tvSpecValue;
        ImageView ivCross;

        SpecViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder so that binding avoids repeated findViewById calls.
            tvSpecTitle = itemView.findViewById(R.id.tvSpecTitle);
            tvSpecValue = itemView.findViewById(R.id.tvSpecValue);
            ivCross = itemView.findViewById(R.id.ivCross);
            ivCross.setVisibility(View.VISIBLE);
            // The position is read at tap time. It can be RecyclerView.NO_POSITION (-1) while the
            // row is being removed, and that value is posted unchanged.
            ivCross.setOnClickListener(v -> EventBus.getDefault().post(new AppEvent<>("remove_spec", getAdapterPosition())));
        }
    }
}
