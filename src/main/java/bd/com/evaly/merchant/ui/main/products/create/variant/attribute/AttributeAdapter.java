package bd.com.evaly.merchant.ui.main.products.create.variant.attribute;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.variant.AttributeDataModel;
import bd.com.evaly.merchant.model.dataModel.variant.AttributeValuesDataModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;

/**
 * Lists attributes by name and nests an AttributeWithImageAdapter under each one that has values
 * in hashMap, which is keyed by attribute name.
 */
public class AttributeAdapter extends RecyclerView.Adapter<AttributeAdapter.AttributeViewHolder> {

    private List<AttributeDataModel> list;
    private List<AttributeDataModel> attributeDataModel;
    private HashMap<String, List<AttributeValuesDataModel>> hashMap;
    private Activity context;
    private RecyclerViewOnItemClickListener listener;

    public AttributeAdapter(Activity context,
                            List<AttributeDataModel> list,
                            RecyclerViewOnItemClickListener listener,
                            HashMap<String, List<AttributeValuesDataModel>> hashMap,
                            List<AttributeDataModel> attributeDataModel
    ) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.hashMap = hashMap;
        this.attributeDataModel = attributeDataModel;
    }

    @Override
    public AttributeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AttributeViewHolder(
                LayoutInflater.from(context).inflate(R.layout.attributes_view, parent, false));
    }

    @Override
    public void onBindViewHolder(AttributeViewHolder holder, int position) {
        AttributeDataModel model = list.get(position);
        holder.tvAttributeName.setText(model.getName());
        // Rows whose name has no entry in hashMap show only the name, with no nested list.
        if (hashMap.get(model.getName()) != null) {
            holder.rvColors.setLayoutManager(new LinearLayoutManager(context));
            try {
                AttributeWithImageAdapter adapter;
                // With no attributes in attributeDataModel, the nested adapter gets a fresh empty
                // AttributeDataModel.
                if (attributeDataModel.size() == 0) {
                    adapter = new AttributeWithImageAdapter(hashMap.get(model.getName()), new AttributeDataModel(), context);
                } else {
                    holder.rvColors.setVisibility(View.VISIBLE);
                    AttributeDataModel attributeDataModel1 = new AttributeDataModel();
                    // Names match case-insensitively and the last match wins. If nothing matches,
                    // the empty model from above is passed.
                    for (AttributeDataModel attributeDataModel : attributeDataModel) {
                        if (model.getName().equalsIgnoreCase(attributeDataModel.getName()))
                            attributeDataModel1 = attributeDataModel;
                    }
                    adapter = new AttributeWithImageAdapter(hashMap.get(model.getName()), attributeDataModel1, context);
                }
                holder.rvColors.setAdapter(adapter);
            } catch (Exception e) {
                Logger.d(e.getMessage());
            }
        } else {
            holder.rvColors.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class AttributeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvAttributeName)
        TextView tvAttributeName;
        @BindView(R.id.rvColors)
        RecyclerView rvColors;

        public AttributeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click reports the item at the row's current layout position.
                    listener.onRecyclerViewItemClickListener(list.get(getLayoutPosition()));
                }
            });
        }
    }
}
