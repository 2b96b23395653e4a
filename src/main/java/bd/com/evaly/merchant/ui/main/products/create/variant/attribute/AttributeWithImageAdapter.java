/*
 * Lists one attribute's values by name. Whether images are shown depends only on the attribute's
 * name. For an image row, a nested horizontal list shows the value's images, and the add button
 * picks nothing itself. It only posts an event on the default EventBus for a subscriber to act on.
 */
package bd.com.evaly.merchant.ui.main.products.create.variant.attribute;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.databinding.AttributeValuesAddItemViewBinding;
import bd.com.evaly.merchant.event.AppEvent;
import bd.com.evaly.merchant.model.dataModel.variant.AttributeDataModel;
import bd.com.evaly.merchant.model.dataModel.variant.AttributeValuesDataModel;
import bd.com.evaly.merchant.ui.main.products.create.ProductImageAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The selected values of one attribute. Values of the "Color" attribute also show their images
 * and an add-image button, which posts AppEvent "image" with the value's id as msg.
 */
public class AttributeWithImageAdapter extends RecyclerView.Adapter<AttributeWithImageAdapter.ValueViewHolder> {

    private List<AttributeValuesDataModel> list;
    private AttributeDataModel attribute;
    private Activity context;

    public AttributeWithImageAdapter(List<AttributeValuesDataModel> list, AttributeDataModel attribute, Activity context) {
        this.list = list;
        this.attribute = attribute;
        this.context = context;
    }

    @NonNull
    @Override
    public ValueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ValueViewHolder(AttributeValuesAddItemViewBinding.inflate(context.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ValueViewHolder holder, int position) {
        AttributeValuesDataModel model = list.get(position);
        holder.binding.tvName.setText(model.getValue());
        // The match is exact, so "color" or "Colour" hides the image controls. Both branches set
        // visibility because a recycled holder may have shown images before.
        if ("Color".equals(attribute.getName())) {
            holder.binding.llAddImage.setVisibility(View.VISIBLE);
            holder.binding.rvProductImage.setVisibility(View.VISIBLE);
            // Only the value's id travels in the event, so the subscriber must find the value from
            // it.
            holder.binding.llAddImage.setOnClickListener(v -> EventBus.getDefault().post(new AppEvent<AttributeValuesDataModel>("image", model.getId())));
            holder.binding.rvProductImage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // A new ProductImageAdapter is built on each bind over the value's own image list, so
            // images added to that list appear when this row is bound again.
            holder.binding.rvProductImage.setAdapter(new ProductImageAdapter(model.getImageList(), context, null, model));
        } else {
            holder.binding.llAddImage.setVisibility(View.GONE);
            holder.binding.rvProductImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ValueViewHolder extends RecyclerView.ViewHolder {

        AttributeValuesAddItemViewBinding binding;

        ValueViewHolder(AttributeValuesAddItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
