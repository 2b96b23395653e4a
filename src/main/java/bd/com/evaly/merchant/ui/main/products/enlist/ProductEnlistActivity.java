/*
 * Lets a merchant pick variants of the product passed in the intent, enter stock, price, optional
 * wholesale values and a discount, and submit them. onCreate reads the "details" extra and builds
 * the adapter that lists the variants. The enlist button checks the form, asks for confirmation,
 * then builds an EnlistProductModel from the checked variants and the form fields and hands it to
 * the presenter. The presenter answers through onEnlistSuccess or onEnlistFailed, which hide the
 * loading indicator shown just before the call. The radio buttons only switch whether the discount
 * field can be edited; the discount type is read again when the dialog is accepted.
 */
package bd.com.evaly.merchant.ui.main.products.enlist;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.model.dataModel.product.DiscountModel;
import bd.com.evaly.merchant.model.dataModel.product.EnlistProductModel;
import bd.com.evaly.merchant.model.dataModel.product.ProductDetailsModel;
import bd.com.evaly.merchant.model.dataModel.product.ProductItemModel;
import bd.com.evaly.merchant.utils.RecyclerViewItemDecorator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Objects;

public class ProductEnlistActivity extends BaseActivity implements ProductEnlistView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvVariants)
    RecyclerView rvVariants;
    @BindView(R.id.rbFlat)
    RadioButton rbFlat;
    @BindView(R.id.rbPercentage)
    RadioButton rbPercentage;
    @BindView(R.id.etDiscount)
    EditText etDiscount;
    @BindView(R.id.etInStock)
    EditText etInStock;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.etMinimumWholeSale)
    EditText etMinimumWholeSale;
    @BindView(R.id.etWholesalePrice)
    EditText etWholesalePrice;
    private EnlistProductModel enlistProductModel;
    @BindView(R.id.llVariantForm)
    LinearLayout llVariantForm;
    @BindView(R.id.rbNone)
    RadioButton rbNone;
    private ProductDetailsModel productDetails;
    private ProductEnlistAdapter adapter;
    private ProductEnlistPresenter productEnlistPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_enlist);
        ButterKnife.bind(this);


        // If the extra is absent this is null. The adapter construction below then throws, the
        // exception is only logged, and adapter stays null.
        productDetails = (ProductDetailsModel) getIntent().getSerializableExtra("details");

        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar exists here.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Product Enlist");

        // Must exist before the enlist button can be used, since the dialog's positive action
        // calls it.
        productEnlistPresenter = new ProductEnlistPresenterImpl(this, this);

        try {
            // The adapter and the list setup share one try, so any failure leaves the list empty
            // and only logs the message.
            adapter = new ProductEnlistAdapter(productDetails.getProduct_variants(), productDetails.getAttributes(), ProductEnlistActivity.this);
            rvVariants.setLayoutManager(new LinearLayoutManager(this));
            rvVariants.addItemDecoration(new RecyclerViewItemDecorator(1, RecyclerViewItemDecorator.dpToPx(this, 10), false));
            rvVariants.setAdapter(adapter);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * All three radio buttons route here. The buttons' states are read directly instead of the
     * arguments, so the result is the same whichever button fired. Percentage and Flat enable the
     * field at full opacity; None disables it and dims it to 0.6. If none is checked, the field is
     * left as it is.
     */
    @OnCheckedChanged({R.id.rbNone, R.id.rbPercentage, R.id.rbFlat})
    public void onRadioButtonCheckChanged(CompoundButton button, boolean checked) {
        if (rbPercentage.isChecked()) {
            etDiscount.setEnabled(true);
            etDiscount.setAlpha(1F);
        } else if (rbFlat.isChecked()) {
            etDiscount.setEnabled(true);
            etDiscount.setAlpha(1F);
        } else if (rbNone.isChecked()) {
            etDiscount.setEnabled(false);
            etDiscount.setAlpha(0.6F);
        }
    }

    /**
     * Checks run in order (variants, then stock, then price) and only the first failure is shown.
     * The user must tap again after fixing it. Any exception before the dialog, such as a null
     * adapter, is caught at the end and only printed.
     */
    @OnClick(R.id.btnEnlist)
    void enlistProduct() {
        try {
            // This call rebuilds the adapter's shared selection list from the currently checked
            // rows.
            if (adapter.getEnlistProductModelList() != null && adapter.getEnlistProductModelList().size() == 0) {
                Snackbar.make(rvVariants, "Please select variants", Snackbar.LENGTH_LONG).show();
            } else if (etInStock.getText().toString().trim().isEmpty()) {
                // setError marks the field; no dialog opens.
                etInStock.setError(getResources().getString(R.string.required));
            } else if (etPrice.getText().toString().trim().isEmpty()) {
                etPrice.setError(getResources().getString(R.string.required));
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(ProductEnlistActivity.this);
                builder.setTitle("Do you want to enlist this product?");
                // Values are read when "Yes" is tapped, not when the dialog opened. "None" sends
                // the type "flat" with a zero discount, whatever the field holds.
                builder.setPositiveButton("Yes", (dialogInterface, which) -> {
                    // The default also covers the case where no radio button is checked.
                    String type = "flat";
                    if (rbPercentage.isChecked()) {
                        type = "percentage";
                        etDiscount.setEnabled(true);
                        etDiscount.setAlpha(1F);
                    } else if (rbFlat.isChecked()) {
                        type = "flat";
                        etDiscount.setEnabled(true);
                        etDiscount.setAlpha(1F);
                    } else if (rbNone.isChecked()) {
                        type = "flat";
                        etDiscount.setEnabled(false);
                        etDiscount.setAlpha(0.6F);
                    }

                    String discount = rbNone.isChecked() ? "" : etDiscount.getText().toString();

                    Logger.d(discount);

                    DiscountModel discountModel;
                    // Empty discount text is sent as 0 with the chosen type, for example "" with
                    // Flat checked becomes DiscountModel(0, "flat"). Any other text is parsed as a
                    // double; text that is no number, such as ".", is marked and nothing is sent.
                    if (discount.isEmpty()) {
                        discountModel = new DiscountModel(0, type);
                    } else {
                        try {
                            discountModel = new DiscountModel(Double.parseDouble(discount), type);
                        } catch (NumberFormatException e) {
                            etDiscount.setError("Please enter discount amount");
                            return;
                        }
                    }

                    // Fetched again here so that variants checked or unchecked while the dialog
                    // was open are included. The returned list is the adapter's shared static
                    // list, and its items are changed in place below.
                    List<ProductItemModel> enlistProductModelList = adapter.getEnlistProductModelList();

                    // Every selected variant gets the same stock and price text. These are not
                    // trimmed; trim is only used above to test for emptiness. Wholesale fields
                    // that are blank or only whitespace are set to null.
                    for (int i = 0; i < enlistProductModelList.size(); i++) {
                        enlistProductModelList.get(i).setIn_stock(etInStock.getText().toString());
                        enlistProductModelList.get(i).setPrice(etPrice.getText().toString());

                        if (etWholesalePrice.getText().toString().trim().isEmpty()) {
                            enlistProductModelList.get(i).setWholesale_price(null);
                        } else {
                            enlistProductModelList.get(i).setWholesale_price(etWholesalePrice.getText().toString());
                        }

                        if (etMinimumWholeSale.getText().toString().trim().isEmpty()) {
                            enlistProductModelList.get(i).setMinimum_wholesale_quantity(null);
                        } else {
                            enlistProductModelList.get(i).setMinimum_wholesale_quantity(etMinimumWholeSale.getText().toString());
                        }
                    }

                    enlistProductModel = new EnlistProductModel(discountModel, enlistProductModelList);

                    Logger.json(new Gson().toJson(enlistProductModel));
                    // Shown before the request; both result callbacks below call hideLoading.
                    showLoading();
                    productEnlistPresenter.productEnlist(enlistProductModel);
                }).setNegativeButton("No", null);
                builder.create().show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the screen and plays the slide-right transition; overridePendingTransition is called
     * after finish so it applies to this exit.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen the same way as the back button. The super call
        // still runs and supplies the return value.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onEnlistSuccess() {
        hideLoading();
        Snackbar.make(rvVariants, "Product successfully added", Snackbar.LENGTH_LONG).show();

        // The no-argument Handler posts to the current thread's looper, here the main thread. The
        // screen closes 1000 ms later so the snackbar stays visible briefly.
        new Handler().postDelayed(() -> onBackPressed(), 1000);
    }

    @Override
    public void onEnlistFailed(String msg) {
        hideLoading();
        Snackbar.make(rvVariants, msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void showInternetDialog() {
        super.showInternetDialog();
    }

    @Override
    public void hideInternetDialog() {
        super.hideInternetDialog();
    }
}
