/*
 * Shows a row of circular images, one per attribute value, loading each with Glide from the string
 * at the same index in colorList. Clicking an image marks that value as the only selected one,
 * redraws the list, and hands the value to the listener.
 */
package bd.com.evaly.merchant.ui.main.products.details;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.product.ProductDetailsModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ColorButtonAdapter extends RecyclerView.Adapter<ColorButtonAdapter.ColorViewHolder> {

    private List<ProductDetailsModel.AttributesValue> list;
    /**
     * Read in parallel with list: every index below list.size() must exist here, because the row
     * count comes from list alone.
     */
    private List<String> colorList;
    private Activity context;
    private RecyclerViewOnItemClickListener listener;

    public ColorButtonAdapter(
            List<ProductDetailsModel.AttributesValue> list,
            List<String> colorList,
            Activity context,
            RecyclerViewOnItemClickListener listener
    ){
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.colorList = colorList;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(LayoutInflater.from(context).inflate(R.layout.color_button, parent, false));
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        ProductDetailsModel.AttributesValue model = list.get(position);
        // Glide ties the request to the activity's lifecycle and replaces any earlier load into
        // the same reused image view.
        Glide.with(context).load(colorList.get(position)).into(holder.ivColor);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ColorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivColor)
        CircleImageView ivColor;

        public ColorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every value first leaves exactly the clicked one selected.
                    // notifyDataSetChanged then rebinds all rows before the listener is told.
                    for(int i=0; i<list.size(); i++){
                        list.get(i).setSelected(false);
                    }
                    list.get(getLayoutPosition()).setSelected(true);
                    notifyDataSetChanged();
                    listener.onRecyclerViewItemClickListener(list.get(getLayoutPosition()));
                }
            });
        }
    }
}
