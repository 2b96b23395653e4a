/*
 * Shows one checkable row per product variant, with color and size labels taken from the product's
 * attributes, and turns the checked rows into ProductItemModel entries. Each holder is recorded in
 * itemViewList when it binds. getEnlistProductModelList walks those holders, reads their checkbox
 * and id, and replaces the static productItemModelList. Row taps and checkbox changes rebuild that
 * list and remove entries from it. The activity reads it to validate, then fills in the returned
 * items.
 */
package bd.com.evaly.merchant.ui.main.products.enlist;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.model.dataModel.product.ProductDetailsModel;
import bd.com.evaly.merchant.model.dataModel.product.ProductItemModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class ProductEnlistAdapter extends RecyclerView.Adapter<ProductEnlistAdapter.ProductEnlistViewHolder> {

    /**
     * Static, so every adapter instance and holder share one list. It is replaced with a new list
     * on each getEnlistProductModelList call, and removeItem acts on whichever list is current.
     */
    public static List<ProductItemModel> productItemModelList = new ArrayList<>();
    /**
     * A holder is added on its first bind only, so a recycled holder appears here once.
     */
    public List<ProductEnlistViewHolder> itemViewList = new ArrayList<>();
    private List<ProductDetailsModel.ProductVariants> variantsList;
    private List<ProductDetailsModel.AttributesModel> attributesList;
    private Activity context;

    public ProductEnlistAdapter(List<ProductDetailsModel.ProductVariants> variantsModelList, List<ProductDetailsModel.AttributesModel> attributesList, Activity context) {
        this.variantsList = variantsModelList;
        this.attributesList = attributesList;
        this.context = context;
    }

    @Override
    public ProductEnlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductEnlistViewHolder(LayoutInflater.from(context).inflate(R.layout.product_enlist_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductEnlistViewHolder holder, int position) {
        ProductDetailsModel.ProductVariants model = variantsList.get(position);

        // Stored as text and parsed with Integer.parseInt when the selection is built or trimmed;
        // non-numeric ids throw there.
        holder.id = model.getVariant_id();
        holder.tvVariantTitle.setText(model.getProduct_name());

        try {
            // For each attribute index i, the variant's i-th attribute value is looked up as a
            // key. Example: for attributes [Color, Size] and values [a, b], a matching Color key
            // fills and shows the color row, and b matching a Size key fills and shows the size
            // row. Only the size row is hidden first. If the variant has fewer values than there
            // are attributes, get(i) throws, the exception is logged, and the holder is not added
            // to itemViewList, so its checkbox never counts.
            if (attributesList.size() > 0) {
                holder.llVariantSize.setVisibility(View.GONE);
                for (int i = 0; i < attributesList.size(); i++) {

                    if (!getColor(model.getAttribute_values().get(i)).equalsIgnoreCase("")) {
                        holder.tvVariantColor.setText(getColor(model.getAttribute_values().get(i)));
                        holder.llVariantColor.setVisibility(View.VISIBLE);
                    }
                    if (!getSize(model.getAttribute_values().get(i)).equalsIgnoreCase("")) {
                        holder.tvVariantSize.setText(getSize(model.getAttribute_values().get(i)));
                        holder.llVariantSize.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                holder.llVariantSize.setVisibility(View.GONE);
                holder.llVariantColor.setVisibility(View.GONE);
            }

            // A recycled holder is bound many times but listed once.
            if (!itemViewList.contains(holder))
                itemViewList.add(holder);

        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return variantsList.size();
    }

    /**
     * Looks only at attributes named "Color", ignoring case. It returns the color text of the last
     * value whose key matches, or "" when nothing matches, which the caller treats as no color.
     */
    private String getColor(String value) {
        String colorItem = "";
        for (ProductDetailsModel.AttributesModel aModel : attributesList) {
            if (aModel.getAttribute_name().equalsIgnoreCase("Color")) {
                for (int v = 0; v < aModel.getAttribute_values().size(); v++) {
                    if (aModel.getAttribute_values().get(v).getKey().equalsIgnoreCase(value)) {
                        colorItem = aModel.getAttribute_values().get(v).getColor();
                    }
                }
            }
        }

        return colorItem;
    }

    /**
     * Matches any attribute whose lowercased name contains "size". It returns the getColor() text
     * of the last matching value, or "" when nothing matches.
     */
    private String getSize(String value) {
        String sizeItem = "";
        for (ProductDetailsModel.AttributesModel aModel : attributesList) {
            if (aModel.getAttribute_name().toLowerCase().contains("size")) {
                for (int v = 0; v < aModel.getAttribute_values().size(); v++) {
                    if (aModel.getAttribute_values().get(v).getKey().equalsIgnoreCase(value)) {
                        sizeItem = aModel.getAttribute_values().get(v).getColor();
                    }
                }
            }
        }

        return sizeItem;
    }

    /**
     * Builds a fresh list from the recorded holders that are checked, parsing each holder's
     * current variant id. The other four fields start as null and are filled by the activity. The
     * result is also stored in the static field, so holders' removeItem works on it.
     */
    public List<ProductItemModel> getEnlistProductModelList() {
        productItemModelList = new ArrayList<>();
        for (ProductEnlistViewHolder holder : itemViewList) {
            if (holder.cbVariant.isChecked()) {
                ProductItemModel model = new ProductItemModel(Integer.parseInt(holder.id), null, null, null, null);
                productItemModelList.add(model);
            }
        }
        return productItemModelList;
    }

    class ProductEnlistViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cbVariant)
        CheckBox cbVariant;
        @BindView(R.id.tvVariantTitle)
        TextView tvVariantTitle;
        @BindView(R.id.tvVariantColor)
        TextView tvVariantColor;
        @BindView(R.id.tvVariantSize)
        TextView tvVariantSize;
        @BindView(R.id.llVariantColor)
        LinearLayout llVariantColor;
        @BindView(R.id.llVariantSize)
        LinearLayout llVariantSize;
        @BindView(R.id.llVariant)
        LinearLayout llVariant;

        /**
         * Variant id of the currently bound position, set in onBindViewHolder.
         */
        String id;

        public ProductEnlistViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Tapping the row toggles the checkbox. Unchecking also removes the variant directly,
            // while checking relies on the checkbox listener below to rebuild the list.
            llVariant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cbVariant.isChecked()) {
                        cbVariant.setChecked(false);
                        removeItem(variantsList.get(getLayoutPosition()).getVariant_id());
                    } else {
                        cbVariant.setChecked(true);
                    }
                }
            });

            // Every change rebuilds the shared list from all recorded holders. On uncheck it then
            // removes the entry for the variant at this holder's current layout position.
            cbVariant.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    getEnlistProductModelList();
                    if (!isChecked) {
                        Logger.d(getLayoutPosition());
                        removeItem(variantsList.get(getLayoutPosition()).getVariant_id());
                    }
                }
            });
        }

        /**
         * Removes the entries whose numeric id equals the parsed id.
         */
        public void removeItem(String id) {
            for (ProductItemModel model : productItemModelList) {
                Logger.json(new Gson().toJson(model));
                if (model.getId() == Integer.parseInt(id)) {
                    productItemModelList.remove(model);
                    Logger.d(model.getId());
                    Logger.d(productItemModelList.size());
                }
            }
        }

        public void addItem() {
            for (ProductItemModel model : productItemModelList) {
                if (model.getId() == Integer.parseInt(id)) {
                    productItemModelList.remove(model);
                }
            }
        }
    }
}
