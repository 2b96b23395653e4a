/*
 * Shows a list of attribute values as tappable cards with single selection. The selection lives in
 * each value's own selected flag, so the list passed in is shared and changed in place. A tap
 * reports the value to the listener, then clears every flag, marks the tapped one and redraws the
 * whole list. Bind then turns each flag into a blue or gray card background.
 */
package bd.com.evaly.merchant.ui.main.products.details;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.product.ProductDetailsModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SizeButtonAdapter extends RecyclerView.Adapter<SizeButtonAdapter.SizeViewHolder> {

    private List<ProductDetailsModel.AttributesValue> list;
    private Activity context;
    private RecyclerViewOnItemClickListener listener;

    public SizeButtonAdapter(List<ProductDetailsModel.AttributesValue> list, Activity context, RecyclerViewOnItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.size_button_view, parent, false);
        return new SizeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SizeViewHolder holder, int position) {
        ProductDetailsModel.AttributesValue model = list.get(position);
        holder.tvSize.setText(model.getColor());

       // Both branches set a color, so a recycled holder never keeps the background of the item it
       // showed before.
       if(model.isSelected()) {
           holder.cardSize.setCardBackgroundColor(context.getResources().getColor(R.color.light_blue));
       }else {
           holder.cardSize.setCardBackgroundColor(context.getResources().getColor(R.color.bright_gray));
       }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SizeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSize)
        TextView tvSize;
        @BindView(R.id.cardSize)
        CardView cardSize;

        public SizeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the flags change, so during the callback the tapped
                    // value and the others still carry the previous selection.
                    listener.onRecyclerViewItemClickListener(list.get(getLayoutPosition()));

                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected(false);
                    }
                    list.get(getLayoutPosition()).setSelected(true);
                    // Every row is redrawn because the previously selected card, wherever it sits
                    // in the list, must lose its highlight too.
                    notifyDataSetChanged();

                }
            });
        }
    }
}
