/*
 * Shows one order, identified by an invoice id read from the intent extras "id" or "resource_id",
 * and lets the merchant advance its status or cancel it. loadData shows a progress dialog, fetches
 * the issue count, and asks the presenter for the details and the status timeline; the presenter
 * answers through onDetailsLoaded, onOrderHistoryLoaded or onDetailsFailed. onDetailsLoaded fills
 * the stepper, totals and customer block, then sets orderStatus, isCodOrder and isT10Campaign;
 * delivered() and updateOrder read those fields later, so they hold values from the latest load.
 * Cancelling runs cancelOrderClick, then generateExpressCancelDialog, where onCheckedChanged and
 * selectDate fill selectedReason and selectedDate, then cancelExpressDelivery, which reloads
 * everything on success.
 */
package bd.com.evaly.merchant.ui.main.orders.details;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.model.dataModel.CommonDataResponse;
import bd.com.evaly.merchant.model.dataModel.hero.DeliveryHeroResponse;
import bd.com.evaly.merchant.model.dataModel.issueNew.list.IssueListModel;
import bd.com.evaly.merchant.model.dataModel.order.CancellationReason;
import bd.com.evaly.merchant.model.dataModel.order.OrderDetailsModel;
import bd.com.evaly.merchant.model.dataModel.order.OrderIssueModel;
import bd.com.evaly.merchant.model.dataModel.order.OrderStatus;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.IssueApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.OrderApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ShopApiHelper;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;
import bd.com.evaly.merchant.ui.issue.IssuesActivity;
import bd.com.evaly.merchant.ui.main.orders.OrderStatusAdapter;
import bd.com.evaly.merchant.ui.main.orders.details.handOver.ConfirmHandoverBottomSheet;
import bd.com.evaly.merchant.ui.main.shop.createshop.ImageUploadView;
import bd.com.evaly.merchant.utils.ToastUtils;
import bd.com.evaly.merchant.utils.Utils;
import bd.com.evaly.merchant.utils.ViewDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badoualy.stepperindicator.StepperIndicator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.shashank.sony.fancytoastlib.FancyToast;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class OrderDetailsActivity extends BaseActivity implements OrderDetailsView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rvProductList)
    RecyclerView rvProductList;
    @BindView(R.id.scroll)
    NestedScrollView scrollView;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.paid_amount)
    TextView paid_amount;
    @BindView(R.id.due_price)
    TextView due_price;
    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.llUserInfo)
    LinearLayout llUserInfo;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;

    /**
     * Normal progress stepper; onDetailsLoaded moves it to steps 1 through 6 for pending through
     * delivered.
     */
    @BindView(R.id.indicator)
    StepperIndicator indicator;
    /**
     * Shown only for cancelled orders, replacing indicator, and set to step 6.
     */
    @BindView(R.id.pendingIndicator)
    StepperIndicator pendingIndicator;

    /**
     * Label shown only in the T10 branch of onDetailsLoaded, that is when the order is T10 and a
     * delivery hero is not allowed.
     */
    @BindView(R.id.t10Order)
    TextView t10Order;

    /**
     * Opens the express cancellation flow in cancelOrderClick; the T10 branch hides it and the
     * handover case shows it.
     */
    @BindView(R.id.tvCancelOrder)
    TextView tvCancelOrder;

    /**
     * Opens the status-update dialog in delivered(); its visibility comes from the two
     * updateStatusButtonVisibility methods and the handover case.
     */
    @BindView(R.id.tvDelivered)
    TextView tvDelivered;

    /**
     * Shown only in the handover case of onDetailsLoaded, where it opens the OTP handover sheet.
     */
    @BindView(R.id.tvHandover)
    TextView tvHandover;

    /**
     * Hero views are filled by getDeliveryHero's success callback.
     */
    @BindView(R.id.heroPicture)
    CircleImageView heroPicture;

    @BindView(R.id.heroCall)
    ImageView heroCall;

    @BindView(R.id.deliveryHeroStatus)
    TextView heroStatus;

    @BindView(R.id.heroName)
    TextView heroName;

    /**
     * Made visible only after the delivery hero request succeeds and hidden again when it fails.
     */
    @BindView(R.id.hero)
    ConstraintLayout heroHolder;

    /**
     * Hidden when the first issue page is empty; otherwise it shows the count from the response
     * metadata.
     */
    @BindView(R.id.tvViewIssue)
    TextView tvViewIssue;

    /**
     * Lists one row per entry from the timeline's "histories" array.
     */
    @BindView(R.id.recycle)
    RecyclerView historyList;

    /**
     * Read once in onCreate; every request in this class sends this value, and the header shows it
     * as "#" plus the id.
     */
    private String invoiceId;
    private OrderDetailsPresenter presenter;
    private OrderDetailsProductAdapter productAdapter;
    /**
     * The same list object is handed to productAdapter and is only cleared and refilled, never
     * reassigned.
     */
    private List<OrderDetailsModel.OrderItemsModel> orderItemsModelList;
    /**
     * Progress dialog shown by loadData and cancelExpressDelivery and hidden by the details and
     * cancellation callbacks.
     */
    private ViewDialog dialog;
    /**
     * setPostPic finds the postImage view inside this sheet.
     */
    BottomSheetDialog bottomSheetDialog;
    private SkeletonScreen skeletonScreen;
    /**
     * Holds the full-size URL returned by the last successful image upload.
     */
    private String imageUrl = "";
    /**
     * Lower-cased status from the last successful details load; it stays null until then, and
     * delivered() preselects nothing while it is null.
     */
    private String orderStatus = null;
    /**
     * True only when exactly one payment method is allowed and it equals "cod" ignoring case. It
     * changes which options delivered() offers and is sent with updateOrder.
     */
    private boolean isCodOrder = false;

    private ArrayList<OrderStatus> orderStatuses;
    private OrderStatusAdapter orderStatusAdapter;

    private OrderDetailsViewModel orderDetailsViewModel;
    /**
     * Replaced by the list fetched in cancelOrderClick, and reset to an empty list after a
     * cancellation succeeds.
     */
    private List<CancellationReason> cancellationReasons = new ArrayList<>();
    /**
     * Set by the "stock" preselection in generateExpressCancelDialog or by onCheckedChanged; reset
     * to null after a cancellation succeeds.
     */
    private CancellationReason selectedReason = null;
    /**
     * Date in yyyy-MM-dd form from selectDate; while it is empty the cancel dialog refuses to
     * submit.
     */
    private String selectedDate = "";
    /**
     * Content of the most recently built cancel dialog; onCheckedChanged looks up the checked
     * button inside it.
     */
    private View cancelDialogView;
    /**
     * Recomputed from the campaign rules on every onDetailsLoaded.
     */
    private boolean isT10Campaign = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        orderDetailsViewModel = new ViewModelProvider(this).get(OrderDetailsViewModel.class);

        dialog = new ViewDialog(this);
        // The "id" extra wins; the "resource_id" extra is used only when "id" is absent, and then
        // the extras bundle is assumed to exist.
        invoiceId = getIntent().getStringExtra("id");

        if (invoiceId == null) {
            invoiceId = getIntent().getExtras().getString("resource_id");
        }

        // Assumes the activity theme supplies an action bar, since getSupportActionBar is used
        // without a null check.
        getSupportActionBar().setTitle("Order Details");
        getSupportActionBar().setElevation(0f);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Keeps the toolbar flat at scroll position 0 and raises it to 4 once the content scrolls
        // under it.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY == 0)
                getSupportActionBar().setElevation(0f);
            else
                getSupportActionBar().setElevation(4f);
        });

        tvOrderId.setText("#" + invoiceId);
        orderItemsModelList = new ArrayList<>();
        // The presenter gets this activity as its view, so its results come back through the
        // OrderDetailsView callbacks below.
        presenter = new OrderDetailsPresenterImpl(this, OrderDetailsActivity.this);

        productAdapter = new OrderDetailsProductAdapter(OrderDetailsActivity.this, orderItemsModelList);

        rvProductList.setLayoutManager(new LinearLayoutManager(this));
        rvProductList.setAdapter(productAdapter);


        orderStatuses = new ArrayList<>();
        orderStatusAdapter = new OrderStatusAdapter(orderStatuses, OrderDetailsActivity.this);
        historyList.setLayoutManager(new LinearLayoutManager(this));
        historyList.setAdapter(orderStatusAdapter);


        // Each value posted to reloadOrderDetails refetches the timeline and details without
        // clearing the item list or showing the progress dialog. Because it is observed with this
        // activity as lifecycle owner, it fires only while the activity is started.
        orderDetailsViewModel.reloadOrderDetails.observe(this, o -> {
            presenter.fetchOrderTimeline(invoiceId);
            presenter.fetchOrderDetails(invoiceId);
        });

        // First full load; later full reloads come only from a successful express cancellation.
        loadData();
    }


    /**
     * Full refresh: it clears the items, shows the progress dialog that onDetailsLoaded or
     * onDetailsFailed hides, and starts three independent requests. Each response updates only its
     * own views, so the order they return in does not matter.
     */
    private void loadData() {

        orderItemsModelList.clear();
        dialog.showDialog();
        getOrderIssueCount();
        presenter.fetchOrderDetails(invoiceId);
        presenter.fetchOrderTimeline(invoiceId);
    }


    @OnClick(R.id.tvViewIssue)
    void viewIssues() {
        // The issues screen receives the invoice id under the key "invoice_no".
        startActivity(new Intent(this, IssuesActivity.class).putExtra("invoice_no", invoiceId));
    }


    /**
     * Fetches the delivery hero for this invoice and fills the hero card. On failure the card is
     * hidden. An auth error without logout repeats the same request, and with logout nothing more
     * happens here.
     */
    private void getDeliveryHero() {
        OrderApiHelper.getDeliveryHero(invoiceId, new ResponseListenerAuth<DeliveryHeroResponse, String>() {
            @Override
            public void onDataFetched(DeliveryHeroResponse response, int statusCode) {

                heroHolder.setVisibility(View.VISIBLE);

                heroName.setText(response.getData().getUser().getFirstName() + " " + response.getData().getUser().getLastName());
                Glide.with(OrderDetailsActivity.this).load(response.getData().getUser().getProfilePicUrl()).into(heroPicture);

                // ACTION_DIAL only opens the dialer with the hero's number filled in, so no call
                // permission is needed.
                heroCall.setOnClickListener(view -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + response.getData().getUser().getContact()));
                    startActivity(intent);
                });

            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                heroHolder.setVisibility(View.GONE);
            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout)
                    getDeliveryHero();
            }
        });

    }


    /**
     * Requests page 1 of this invoice's issues just to decide whether the issues link appears. The
     * number shown comes from the metadata "count" field, not from the size of the returned page;
     * for example a page of 10 with count 23 shows "Order Issues (23)". A failure leaves the link
     * in whatever state it already had, and an auth error without logout repeats the request.
     */
    private void getOrderIssueCount() {

        IssueApiHelper.getIssueList(invoiceId, 1, new ResponseListenerAuth<CommonDataResponse<List<IssueListModel>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<IssueListModel>> response, int statusCode) {

                if (response.getData().size() == 0)
                    tvViewIssue.setVisibility(View.GONE);

                else {

                    Logger.d(new Gson().toJson(response.getMetaData()));

                    tvViewIssue.setVisibility(View.VISIBLE);
                    // getMetaData().get("count") must be present and numeric, otherwise getAsInt
                    // throws inside this callback.
                    tvViewIssue.setText(Html.fromHtml("Order Issues (" + response.getMetaData().get("count").getAsInt() + ")"));
                }
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {

            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout)
                    getOrderIssueCount();
            }
        });

    }


    /**
     * Posts the issue model for this invoice. A 200 or 201 confirms and closes the given sheet, a
     * 401 sends the same model again with the same sheet, and any other code shows a generic
     * error. The loading indicator is hidden before the status code is checked.
     */
    private void submitIssue(OrderIssueModel model, BottomSheetDialog bottomSheetDialog) {

        OrderApiHelper.submitIssue(model, invoiceId, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                hideLoading();

                if (response.code() == 200 || response.code() == 201) {
                    Toast.makeText(getApplicationContext(), "Your issue has been submitted, you will be notified shortly", Toast.LENGTH_LONG).show();
                    bottomSheetDialog.dismiss();
                } else if (response.code() == 401) {
                    submitIssue(model, bottomSheetDialog);
                } else {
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


    /**
     * Opens the cropper only when both storage permissions are already granted; otherwise it
     * requests both under code 8000, which onRequestPermissionsResult handles.
     */
    private void openImageSelector() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            openSelector();
        else
            ActivityCompat.requestPermissions(this, new String[]
                    {
                            android.Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, 8000);
    }

    /**
     * Launches the cropper with a rectangle crop and a requested size of 1200 by 1200. The result
     * comes back in onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void openSelector() {

        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle("Crop Image")
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle("Done")
                .setRequestedSize(1200, 1200)
                .setCropMenuCropButtonIcon(R.drawable.ic_done_all_black_24dp)
                .start(this);
    }


    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 8000: {
                // Only the first result, read storage, decides whether the selector opens; an
                // empty array, as when the request is interrupted, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openSelector();
                } else {

                    Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }

        }
    }


    /**
     * Turns the cropped file into a bitmap, uploads it through ShopApiHelper, and on success
     * stores the URL and shows the preview. Cancelled crops and crop errors return without any
     * message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        InputStream inputStream;
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();

                inputStream = null;
                try {
                    // If the file cannot be opened, inputStream stays null, decodeStream then
                    // returns null, and the null-bitmap branch below shows "please try again".
                    inputStream = getContentResolver().openInputStream(resultUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (bitmap == null) {

                    Toast.makeText(getApplicationContext(), R.string.please_try_again, Toast.LENGTH_LONG).show();
                    return;
                }

                // Loading starts before the upload, and each of the two upload callbacks hides it
                // again.
                showLoading();
                ShopApiHelper.uploadImage(this, bitmap, new ImageUploadView() {
                    @Override
                    public void onImageUploadSuccess(String img, String smImg) {

                        hideLoading();
                        imageUrl = img;
                        // Passes the full-size URL; the small-image URL from the callback is not
                        // used here.
                        setPostPic(img);

                    }

                    @Override
                    public void onImageUploadFailed(String msg) {
                        hideLoading();
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                    }
                });

                // Runs right after the upload starts, not after it finishes, and only logs the
                // decoded size.
                Logger.d(bitmap.getHeight() + "    x    " + bitmap.getWidth());


            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    /**
     * Reveals the postImage view inside bottomSheetDialog and loads the URL into it. Skipping the
     * memory cache makes a new upload load fresh, and the 500 by 500 override bounds the decoded
     * size.
     */
    private void setPostPic(String imageUrl) {

        bottomSheetDialog.findViewById(R.id.postImage).setVisibility(View.VISIBLE);

        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .skipMemoryCache(true)
                .fitCenter()
                .optionalCenterCrop()
                .placeholder(R.drawable.half_dp_bg_light)
                .apply(new RequestOptions().override(500, 500))
                .into((ImageView) bottomSheetDialog.findViewById(R.id.postImage));

    }


    @Override
    public void onBackPressed() {
        // Finishes with a push-right transition instead of the default one.
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The up arrow goes through onBackPressed so it gets the same finish and transition.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Decides whether T10 orders show the status-update button. It is visible for confirmed,
     * picked and shipped, which are the statuses where delivered() offers a next step, and hidden
     * for pending, processing, delivered and cancel. Any other status leaves visibility as it was.
     */
    private void updateStatusButtonVisibilityT10(String status) {

        status = status.toLowerCase();
        if (status.equals("pending")) {
            tvDelivered.setVisibility(View.GONE);
        } else if (status.equals("confirmed"))
            tvDelivered.setVisibility(View.VISIBLE);
        else if (status.equals("processing"))
            tvDelivered.setVisibility(View.GONE);
        else if (status.equals("picked")) {
            tvDelivered.setVisibility(View.VISIBLE);
        } else if (status.equals("shipped"))
            tvDelivered.setVisibility(View.VISIBLE);
        else if (status.equals("delivered"))
            tvDelivered.setVisibility(View.GONE);
        else if (status.equalsIgnoreCase("cancel")) {
            tvDelivered.setVisibility(View.GONE);
        }
    }

    /**
     * For COD orders the button shows for every status except delivered and cancel. For other
     * orders it shows only for processing, picked and shipped. Statuses not listed leave
     * visibility unchanged.
     */
    private void updateStatusButtonVisibility(String status, boolean isCodOrder, boolean isExpressOrder) {

        status = status.toLowerCase();
        if (isCodOrder) {
            if (status.equals("delivered") || status.equals("cancel")) {
                tvDelivered.setVisibility(View.GONE);
            } else
                tvDelivered.setVisibility(View.VISIBLE);
        } else {
            if (status.equals("pending")) {
                tvDelivered.setVisibility(View.GONE);
            } else if (status.equals("confirmed"))
                tvDelivered.setVisibility(View.GONE);
            else if (status.equals("processing"))
                tvDelivered.setVisibility(View.VISIBLE);
            else if (status.equals("picked")) {
                tvDelivered.setVisibility(View.VISIBLE);
            } else if (status.equals("shipped"))
                tvDelivered.setVisibility(View.VISIBLE);
            else if (status.equals("delivered"))
                tvDelivered.setVisibility(View.GONE);
            else if (status.equalsIgnoreCase("cancel")) {
                tvDelivered.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDetailsLoaded(OrderDetailsModel orderDetails) {

        // Hides the progress dialog from loadData; when a reloadOrderDetails refresh triggered
        // this call, nothing is showing.
        dialog.hideDialog();

        // A null status throws here and is swallowed; the steppers then stay as they were, and
        // orderStatus keeps its previous value.
        try {
            this.orderStatus = orderDetails.getOrder_status().toLowerCase();
            if (orderDetails.getOrder_status().toLowerCase().equals("pending")) {
                // Status maps to a step, pending 1 through delivered 6; for example "shipped" sets
                // step 5.
                indicator.setCurrentStep(1);

            } else if (orderDetails.getOrder_status().toLowerCase().equals("confirmed")) {
                indicator.setCurrentStep(2);
            } else if (orderDetails.getOrder_status().toLowerCase().equals("processing")) {
                indicator.setCurrentStep(3);
            } else if (orderDetails.getOrder_status().toLowerCase().equals("picked")) {
                indicator.setCurrentStep(4);
                heroStatus.setText("Picked the order for delivery");
            } else if (orderDetails.getOrder_status().toLowerCase().equals("shipped")) {
                indicator.setCurrentStep(5);
            } else if (orderDetails.getOrder_status().toLowerCase().equals("delivered")) {
                indicator.setCurrentStep(6);
                heroStatus.setText("Delivered the products");
            } else if (orderDetails.getOrder_status().toLowerCase().equalsIgnoreCase("cancel")) {
                // A cancelled order swaps to pendingIndicator at step 6.
                indicator.setVisibility(View.GONE);
                pendingIndicator.setVisibility(View.VISIBLE);
                pendingIndicator.setCurrentStep(6);
            }
        } catch (Exception e) {

        }


        // Refilled in place because productAdapter holds this same list.
        orderItemsModelList.clear();
        orderItemsModelList.addAll(orderDetails.getOrder_item());
        productAdapter.notifyDataSetChanged();


        // Amounts are formatted by Utils.formatePrice and prefixed with the currency sign and a
        // space.
        total_price.setText(String.format("৳ %s", Utils.formatePrice(orderDetails.getTotal())));
        paid_amount.setText(String.format("৳ %s", Utils.formatePrice(orderDetails.getPaid_amount())));
        due_price.setText(String.format("৳ %s", Utils.formatePrice(orderDetails.getDueAmount())));

        // Converts the API timestamp to a day, short month and year for display.
        tvDate.setText(getConvertedTime(orderDetails.getDate()));


        // The customer block needs both a contact number and a customer object; the address is
        // shown even if it is null.
        if (orderDetails.getContact_number() == null || orderDetails.getCustomer() == null) {
            llUserInfo.setVisibility(View.GONE);
        } else {
            llUserInfo.setVisibility(View.VISIBLE);
            tvName.setText(String.format("%s %s", orderDetails.getCustomer().getFirst_name(), orderDetails.getCustomer().getLast_name()));
            tvPhoneNumber.setText(orderDetails.getContact_number());

            tvAddress.setText(orderDetails.getCustomer_address());
        }

        // Reset first so a T10 result from an earlier load cannot carry over.
        isT10Campaign = false;

        // Any exception in the chain, such as a null slug, is swallowed and leaves the flag false.
        try {
            // Only the first campaign rule is checked, and its category slug must equal this exact
            // value ignoring case.
            if (orderDetails.getCampaignRules() != null && orderDetails.getCampaignRules().size() > 0
                    && orderDetails.getCampaignRules().get(0).getCategory() != null
                    && orderDetails.getCampaignRules().get(0).getCategory().getSlug().equalsIgnoreCase("evaly-t10-9fd4f7d")) {
                isT10Campaign = true;
            }
        } catch (Exception e) {
        }

        // The normal flow runs when a delivery hero is allowed or the order is not T10; only a T10
        // order without a hero allowed takes the else branch. For example, T10 with a hero allowed
        // still goes here.
        if (orderDetails.isIs_delivery_hero_allowed() || !isT10Campaign) {
            t10Order.setVisibility(View.GONE);

            // Example: ["COD"] gives true, while ["cod", "card"] or an empty list gives false.
            isCodOrder = orderDetails.getAllowedPaymentMethods().size() == 1 && orderDetails.getAllowedPaymentMethods().get(0).equalsIgnoreCase("cod");

            // When a hero is allowed, this branch leaves tvDelivered's visibility untouched, so
            // only the handover case below can change it.
            if (!orderDetails.isIs_delivery_hero_allowed()) {
                updateStatusButtonVisibility(orderStatus, isCodOrder, orderDetails.isIs_express_order());
            }

            // Delivery hero related all changes
            if ((orderDetails.getOrder_status().equals("processing") ||
                    (orderDetails.getOrder_status().equals("picked") && isT10Campaign)) &&
                    (orderDetails.getElogisticsDeliveryStatus() != null && (orderDetails.getElogisticsDeliveryStatus().equals("arrived")
                    || orderDetails.getElogisticsDeliveryStatus().equals("otp_requested_by_merchant")))) {
                // Handover appears when the raw status is "processing", or "picked" on a T10
                // order, and the logistics status is "arrived" or "otp_requested_by_merchant".
                // These comparisons are case-sensitive on the unmodified values, so "Processing"
                // would not match.
                tvHandover.setVisibility(View.VISIBLE);
                tvHandover.setOnClickListener(view -> {
                    ConfirmHandoverBottomSheet sheet = ConfirmHandoverBottomSheet.getInstance(invoiceId);
                    // Not cancelable, so pressing back or tapping outside does not dismiss the OTP
                    // sheet; it closes through its own controls.
                    sheet.setCancelable(false);
                    sheet.show(getSupportFragmentManager(), "Verify Handover OTP");
                });
                // Overrides the result of updateStatusButtonVisibility: during handover only
                // handover and cancel are offered.
                tvDelivered.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.VISIBLE);
            } else {
                tvHandover.setVisibility(View.GONE);
            }


        } else {
            // T10 orders without a hero allowed cannot be cancelled or handed over from here; only
            // the T10 status button rule applies.
            t10Order.setVisibility(View.VISIBLE);
            tvCancelOrder.setVisibility(View.GONE);
            tvHandover.setVisibility(View.GONE);
            updateStatusButtonVisibilityT10(orderStatus);
        }

    }


    @OnClick(R.id.tvCancelOrder)
    void cancelOrderClick() {
        // Local progress dialog; every listener path dismisses it before doing anything else.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Getting cancelling reasons...");
        progressDialog.show();
        OrderApiHelper.expressCancellationReasons(invoiceId, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                // Other status codes in this callback only close the progress dialog, with no
                // message.
                if (statusCode == 200) {
                    try {
                        Logger.e(response.get("data").getAsJsonArray().toString());
                        // The "data" array is parsed into reasons. A missing or non-array "data"
                        // throws and shows the generic error toast.
                        List<CancellationReason> newCancellationReasons = new Gson().fromJson(response.get("data").getAsJsonArray(), new TypeToken<List<CancellationReason>>() {
                        }.getType());
                        // The dialog opens only with at least one reason; otherwise the previous
                        // cancellationReasons are kept and an error toast is shown.
                        if (newCancellationReasons != null && !newCancellationReasons.isEmpty()) {
                            cancellationReasons = newCancellationReasons;
                            generateExpressCancelDialog();
                        } else
                            FancyToast.makeText(OrderDetailsActivity.this, "No cancellation reasons found", Toast.LENGTH_LONG, FancyToast.ERROR, false).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                        FancyToast.makeText(OrderDetailsActivity.this, getString(R.string.something_wrong), Toast.LENGTH_LONG, FancyToast.ERROR, false).show();
                    }
                }
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                FancyToast.makeText(OrderDetailsActivity.this, errorBody, Toast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                // Re-running the whole click shows a new progress dialog and fetches the reasons
                // again, so this one is dismissed first.
                if (progressDialog.isShowing()) progressDialog.dismiss();
                if (!logout) cancelOrderClick();
            }
        });
    }

    /**
     * Builds the full-width cancel dialog from cancellationReasons. Each reason becomes a radio
     * button tagged with its code and given a newly generated id, so onCheckedChanged can map a
     * tap back to the reason. Submitting requires a selected reason and a chosen date, then asks
     * for confirmation before cancelExpressDelivery runs.
     */
    private void generateExpressCancelDialog() {
        Dialog dialog = new Dialog(this, R.style.FullWidthTransparentDialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        cancelDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_delivery, null, false);
        dialog.setContentView(cancelDialogView);

        RadioGroup radioGroup = cancelDialogView.findViewById(R.id.radioGroup);
        TextView btnSubmit = cancelDialogView.findViewById(R.id.btnSubmit);
        TextView tvAvailableDate = cancelDialogView.findViewById(R.id.tvAvailableDate);
        ImageView buttonCloseDialog = cancelDialogView.findViewById(R.id.buttonCloseDialog);

        if (!cancellationReasons.isEmpty()) {
            for (CancellationReason item : cancellationReasons) {
                RadioButton rdbtn = new RadioButton(this);
                rdbtn.setText(item.getReason());
                // A reason whose text contains "stock" in any case is checked up front and becomes
                // selectedReason without a tap.
                if (item.getReason().toLowerCase().contains("stock") && !radioGroup.isSelected()) {
                    rdbtn.setChecked(true);
                    selectedReason = item;
                }
                rdbtn.setTag(item.getCode());
                rdbtn.setId(View.generateViewId());
                radioGroup.addView(rdbtn,
                        new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Taps after this point go to onCheckedChanged; the pre-check above happens before the
            // button is added, so it does not pass through the listener.
            radioGroup.setOnCheckedChangeListener(this);
        }
        tvAvailableDate.setOnClickListener(l -> {
            selectDate(tvAvailableDate);
        });
        btnSubmit.setOnClickListener(l -> {
            if (selectedReason == null) {
                FancyToast.makeText(this, getResources().getString(R.string.please_select_a_cancellation_reason), Toast.LENGTH_LONG, FancyToast.WARNING, false).show();
                return;
            }
            // A null or empty selectedDate blocks submission with a warning, whichever reason is
            // chosen.
            if (!(selectedDate == null || selectedDate.isEmpty())) {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.delivery_cancel_confirmation)
                        .setPositiveButton(R.string.yes, (dialogInterface, whichButton) -> {
                            // Starts the cancellation request and closes the dialog right away;
                            // results arrive as toasts.
                            cancelExpressDelivery(selectedReason);
                            dialog.dismiss();
                        })
                        .setNegativeButton(android.R.string.no, null).show();
            } else {
                FancyToast.makeText(this, getResources().getString(R.string.please_select_available_date), Toast.LENGTH_LONG, FancyToast.WARNING, false).show();
            }

        });

        buttonCloseDialog.setOnClickListener(l -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Opens a date picker that starts at today and has today as its minimum, so past days cannot
     * be chosen. The picked date is stored in selectedDate as zero-padded yyyy-MM-dd and echoed
     * into the given TextView.
     */
    private void selectDate(TextView tvSelectedDate) {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, hence the +1. For example, year Y, monthOfYear
                // 2 and day 5 give "Y-03-05".
                selectedDate = year + "-" + getMonth(monthOfYear + 1) + "-" + getDay(dayOfMonth);
                tvSelectedDate.setText(selectedDate);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMinDate(Calendar.getInstance());
        datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    /**
     * Pads to two digits: 3 becomes "03", while 11 stays "11".
     */
    private String getMonth(int month) {
        if (month > 9)
            return "" + month;
        else
            return "0" + month;
    }

    /**
     * Pads the same way: 7 becomes "07", while 24 stays "24".
     */
    private String getDay(int day) {
        if (day > 9)
            return "" + day;
        else
            return "0" + day;
    }

    /**
     * Sends the express cancellation for this invoice with the reason's code and name, an optional
     * text and attachments, and the product availability time. A null reason does nothing after
     * the progress dialog is shown. On 200 the selection state is reset and the whole screen
     * reloads.
     */
    private void cancelExpressDelivery(CancellationReason cancelReason) {
        dialog.showDialog();
        if (cancelReason != null) {
            // This check is case-sensitive, unlike the "stock" preselection, so a reason reading
            // "Stock" passes here even without a date.
            if (cancelReason.getReason().contains("stock") && selectedDate.isEmpty()) {
                ToastUtils.show("Please select the date when the stock will be available");
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("invoice_no", invoiceId);
            HashMap<String, Object> delivery_cancel_reason = new HashMap<>();
            delivery_cancel_reason.put("code", cancelReason.getCode());
            delivery_cancel_reason.put("name", cancelReason.getReason());
            // The text is sent when the reason marks it required or it already holds a non-empty
            // value; a required but empty value is sent as it is.
            if (cancelReason.getText() != null && (cancelReason.getText().isRequired() || !cancelReason.getText().getValue().isEmpty())) {
                delivery_cancel_reason.put("text", cancelReason.getText().getValue());
            }
            // The attachment list goes out as an array under the same required-or-non-empty rule.
            if (cancelReason.getAttachments() != null && (cancelReason.getAttachments().isRequired() || !cancelReason.getAttachments().getValues().isEmpty())) {
                delivery_cancel_reason.put("attachments", cancelReason.getAttachments().getValues().toArray());
            }
            params.put("delivery_cancel_reason", delivery_cancel_reason);
            // A fixed time is appended to the picked day, so "YYYY-MM-DD" is sent as
            // "YYYY-MM-DDT00:00:00.150Z".
            params.put("product_available_time", selectedDate + "T00:00:00.150Z");
            OrderApiHelper.expressCancelOrder(params, new ResponseListenerAuth<JsonObject, String>() {
                @Override
                public void onDataFetched(JsonObject response, int statusCode) {
                    dialog.hideDialog();
                    // A null body only hides the progress dialog and shows nothing.
                    if (response == null)
                        return;
                    if (statusCode == 200) {
                        // The selection is cleared before loadData, so the next cancel flow starts
                        // from freshly fetched reasons.
                        cancellationReasons = new ArrayList<>();
                        selectedReason = null;
                        FancyToast.makeText(OrderDetailsActivity.this, response.get("message").getAsString(), Toast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                        loadData();
                    } else {
                        // Falls back to "Error" when the body has no "message".
                        String message = response.get("message") != null ? response.get("message").getAsString() : "Error";
                        FancyToast.makeText(OrderDetailsActivity.this, message, Toast.LENGTH_LONG, FancyToast.ERROR, false).show();
                    }
                }

                @Override
                public void onFailed(String errorBody, int errorCode) {
                    dialog.hideDialog();
                    FancyToast.makeText(OrderDetailsActivity.this, errorBody, Toast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }

                @Override
                public void onAuthError(boolean logout) {
                    dialog.hideDialog();
                    // Retries with the same reason object; on logout it only hides the dialog.
                    if (!logout)
                        cancelExpressDelivery(cancelReason);
                }
            });
        }
    }

    /**
     * Opens the status-update dialog and narrows the radio options to the step that fits the
     * current order type and status. Submitting requires a note, maps the checked button to an
     * order_status value, and hands the data to updateOrder.
     */
    @OnClick(R.id.tvDelivered)
    void delivered() {

        View view = LayoutInflater.from(this).inflate(R.layout.delivery_note_view, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        AlertDialog dialog = builder.create();
        dialog.show();

        Button btnSubmit = view.findViewById(R.id.btnSubmit);
        EditText etNote = view.findViewById(R.id.etNote);

        RadioGroup group = view.findViewById(R.id.radioGroup);
        RadioButton btnConfirmed, btnProcessing, btnPicked, btnShipped, btnDelivered, btnCancelled;

        btnConfirmed = view.findViewById(R.id.btnConfirmed);
        btnProcessing = view.findViewById(R.id.btnProcessing);
        btnPicked = view.findViewById(R.id.btnPicked);
        btnShipped = view.findViewById(R.id.btnShipped);
        btnDelivered = view.findViewById(R.id.btnDelivered);
        btnCancelled = view.findViewById(R.id.btnCancelled);

        // Cancelling is never offered from this dialog.
        btnCancelled.setVisibility(View.GONE);

        // With no loaded status, every option except cancelled stays visible and nothing is
        // preselected.
        if (orderStatus != null) {

            // T10 shows a single next step: confirmed goes to processing, picked to shipped,
            // shipped to delivered. Other statuses leave every option hidden.
            if (isT10Campaign) {
                btnConfirmed.setVisibility(View.GONE);
                btnProcessing.setVisibility(View.GONE);
                btnPicked.setVisibility(View.GONE);
                btnShipped.setVisibility(View.GONE);
                btnDelivered.setVisibility(View.GONE);
                btnCancelled.setVisibility(View.GONE);

                if (orderStatus.equals("confirmed")) {
                    btnProcessing.setVisibility(View.VISIBLE);
                    group.check(R.id.btnProcessing);
                } else if (orderStatus.equals("picked")) {
                    btnShipped.setVisibility(View.VISIBLE);
                    group.check(R.id.btnShipped);
                } else if (orderStatus.equals("shipped")) {
                    btnDelivered.setVisibility(View.VISIBLE);
                    group.check(R.id.btnDelivered);
                }

            } else if (isCodOrder) {
                btnConfirmed.setVisibility(View.GONE);
                btnProcessing.setVisibility(View.GONE);
                btnPicked.setVisibility(View.GONE);
                btnShipped.setVisibility(View.GONE);
                btnDelivered.setVisibility(View.GONE);

                if (orderStatus.equals("pending")) {
                    btnConfirmed.setVisibility(View.VISIBLE);
                    group.check(R.id.btnConfirmed);
                } else if (orderStatus.equals("confirmed")) {
                    btnProcessing.setVisibility(View.VISIBLE);
                    group.check(R.id.btnProcessing);
                } else if (orderStatus.equals("processing")) {
                    btnPicked.setVisibility(View.VISIBLE);
                    group.check(R.id.btnPicked);
                } else if (orderStatus.equals("picked")) {
                    btnShipped.setVisibility(View.VISIBLE);
                    group.check(R.id.btnShipped);
                } else if (orderStatus.equals("shipped")) {
                    btnDelivered.setVisibility(View.VISIBLE);
                    group.check(R.id.btnDelivered);
                }

            } else {

                // Other orders never offer confirmed, and steps already passed are hidden; for
                // example "picked" leaves shipped and delivered visible with shipped checked.
                btnConfirmed.setVisibility(View.GONE);

                if (orderStatus.equals("processing")) {
                    btnProcessing.setVisibility(View.GONE);
                    group.check(R.id.btnPicked);
                } else if (orderStatus.equals("picked")) {
                    btnProcessing.setVisibility(View.GONE);
                    btnPicked.setVisibility(View.GONE);
                    group.check(R.id.btnShipped);
                } else if (orderStatus.equals("shipped")) {
                    btnProcessing.setVisibility(View.GONE);
                    btnPicked.setVisibility(View.GONE);
                    btnShipped.setVisibility(View.GONE);
                    group.check(R.id.btnDelivered);
                }
            }
        }


        btnSubmit.setOnClickListener(v -> {

            // A blank or whitespace-only note is refused with an error on the field.
            if (!etNote.getText().toString().trim().isEmpty()) {

                HashMap<String, String> data = new HashMap<>();
                // Any checked id not listed, including nothing checked, falls through to
                // "delivered".
                if (group.getCheckedRadioButtonId() == R.id.btnConfirmed)
                    data.put("order_status", "confirmed");
                else if (group.getCheckedRadioButtonId() == R.id.btnProcessing)
                    data.put("order_status", "processing");
                else if (group.getCheckedRadioButtonId() == R.id.btnPicked)
                    data.put("order_status", "picked");
                else if (group.getCheckedRadioButtonId() == R.id.btnShipped)
                    data.put("order_status", "shipped");
                else if (group.getCheckedRadioButtonId() == R.id.btnCancelled)
                    data.put("order_status", "cancel");
                else
                    data.put("order_status", "delivered");

                // The same note text is sent under both "user_note" and "note".
                data.put("user_note", etNote.getText().toString());
                data.put("note", etNote.getText().toString());

                // The dialog closes before the request; updateOrder's callbacks hide the loading
                // indicator.
                dialog.dismiss();
                showLoading();
                updateOrder(data);

            } else {
                etNote.setError("Required");
            }
        });


    }


    /**
     * Sends the status update for this invoice, passing isCodOrder along. On 200 or 201 it
     * refetches the timeline and details without the full-screen progress dialog.
     */
    private void updateOrder(HashMap<String, String> data) {

        OrderApiHelper.updateOrder(data, invoiceId, isCodOrder, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {


                if (response.code() == 200 || response.code() == 201) {
                    hideLoading();
                    Toast.makeText(getApplicationContext(), "Your order is updated", Toast.LENGTH_LONG).show();
                    presenter.fetchOrderTimeline(invoiceId);
                    presenter.fetchOrderDetails(invoiceId);
                } else if (response.code() == 401) {

                    // On 401 the token is refreshed and the same payload is retried; the loading
                    // indicator stays up until the retry finishes or the refresh fails.
                    AuthApiHelper.refreshToken(OrderDetailsActivity.this, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> response) {
                            updateOrder(data);
                        }

                        @Override
                        public void onFailed(int status) {
                            hideLoading();
                            Toast.makeText(getApplicationContext(), "Something went wrong, please try again", Toast.LENGTH_LONG).show();
                        }
                    });

                } else {
                    // Any status other than 200, 201 or 401 ends loading with a generic message.
                    hideLoading();
                    Toast.makeText(getApplicationContext(), "Something went wrong, please try again", Toast.LENGTH_LONG).show();
                }


            }

            @Override
            public void onFailed(int status) {
                hideLoading();
                Toast.makeText(getApplicationContext(), "Something went wrong, please try again", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Parses a timestamp in the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z' and returns it as "dd MMM, yyyy"
     * in US month names. The Z is matched as a literal, so the time is read in the device's
     * default zone. A value that does not match, or a null, is logged and the current date is
     * shown instead.
     */
    private String getConvertedTime(String dateString) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        Date dateObj = new Date();
        try {
            dateObj = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }

        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
        return dateFormatter.format(dateObj);
    }

    @Override
    public void onDetailsFailed(String msg) {
        // Hides the progress dialog and shows the presenter's message in a snackbar anchored to
        // the scroll view.
        dialog.hideDialog();
        Snackbar.make(scrollView, msg, Snackbar.LENGTH_LONG)
                .show();
    }

    /**
     * Rebuilds the timeline from data.histories, one OrderStatus per entry built from its date,
     * order_status and note. A missing or JSON-null field throws, and entries added before it
     * remain. The adapter is notified after each entry is added.
     */
    @Override
    public void onOrderHistoryLoaded(JsonObject historyJsonObject) {

        orderStatuses.clear();

        JsonArray dataJsonArray = historyJsonObject.getAsJsonObject("data").getAsJsonArray("histories");

        for (int i = 0; i < dataJsonArray.size(); i++) {

            JsonObject soloJsonObject = dataJsonArray.get(i).getAsJsonObject();
            OrderStatus status = new OrderStatus(soloJsonObject.get("date").getAsString(),
                    soloJsonObject.get("order_status").getAsString(),
                    soloJsonObject.get("note").getAsString());

            orderStatuses.add(status);
            orderStatusAdapter.notifyDataSetChanged();

        }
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
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only stores the new intent; invoiceId and the displayed order are read from the intent
        // in onCreate.
        setIntent(intent);
    }


    @Override
    public void showInternetDialog() {
        super.showInternetDialog();
    }

    @Override
    public void hideInternetDialog() {
        super.hideInternetDialog();
    }




    /**
     * Maps the checked button in the cancel dialog back to its reason by comparing each reason's
     * code with the button's tag. An id of -1 means the selection was cleared and leaves
     * selectedReason as it is. If codes repeat, the last matching reason wins.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId != -1) {
            RadioButton rBtn = cancelDialogView.findViewById(checkedId);
            if (rBtn != null) {
                for (CancellationReason item : cancellationReasons) {
                    if (item.getCode().equals(rBtn.getTag()))
                        selectedReason = item;
                }
            }
        }
    }
}
