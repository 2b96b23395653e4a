/*
 * Displays each DelivaryOptionModel as a row showing its name and description. The list is held by
 * reference, so the caller changes it in place and then calls a notify method. Each row holder
 * fills its two text fields through ButterKnife in its constructor.
 */
package bd.com.evaly.merchant.ui.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.model.dataModel.delivaryOption.DelivaryOptionModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class DeliveryOptionnAdapter extends RecyclerView.Adapter<DeliveryOptionnAdapter.DeliveryOptionViewHolder> {

    private Context context ;
    private List<DelivaryOptionModel> list ;

    /**
     * The list is stored as given, not copied, so item count and row contents always reflect the
     * caller's current list.
     */
    public DeliveryOptionnAdapter(List<DelivaryOptionModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public DeliveryOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // the row itself.
        return new DeliveryOptionViewHolder(LayoutInflater.from(context).inflate(R.layout.delivery_option_view,parent,false));
    }

    @Override
    public void onBindViewHolder(DeliveryOptionViewHolder holder, int position) {
        // Row text comes straight from the model at this position; the row count comes from
        // list.size(), so position stays within the list's range.
        holder.tvDeliveryOption.setText(list.get(position).getName());
        holder.tvDeliveryOptionDesc.setText(list.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are package-visible so the binding class can assign them directly.
     */
    class DeliveryOptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDeliveryOption)
        TextView tvDeliveryOption ;
        @BindView(R.id.tvDeliveryOptionDesc)
        TextView tvDeliveryOptionDesc ;



        public DeliveryOptionViewHolder(View itemView) {
            super(itemView);
            // Binding must happen here, before onBindViewHolder reads the text views.
            ButterKnife.bind(this,itemView);
        }
    }
}
