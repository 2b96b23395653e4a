/*
 * Shows one row per attribute with its name and, when the map holds values for that name, a nested
 * list of those values built by AttributeWithImageAdapter. The nested adapter also receives the
 * attribute from selectedAttributes whose name matches the row, ignoring case, or an empty
 * AttributeDataModel when none matches. Clicking a row passes that row's AttributeDataModel to the
 * supplied listener.
 */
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

public class AttributeAdapter extends RecyclerView.Adapter<AttributeAdapter.AttributeViewHolder> {

    private List<AttributeDataModel> list;
    private List<AttributeDataModel> selectedAttributes;
    /**
     * Keyed by attribute name exactly as getName returns it, so this lookup is case-sensitive,
     * while the match against selectedAttributes is not.
     */
    private HashMap<String, List<AttributeValuesDataModel>> hashMap;
    private Activity context;
    private RecyclerViewOnItemClickListener listener;

    public AttributeAdapter(Activity context,
                            List<AttributeDataModel> list,
                            RecyclerViewOnItemClickListener listener,
                            HashMap<String, List<AttributeValuesDataModel>> hashMap,
                            List<AttributeDataModel> selectedAttributes
    ) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.hashMap = hashMap;
        this.selectedAttributes = selectedAttributes;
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
            // A new layout manager is set on every bind, replacing any that a recycled holder
            // already had.
            holder.rvColors.setLayoutManager(new LinearLayoutManager(context));
            try {
                AttributeWithImageAdapter adapter;
                // With no attributes in selectedAttributes, the nested adapter gets a fresh empty
                // AttributeDataModel.
                if (selectedAttributes.size() == 0) {
                    adapter = new AttributeWithImageAdapter(hashMap.get(model.getName()), new AttributeDataModel(), context);
                } else {
                    holder.rvColors.setVisibility(View.VISIBLE);
                    AttributeDataModel matchedAttribute = new AttributeDataModel();
                    // There is no break, so when several selected attributes share the row's name,
                    // the last one in the list wins; with no match, the empty model created just
                    // above is passed.
                    for (AttributeDataModel attribute : selectedAttributes) {
                        if (model.getName().equalsIgnoreCase(attribute.getName()))
                            matchedAttribute = attribute;
                    }
                    adapter = new AttributeWithImageAdapter(hashMap.get(model.getName()), matchedAttribute, context);
                }
                holder.rvColors.setAdapter(adapter);
            } catch (Exception e) {
                Logger.d(e.getMessage());
            }
        } else {
            // Holders are reused, so clearing the adapter stops a row without values from showing
            // the nested list of an earlier row.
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
                    // The position is read at click time, so it matches the row's current place in
                    // the list rather than its place when the holder was created.
                    listener.onRecyclerViewItemClickListener(list.get(getLayoutPosition()));
                }
            });
        }
    }
}
