/*
 * Bottom sheet shown once a product exists, letting the user either go on to variant creation or
 * finish without variants. It reads the product id and category from its arguments when the view
 * is built. The add-variant button closes the host screen and opens the variant screen with both
 * values. The not-now button shows a progress dialog and posts an empty variant list for the id. A
 * 200 or 201 reply finishes the host, a 401 refreshes the token and repeats the request, and any
 * other reply or failure shows an error snackbar.
 */
package bd.com.evaly.merchant.ui.main.products.create;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ProductApiHelper;
import bd.com.evaly.merchant.ui.main.products.create.variant.CreateVariantActivity;
import bd.com.evaly.merchant.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import retrofit2.Response;

public class BottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Also serves as the anchor view for every error snackbar in this fragment.
     */
    @BindView(R.id.btnNotNow)
    Button btnNotNow;
    String id, category;
    /**
     * Progress dialog built once per view, shown only by notNow and dismissed in each reply
     * branch.
     */
    Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.bottom_sheet,
                container,
                false
        );

        ButterKnife.bind(this, view);

        // Assumes the host is an AppCompatActivity, or this cast throws.
        dialog = CommonUtils.showDialog((AppCompatActivity) getActivity());

        // Arguments must be set before the fragment is shown, since both values are read here
        // without a null check.
        id = getArguments().getString("id");
        category = getArguments().getString("category");


        return view;
    }


    @OnClick(R.id.btnAddVariant)
    void addVariant() {
        // Goes through the host's back handling, which in ProductCreateActivity finishes that
        // screen, so the create form is not left under the variant screen.
        getActivity().onBackPressed();
        getActivity().startActivity(new Intent(getActivity(), CreateVariantActivity.class).putExtra("category", category).putExtra("id", id));
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @OnClick(R.id.btnNotNow)
    void notNow() {
        dialog.show();
        createVariant();
    }

    // Finishes product creation without variants by posting an empty variant list
    private void createVariant() {
        ProductApiHelper.createVariant(new ArrayList<>(), id, new DataFetchingListener<Response<JsonObject>>() {

            @Override
            public void onDataFetched(Response<JsonObject> response) {
                Logger.d(response.body());
                if (response.code() == 200 || response.code() == 201) {
                    dialog.dismiss();
                    getActivity().finish();
                } else if (response.code() == 401) {
                    dialog.dismiss();
                    // After a successful refresh the whole request runs again, so each further 401
                    // leads to another refresh and retry.
                    AuthApiHelper.refreshToken(getActivity(), new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> data) {
                            createVariant();
                        }

                        @Override
                        public void onFailed(int errorCode) {

                            Snackbar.make(btnNotNow, getContext().getResources().getString(R.string.something_wrong), Snackbar.LENGTH_LONG).show();
                        }
                    });
                } else {
                    dialog.dismiss();
                    Snackbar.make(btnNotNow, getContext().getResources().getString(R.string.something_wrong), Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailed(int errorCode) {
                dialog.dismiss();
                Snackbar.make(btnNotNow, getContext().getResources().getString(R.string.something_wrong), Snackbar.LENGTH_LONG).show();
            }
        });
    }


}
