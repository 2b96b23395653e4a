/*
 * Lists every available delivery option with a checkbox and keeps the static
 * DeliveryActivity.deliveryOptionEditList in step with the ticks. The list is reset to the shop's
 * current option ids on attach, and each bind derives the checkbox state from it. Each toggle adds
 * or removes that option's id, so while edits go through this adapter the list holds at most one
 * entry per id.
 */
package bd.com.evaly.merchant.ui.main.shop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.databinding.DeliveryOptionEditViewBinding;
import bd.com.evaly.merchant.model.DeliveryOptionEditModel;
import bd.com.evaly.merchant.model.dataModel.delivaryOption.DelivaryOptionModel;
import bd.com.evaly.merchant.model.dataModel.delivaryOption.ShopDeliveryOptionModel;
import bd.com.evaly.merchant.ui.main.delivery.DeliveryActivity;

import java.util.List;

/**
 * One checkbox row per delivery option; the ticked ones are kept in DeliveryActivity.deliveryOptionEditList,
 * which starts from the shop's current options each time the list is shown.
 */
public class DeliveryOptionEditAdapter extends RecyclerView.Adapter<DeliveryOptionEditAdapter.ViewHolder> {

    private List<ShopDeliveryOptionModel> shopOptions;
    private List<DelivaryOptionModel> options;
    private Activity activity;

    public DeliveryOptionEditAdapter(List<ShopDeliveryOptionModel> shopOptions, List<DelivaryOptionModel> options, Activity activity) {
        this.shopOptions = shopOptions;
        this.options = options;
        this.activity = activity;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Clearing first drops any ids left from an earlier showing, so a reopened list does not
        // keep old ticks.
        DeliveryActivity.deliveryOptionEditList.clear();
        for (ShopDeliveryOptionModel model : shopOptions)
            DeliveryActivity.deliveryOptionEditList.add(new DeliveryOptionEditModel(model.getDelivery_option().getId()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DeliveryOptionEditViewBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int id = options.get(position).getId();
        holder.binding.tvDeliveryOption.setText(options.get(position).getName());
        // Removing the listener before setChecked stops the programmatic tick on a recycled row
        // from editing the list for the id that row showed before.
        holder.binding.checkbox.setOnCheckedChangeListener(null);
        holder.binding.checkbox.setChecked(indexOf(id) >= 0);
        // Trace: shop options 2 and 5 give the list [2, 5]. Ticking 7 finds index -1 and appends
        // it, giving [2, 5, 7]; unticking 5 finds index 1 and removes it, giving [2, 7].
        holder.binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int index = indexOf(id);
            // The index guards make repeated events harmless: ticking an id already present, or
            // unticking an absent one, changes nothing.
            if (isChecked && index < 0)
                DeliveryActivity.deliveryOptionEditList.add(new DeliveryOptionEditModel(id));
            else if (!isChecked && index >= 0)
                DeliveryActivity.deliveryOptionEditList.remove(index);
        });
    }

    /**
     * A linear scan that returns the first position whose delivery option equals id, or -1 when
     * there is none.
     */
    private int indexOf(int id) {
        for (int i = 0; i < DeliveryActivity.deliveryOptionEditList.size(); i++)
            if (DeliveryActivity.deliveryOptionEditList.get(i).getDelivery_option() == id)
                return i;
        return -1;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        DeliveryOptionEditViewBinding binding;

        ViewHolder(DeliveryOptionEditViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
