/*
 * Shows and edits the bank account details of the shop held by CredentialManager. On creation it
 * fetches that shop's details, parses their bank_info JSON string into a BankInfoModel and fills
 * the five EditTexts. The submit button hides the keyboard, requires every field to be non-blank,
 * serialises the values to a JSON string wrapped in a PostBankModel and posts it for the same shop
 * slug. Each request shows a ProgressDialog that its callbacks close, and an auth error that does
 * not mean logout repeats the save from validation onward.
 */
package bd.com.evaly.merchant.ui.main.bank;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.bank.BankInfoModel;
import bd.com.evaly.merchant.model.dataModel.bank.PostBankModel;
import bd.com.evaly.merchant.model.dataModel.shop.ShopDetailsModel;
import bd.com.evaly.merchant.rest.apiHelper.ShopApiHelper;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;
import bd.com.evaly.merchant.utils.KeyboardUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.Objects;

import retrofit2.Response;

public class BankInfoActivity extends AppCompatActivity {

    @BindView(R.id.etBankName)
    EditText etBankName;
    @BindView(R.id.etBranch)
    EditText etBranch;
    @BindView(R.id.etRouting)
    EditText etRouting;
    @BindView(R.id.etAccountName)
    EditText etAccountName;
    @BindView(R.id.etAccountNumber)
    EditText etAccountNumber;
    @BindView(R.id.submitBtn)
    TextView submitBtn;

    /**
     * Filled only by getBankInfo and read only there; saveBankInfo builds its own local model, so
     * this field is not updated after a save.
     */
    private BankInfoModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_info);

        // requireNonNull fails fast when the theme supplies no action bar; the two calls after it
        // rely on that check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Bank Info");
        getSupportActionBar().setElevation(8);

        // Must run before submitBtn gets its listener below, since the bound fields are null until
        // then.
        ButterKnife.bind(this);

        getBankInfo();

        submitBtn.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(this);
            saveBankInfo();
        });
    }

    private void getBankInfo() {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();

        // Bank info is read from the shop details fetched by the current shop's slug, the same
        // slug saveBankInfo posts to.
        ShopApiHelper.getMyShopDetails(CredentialManager.getShop().getSlug(), new DataFetchingListener<Response<ShopDetailsModel>>() {
            @Override
            public void onDataFetched(Response<ShopDetailsModel> data) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // Bank info is stored as a JSON string on the shop details
                if (data.body()!=null && data.body().getBank_info()!=null && data.body().getBank_info().contains("{")) {
                    // Only a value containing a brace is parsed, so an empty or plain-text
                    // bank_info leaves all five fields blank.
                    BankInfoActivity.this.model = new Gson().fromJson(data.body().getBank_info(), BankInfoModel.class);
                    if(model!=null) {
                        etBankName.setText(model.getBankName());
                        etBranch.setText(model.getBranch());
                        etAccountName.setText(model.getAccountName());
                        etAccountNumber.setText(model.getAccountNumber());
                        etRouting.setText(model.getRoutingNo());
                    }
                }
            }

            @Override
            public void onFailed(int errorCode) {
                // A failed fetch only closes the dialog; the fields stay empty and no message is
                // shown.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void saveBankInfo(){

        // Checks run in this order and stop at the first blank field; trimming makes
        // whitespace-only input count as blank, so "   " as the bank name shows its toast and
        // nothing is sent.
        if(etBankName.getText().toString().trim().equals("")){
            Toast.makeText(this, "Please enter bank name", Toast.LENGTH_SHORT).show();
            return;
        }

        if(etBranch.getText().toString().trim().equals("")){
            Toast.makeText(this, "Please enter branch name", Toast.LENGTH_SHORT).show();
            return;
        }

        if(etRouting.getText().toString().trim().equals("")){
            Toast.makeText(this, "Please enter routing number", Toast.LENGTH_SHORT).show();
            return;
        }

        if(etAccountName.getText().toString().trim().equals("")){
            Toast.makeText(this, "Please enter account name", Toast.LENGTH_SHORT).show();
            return;
        }

        if(etAccountNumber.getText().toString().trim().equals("")){
            Toast.makeText(this, "Please enter account number", Toast.LENGTH_SHORT).show();
            return;
        }

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();

        // The values are stored untrimmed, so " ABC " keeps its spaces even though the check above
        // trimmed it.
        BankInfoModel model = new BankInfoModel();
        model.setBankName(etBankName.getText().toString());
        model.setBranch(etBranch.getText().toString());
        model.setAccountName(etAccountName.getText().toString());
        model.setAccountNumber(etAccountNumber.getText().toString());
        model.setRoutingNo(etRouting.getText().toString());

        // The bank details travel as a JSON string inside PostBankModel, the same string form
        // getBankInfo parses back.
        String json = new Gson().toJson(model);

        PostBankModel postModel = new PostBankModel(json);

        ShopApiHelper.saveBankInfo(CredentialManager.getShop().getSlug(), postModel, new ResponseListenerAuth<ShopDetailsModel, String>() {
            @Override
            public void onDataFetched(ShopDetailsModel response, int statusCode) {
                // The fields keep the entered text after a successful save; nothing is reloaded.
                progressDialog.dismiss();
                Toast.makeText(BankInfoActivity.this, "Successfully saved bank information", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                // errorBody and errorCode are not shown; the user only sees the dialog close.
                progressDialog.dismiss();
            }

            @Override
            public void onAuthError(boolean logout) {
                // When logout is false the save is repeated from the start. That means validation
                // again, a new progress dialog and a freshly built JSON body, so this one is
                // dismissed first.
                progressDialog.dismiss();
                // When logout is true the dialog is closed and nothing is retried.
                if (!logout) saveBankInfo();
            }
        });
    }

}
