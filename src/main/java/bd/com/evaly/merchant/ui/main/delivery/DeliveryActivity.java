/*
 * Shows the shop's delivery options and lets the merchant edit them in a dialog. On create, it
 * fetches the shop details and copies each shop delivery option into shopDeliveryOptionModelList.
 * It also flattens each option's nested delivery option into deliveryOptions for the read-only
 * list. The edit button opens a dialog whose list uses the edit adapter, fed by both the shop's
 * current options and the full option catalogue from getDelivaryOption. Update sends the static
 * deliveryOptionEditList, then rebuilds both shop lists from the reply's "data" array. A 401 from
 * either request refreshes the token and repeats the same call.
 */
package bd.com.evaly.merchant.ui.main.delivery;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.DeliveryOptionEditModel;
import bd.com.evaly.merchant.model.dataModel.delivaryOption.DelivaryOptionModel;
import bd.com.evaly.merchant.model.dataModel.delivaryOption.ShopDeliveryOptionModel;
import bd.com.evaly.merchant.model.dataModel.shop.ShopDetailsModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ShopApiHelper;
import bd.com.evaly.merchant.ui.main.home.DeliveryOptionnAdapter;
import bd.com.evaly.merchant.ui.main.shop.DeliveryOptionEditAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class DeliveryActivity extends BaseActivity {

    private RecyclerView rvDeliveryOption;
    private FloatingActionButton ivDeliveryEdit;
    private Button btnUpdate ;
    /**
     * Backs the read-only adapter; it is only ever cleared and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    private List<DelivaryOptionModel> deliveryOptions = new ArrayList<>();
    private DeliveryOptionnAdapter deliveryOptionAdapter;
    private DeliveryOptionEditAdapter deliveryOptionEditAdapter;
    private DeliveryOptionEditAdapter editAdapter ;
    /**
     * Full option catalogue loaded by getDelivaryOption; the edit adapter reads it by reference.
     */
    private List<DelivaryOptionModel> delivaryOptionModelList = new ArrayList<>();
    /**
     * The shop's current options, shared with the edit adapter and rebuilt after each successful
     * update.
     */
    private List<ShopDeliveryOptionModel> shopDeliveryOptionModelList = new ArrayList<>();
    /**
     * Public and static, so code outside this class can fill it before the update button sends it.
     */
    public static List<DeliveryOptionEditModel> deliveryOptionEditList = new ArrayList<>();
    private LinearLayout llProgress ;
    /**
     * Set only when the edit button is clicked; updateDeliveryOption reads it, which is safe
     * because that method is reached only from the dialog's own button.
     */
    private AlertDialog dialog ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Delivery Info");
        getSupportActionBar().setElevation(8);

        rvDeliveryOption = findViewById(R.id.rvDeliveryOption);
        ivDeliveryEdit = findViewById(R.id.ivDeliveryEdit);
        llProgress = findViewById(R.id.llProgress);

        // Both adapters hold these lists by reference, so later clear/addAll followed by
        // notifyDataSetChanged refreshes them without new adapters.
        deliveryOptionAdapter = new DeliveryOptionnAdapter(deliveryOptions,this);
        deliveryOptionEditAdapter = new DeliveryOptionEditAdapter(shopDeliveryOptionModelList,delivaryOptionModelList,this);
        rvDeliveryOption.setLayoutManager(new LinearLayoutManager(this));
        rvDeliveryOption.setAdapter(deliveryOptionAdapter);

        // Each click builds a fresh dialog view and reattaches the same edit adapter to it.
        ivDeliveryEdit.setOnClickListener(view -> {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.delivery_option_edit, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);
            rvDeliveryOption = dialogView.findViewById(R.id.rvDeliveryOptionEdit);
            rvDeliveryOption.setLayoutManager(new LinearLayoutManager(this));
            rvDeliveryOption.setAdapter(deliveryOptionEditAdapter);
            btnUpdate = dialogView.findViewById(R.id.btnUpdate);
            btnUpdate.setOnClickListener(v -> updateDeliveryOption(deliveryOptionEditList));
            // The catalogue is refetched on every open; getDelivaryOption clears before adding, so
            // repeated opens do not pile up duplicates.
            getDelivaryOption();
            dialog = builder.create();
            dialog.show();


        });

        // Any answer or a failure dismisses this dialog; an error or a failure is shown.
        ProgressDialog progressDialog = new ProgressDialog(DeliveryActivity.this);
        progressDialog.show();
        // The shop is identified by the slug of the shop held in CredentialManager.
        ShopApiHelper.getMyShopDetails(CredentialManager.getShop().getSlug(), new DataFetchingListener<Response<ShopDetailsModel>>() {
            @Override
            public void onDataFetched(Response<ShopDetailsModel> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // A successful reply with no body or no options changes nothing and shows no
                // message; only an unsuccessful reply shows the toast.
                if (response.body() != null && response.body().getShop_delivery_options() != null) {
                    // No clear here: this runs once per activity creation, when the field list is
                    // still empty.
                    shopDeliveryOptionModelList.addAll(response.body().getShop_delivery_options());
                    deliveryOptionEditAdapter.notifyDataSetChanged();
                    deliveryOptions.clear();
                    for (ShopDeliveryOptionModel model : shopDeliveryOptionModelList) {
                        // Each shop option wraps a delivery option; only its id, name and
                        // description are copied, so three shop options give three rows.
                        deliveryOptions.add(new DelivaryOptionModel(model.getDelivery_option().getId(),model.getDelivery_option().getName(),model.getDelivery_option().getDescription()));
                    }
                    deliveryOptionAdapter.notifyDataSetChanged();
                } else if (!response.isSuccessful())
                    Toast.makeText(DeliveryActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(int status) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Toast.makeText(DeliveryActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void updateDeliveryOption(List<DeliveryOptionEditModel> deliveryOptionEditList) {
        // The dialog is closed first so the llProgress indicator in the activity layout is visible
        // while the request runs.
        if(dialog.isShowing()){
            dialog.dismiss();
        }
        llProgress.setVisibility(View.VISIBLE);
        ShopApiHelper.updateDeliveryOption(deliveryOptionEditList, CredentialManager.getShop().getSlug(), new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                // Both 200 and 201 count as success; any other code except 401 shows the error
                // toast.
                if (response.code() == 200 || response.code() == 201) {
                    llProgress.setVisibility(View.GONE);
                    // The reply's "data" array is read as the shop's full option set after the
                    // update, so it replaces the old list rather than adding to it.
                    List<ShopDeliveryOptionModel> list = new Gson().fromJson(response.body().get("data"), new TypeToken<List<ShopDeliveryOptionModel>>() {
                    }.getType());
                    shopDeliveryOptionModelList.clear();
                    shopDeliveryOptionModelList.addAll(list);
                    deliveryOptions.clear();
                    for (ShopDeliveryOptionModel model : shopDeliveryOptionModelList) {
                        deliveryOptions.add(new DelivaryOptionModel(model.getDelivery_option().getId(),model.getDelivery_option().getName(),model.getDelivery_option().getDescription()));
                    }
                    deliveryOptionAdapter.notifyDataSetChanged();


                } else if (response.code() == 401) {
                    // After a refreshed token the same list is sent again; on the retry the dialog
                    // is already hidden, so only the progress and request steps repeat.
                    AuthApiHelper.refreshToken(DeliveryActivity.this, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> response) {
                            updateDeliveryOption(deliveryOptionEditList);
                        }

                        @Override
                        public void onFailed(int status) {
                            // The progress indicator is hidden on every failure path, so the user
                            // is never left with it showing.
                            llProgress.setVisibility(View.GONE);
                            Toast.makeText(DeliveryActivity.this,getResources().getString(R.string.something_wrong),Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    llProgress.setVisibility(View.GONE);
                    Toast.makeText(DeliveryActivity.this,getResources().getString(R.string.something_wrong),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(int status) {
                llProgress.setVisibility(View.GONE);
                Toast.makeText(DeliveryActivity.this,getResources().getString(R.string.something_wrong),Toast.LENGTH_SHORT).show();
            }
        });


    }


    /**
     * Loads the full list of delivery options the shop can choose from, for the edit dialog.
     */
    private void getDelivaryOption() {
        showLoading();
        ShopApiHelper.getDelivaryOption(new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                // Only 200 counts as success here, unlike the update call, which also accepts 201.
                if (response.code() == 200) {
                    hideLoading();
                    try {
                        // The catalogue sits under the reply's "results" key.
                        List<DelivaryOptionModel> list = new Gson().fromJson(response.body().get("results"), new TypeToken<List<DelivaryOptionModel>>() {
                        }.getType());
                        delivaryOptionModelList.clear();
                        delivaryOptionModelList.addAll(list);
                        deliveryOptionEditAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        // A parse failure is only logged; loading is already hidden and the
                        // catalogue keeps its previous contents.
                        e.printStackTrace();
                    }


                } else if (response.code() == 401) {
                    // On 401 the token is refreshed and the whole fetch is repeated, including
                    // showLoading.
                    AuthApiHelper.refreshToken(DeliveryActivity.this, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> response) {
                            getDelivaryOption();
                        }

                        @Override
                        public void onFailed(int status) {
                            hideLoading();
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                        }
                    });

                } else {
                    hideLoading();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailed(int status) {
                hideLoading();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow behaves exactly like the back button.
            case android.R.id.home:
                // app icon in action bar clicked; go home
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
