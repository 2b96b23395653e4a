/*
 * Lists a product's variants, each with an image, attribute text, a price and actions that depend
 * on whether the shop has already enlisted it. Enlisted rows offer edit and delete, and other rows
 * offer enlist, which is gated on the shop being approved. Edit and enlist open
 * EnlistBottomSheetFragment for the row's model. Delete confirms in a dialog, calls
 * ProductApiHelper with the stored token and then raises a refresh flag on the shared
 * ProductDetailsViewModel. Section headers are placed by comparing each row with the one before
 * it, so enlisted variants are expected to come before the rest.
 */
package bd.com.evaly.merchant.ui.main.products.details.enlist;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.enlist.EnlistDetailsModel;
import bd.com.evaly.merchant.rest.apiHelper.ProductApiHelper;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;
import bd.com.evaly.merchant.ui.main.products.enlist.bottomsheet.EnlistBottomSheetFragment;
import bd.com.evaly.merchant.utils.Utils;
import bd.com.evaly.merchant.ui.main.products.details.viewmodel.ProductDetailsViewModel;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import java.util.List;

public class EnlistedAdapter extends RecyclerView.Adapter<EnlistedAdapter.EnlistedViewHolder> {

    private Activity context;
    private List<EnlistDetailsModel> itemList;
    private ProductDetailsViewModel viewModel;

    public EnlistedAdapter(Activity context, List<EnlistDetailsModel> itemList, ProductDetailsViewModel viewModel) {
        this.context = context;
        this.itemList = itemList;
        this.viewModel = viewModel;
    }

    @Override
    public EnlistedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EnlistedViewHolder(LayoutInflater.from(context).inflate(R.layout.item_enlist_product, parent, false));
    }

    @Override
    public void onBindViewHolder(EnlistedViewHolder holder, int position) {
        EnlistDetailsModel model = itemList.get(position);
        // Only the first image is loaded, so each model needs a non-empty image list.
        // skipMemoryCache makes Glide bypass its in-memory cache for this load.
        Glide.with(context).load(model.getImages().get(0)).skipMemoryCache(true).into(holder.ivImage);
        holder.tvVariant.setText(model.getAttributes());
        
        // A nonzero discount shows the list price struck through next to the model's discounted
        // price. With zero discount the struck-out view is hidden and the list price alone is
        // shown.
        if(model.getDiscount() != 0.0){
            holder.tvPriceReal.setVisibility(View.VISIBLE);
            holder.tvPriceReal.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvPriceReal.setText(String.format("৳%s", Utils.formatePrice(model.getPrice())));
            holder.tvPrice.setText(String.format("৳%s", Utils.formatePrice(model.getDiscountedPrice())));

        }else{
            holder.tvPriceReal.setVisibility(View.GONE);
            holder.tvPrice.setText(String.format("৳%s", Utils.formatePrice(model.getPrice())));
        }

        // A value of 1 means enlisted and shows edit and delete; any other value shows the enlist
        // button. All three visibilities are set in both branches so recycled holders carry
        // nothing over.
        if (model.getEnlisted() == 1) {
            holder.tvEnlistBtn.setVisibility(View.GONE);
            holder.ivEditBtn.setVisibility(View.VISIBLE);
            holder.ivDeleteBtn.setVisibility(View.VISIBLE);
        } else {
            holder.tvEnlistBtn.setVisibility(View.VISIBLE);
            holder.ivEditBtn.setVisibility(View.GONE);
            holder.ivDeleteBtn.setVisibility(View.GONE);
        }

        // The first row always gets a header named after its own state. A later row gets the
        // "Variants" header only where a row flagged 1 is directly followed by one flagged 0. With
        // flags 1,1,0,0, headers appear at position 0 ("Enlisted Variants") and position 2
        // ("Variants"). With 0,0, only position 0 shows "Variants".
        if (position == 0) {
            holder.tvHeader.setVisibility(View.VISIBLE);
            if (model.getEnlisted() == 1)
                holder.tvHeader.setText("Enlisted Variants");
            else
                holder.tvHeader.setText("Variants");
        } else {
            if (model.getEnlisted() == 0 && itemList.get(position - 1).getEnlisted() == 1) {
                holder.tvHeader.setVisibility(View.VISIBLE);
                holder.tvHeader.setText("Variants");
            } else {
                holder.tvHeader.setVisibility(View.GONE);
            }
        }

        // Listeners are reassigned on every bind, so they capture the model at this position
        // rather than one the holder showed earlier. The cast requires the adapter's Activity to
        // be a FragmentActivity.
        holder.ivEditBtn.setOnClickListener(v -> {
            EnlistBottomSheetFragment bottomSheetFragment = EnlistBottomSheetFragment.getInstance(model);
            bottomSheetFragment.show(((FragmentActivity) context).getSupportFragmentManager(), bottomSheetFragment.getTag());
        });
        holder.ivDeleteBtn.setOnClickListener(v -> {
            DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        // Deletion is keyed by the variant's shop item id and uses the token
                        // current at tap time. On success the server's "message" text is shown and
                        // the refresh flag is raised on the view model; itemList itself is not
                        // edited here.
                        ProductApiHelper.deleteEnlistedVariant(CredentialManager.getToken(), model.getShopItemId(), new ResponseListenerAuth<JsonObject, String>() {
                            @Override
                            public void onDataFetched(JsonObject response, int statusCode) {
                                Toast.makeText(context, response.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                                viewModel.setRefreshStatus(true);
                            }

                            // Auth errors and other failures both show the generic something_wrong
                            // string and leave the list unchanged.
                            @Override
                            public void onAuthError(boolean badToken) {
                                Toast.makeText(context, R.string.something_wrong, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailed(String errorBody, int errorCode) {
                                Toast.makeText(context, R.string.something_wrong, Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Do you want to remove this variant?").setPositiveButton("Yes", dialogClickListener)
                    .setNegativeButton("No", dialogClickListener).show();
        });
        holder.tvEnlistBtn.setOnClickListener(v -> {
            // Enlisting is refused with a toast until the stored shop is approved; the edit button
            // above has no such check.
            if(!CredentialManager.getShop().isApproved()) {
                Toast.makeText(context, "Your shop needs to be approved before enlisting this product.", Toast.LENGTH_SHORT).show();
            }
            else {
                EnlistBottomSheetFragment bottomSheetFragment = EnlistBottomSheetFragment.getInstance(model);
                bottomSheetFragment.show(((FragmentActivity) context).getSupportFragmentManager(), bottomSheetFragment.getTag());
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    class EnlistedViewHolder extends RecyclerView.ViewHolder {

        /**
         * The views are looked up once per holder with findViewById and reused across binds.
         */
        TextView tvHeader, tvVariant, tvEnlistBtn, tvPrice, tvPriceReal;
        ImageView ivImage, ivEditBtn, ivDeleteBtn;

        EnlistedViewHolder(View itemView) {
            super(itemView);

            ivImage = itemView.findViewById(R.id.image);
            tvVariant = itemView.findViewById(R.id.variant);
            ivEditBtn = itemView.findViewById(R.id.editBtn);
            ivDeleteBtn = itemView.findViewById(R.id.deleteBtn);
            tvEnlistBtn = itemView.findViewById(R.id.enlistBtn);
            tvHeader = itemView.findViewById(R.id.header);
            tvPrice = itemView.findViewById(R.id.price);
            tvPriceReal = itemView.findViewById(R.id.priceReal);
        }
    }
}
