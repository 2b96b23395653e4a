/*
 * Bottom sheet where a merchant lists a product variant in their shop with a stock, a price and a
 * discount. The details model arrives in the arguments bundle under "model". onCreateView reads it
 * before onViewCreated fills the fields from it. On a tap the input is checked, a one-item request
 * is built and sent straight to ProductApiHelper. On success the activity-scoped
 * ProductDetailsViewModel gets a refresh flag and the sheet closes. The spinner position picks the
 * discount: 0 is none, 1 is a flat amount and 2 is a percentage.
 */
package bd.com.evaly.merchant.ui.main.products.enlist.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.enlist.EnlistDetailsModel;
import bd.com.evaly.merchant.model.dataModel.product.DiscountModel;
import bd.com.evaly.merchant.model.dataModel.product.EnlistProductModel;
import bd.com.evaly.merchant.model.dataModel.product.ProductItemModel;
import bd.com.evaly.merchant.rest.apiHelper.ProductApiHelper;
import bd.com.evaly.merchant.ui.main.products.create.BottomSheetDialogFragment;
import bd.com.evaly.merchant.utils.Utils;
import bd.com.evaly.merchant.ui.main.products.details.viewmodel.ProductDetailsViewModel;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public class EnlistBottomSheetFragment extends BottomSheetDialogFragment {

    private Spinner spDiscountType;
    private EditText etStock, etPrice, etDiscountedAmount;
    private Button btnEnlist;
    /**
     * Set from the arguments in onCreateView; every prefilled field and the variant id come from
     * it.
     */
    private EnlistDetailsModel enlistDetailsModel;
    /**
     * Scoped to the host activity, so the activity sees the refresh flag set after a successful
     * enlist.
     */
    private ProductDetailsViewModel productDetailsViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productDetailsViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ProductDetailsViewModel.class);
    }

    /**
     * The model must be Serializable; it goes into the arguments bundle, which the framework keeps
     * when it recreates the fragment.
     */
    public static EnlistBottomSheetFragment getInstance(EnlistDetailsModel enlistDetailsModel) {
        EnlistBottomSheetFragment bottomSheetFragment = new EnlistBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", enlistDetailsModel);
        bottomSheetFragment.setArguments(bundle);
        return bottomSheetFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Precondition: the fragment was made through getInstance, so the arguments exist and hold
        // the model.
        enlistDetailsModel = (EnlistDetailsModel) getArguments().getSerializable("model");
        return inflater.inflate(R.layout.fragment_enlist_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etStock = view.findViewById(R.id.etInStock);
        etPrice = view.findViewById(R.id.etPrice);
        spDiscountType = view.findViewById(R.id.spinner);
        etDiscountedAmount = view.findViewById(R.id.etDiscount);
        btnEnlist = view.findViewById(R.id.btnEnlist);

        // Stock starts at 1 so the default passes the click check, which refuses "0" and empty
        // text.
        etStock.setText("1");
        // The formatted price text shown here is sent as the price string unless the user edits
        // it.
        etPrice.setText(String.format("%s", Utils.formatePrice(enlistDetailsModel.getPrice())));

        etDiscountedAmount.setText(String.format("%s", Utils.formatePrice(enlistDetailsModel.getDiscount())));

        // The discount type must not be null here. Example: flat with 0 selects position 0, flat
        // with 50 selects 1, and any other type selects 2, whatever its amount.
        if (enlistDetailsModel.getDiscountType().equals("flat") && enlistDetailsModel.getDiscount() == 0)
            spDiscountType.setSelection(0);
        else if (enlistDetailsModel.getDiscountType().equals("flat"))
            spDiscountType.setSelection(1);
        else spDiscountType.setSelection(2);

        spDiscountType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 dims and locks the amount field at "0"; other positions unlock it but
                // keep whatever text is there.
                if (position == 0){
                    etDiscountedAmount.setEnabled(false);
                    etDiscountedAmount.setAlpha(.6f);
                    etDiscountedAmount.setText("0");
                }else {
                    etDiscountedAmount.setEnabled(true);
                    etDiscountedAmount.setAlpha(1f);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        /*
        on {@link btnEnlist} click event
         */

        btnEnlist.setOnClickListener(v -> {

            // Only the exact texts "0" and "" are refused; any other stock text is sent as typed.
            if (etStock.getText().toString().equals("0") || etStock.getText().toString().equals("")){
                Toast.makeText(getContext(), "Stock can\'t be 0", Toast.LENGTH_SHORT).show();
                return;
            }

            // For a flat or percentage type, an amount of exactly "0" or empty is refused.
            // Position 0 skips this check because its amount is fixed at 0.
            if (spDiscountType.getSelectedItemPosition()!=0 && (etDiscountedAmount.getText().toString().equals("0") || etDiscountedAmount.getText().toString().equals(""))) {
                Toast.makeText(getContext(), "Please enter discount amount", Toast.LENGTH_SHORT).show();
                return;
            }

            // The request carries one discount plus a list that holds only this variant.
            EnlistProductModel enlistProductModel = new EnlistProductModel();

            //for product item discount
            DiscountModel discountModel = new DiscountModel();
            // This must follow the same position order as the initial selection above. An amount
            // that is no number, such as ".", is refused like an empty one.
            try {
                if (spDiscountType.getSelectedItemPosition() ==0){
                    discountModel.setDiscount_type("flat");
                    discountModel.setDiscount_value(0.0);
                }
                else if (spDiscountType.getSelectedItemPosition() ==1){
                    discountModel.setDiscount_type("flat");
                    discountModel.setDiscount_value(Double.parseDouble(etDiscountedAmount.getText().toString()));
                }
                else if (spDiscountType.getSelectedItemPosition() ==2){
                    discountModel.setDiscount_type("percentage");
                    discountModel.setDiscount_value(Double.parseDouble(etDiscountedAmount.getText().toString()));
                }
            } catch (NumberFormatException e) {
                Toast.makeText(getContext(), "Please enter discount amount", Toast.LENGTH_SHORT).show();
                return;
            }

            //for product item
            ProductItemModel productItemModel = new ProductItemModel();

            // The variant id comes from the details model, not from user input.
            productItemModel.setId(enlistDetailsModel.getVariantId());
            // Stock and price are sent as raw field text; only the discount amount is parsed to a
            // number.
            productItemModel.setIn_stock(etStock.getText().toString());
            productItemModel.setPrice(etPrice.getText().toString());

            List<ProductItemModel> productItemModels = new ArrayList<>();
            productItemModels.add(productItemModel);

            enlistProductModel.setDiscount(discountModel);
            enlistProductModel.setProduct_items(productItemModels);

            // This calls the API helper directly, not ProductEnlistPresenter. Only 200 and 201 are
            // shown as a success; any other code is shown as a failure and the sheet stays open.
            ProductApiHelper.enlistProduct(CredentialManager.getShop().getSlug(), enlistProductModel, new DataFetchingListener<Response<JsonObject>>() {
                @Override
                public void onDataFetched(Response<JsonObject> responses) {
                    // 206 gets its own message; every other non-success code shows the
                    // something_wrong string resource.
                    if (responses.code() != 200 && responses.code() != 201) {
                        Toast.makeText(getContext(), responses.code() == 206 ? "Unapproved product can not be added to shop item!"
                                : getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The Snackbar is anchored to the sheet's root view, captured from
                    // onViewCreated.
                    Snackbar.make(view, "Product successfully enlisted", Snackbar.LENGTH_SHORT).show();
                    // The flag is set on the activity-scoped view model before the sheet is
                    // dismissed.
                    productDetailsViewModel.setRefreshStatus(true);
                    dismiss();
                }

                @Override
                public void onFailed(int errorCode) {

                }
            });

        });

    }
}
