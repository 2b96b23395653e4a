/*
 * Shows one product's details to a merchant. onCreate reads the intent extras, sets an initial
 * price and prepares the image slider and the list of shops that enlisted the product. onResume
 * shows a loading skeleton and asks the presenter for the details, using the token fetch when
 * opened with from "seller" and the public fetch otherwise. Results come back through the
 * ProductDetailsView callbacks, which fill the views and keep the detail model for the enlist,
 * edit and option handlers. The price string set along these paths is later read by the newsfeed
 * share preview, and the remove and post calls refresh the token and repeat themselves on a 401.
 */
package bd.com.evaly.merchant.ui.main.products.details;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.adapter.ViewProductSliderAdapter;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.CommonDataResponse;
import bd.com.evaly.merchant.model.dataModel.enlist.EnlistDetailsModel;
import bd.com.evaly.merchant.model.dataModel.newsfeed.CreatePostModel;
import bd.com.evaly.merchant.model.dataModel.product.ProductDetails;
import bd.com.evaly.merchant.model.dataModel.product.ProductDetailsModel;
import bd.com.evaly.merchant.model.dataModel.product.ProductModel;
import bd.com.evaly.merchant.model.dataModel.product.ProductSpecAdapter;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.NewsFeedApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ProductApiHelper;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;
import bd.com.evaly.merchant.ui.main.products.details.enlist.EnlistedAdapter;
import bd.com.evaly.merchant.ui.main.products.edit.ProductEditActivity;
import bd.com.evaly.merchant.ui.main.products.enlist.ProductEnlistActivity;
import bd.com.evaly.merchant.utils.KeyboardUtil;
import bd.com.evaly.merchant.utils.Utils;
import bd.com.evaly.merchant.ui.main.products.details.viewmodel.ProductDetailsViewModel;
import bd.com.evaly.merchant.views.SliderViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

import io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import io.github.ponnamkarthik.richlinkpreview.ViewListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * As a ProductDetailsView, the presenter built here reports back through
 * onProductDetailsFetchSuccess (public fetch), onProductDetailsFetchSuccessAuth (token fetch) or
 * onProductDetailsFetchFailed.
 */
public class ProductDetailsActivity extends BaseActivity implements ProductDetailsView{

    /**
     * Replaced by a new adapter on each loadImages call, so this reference only points at the
     * latest one.
     */
    ViewProductSliderAdapter sliderAdapter;
    @BindView(R.id.z_toolbar)
    Toolbar toolbar;

    @BindView(R.id.mainView)
    CoordinatorLayout rootView;
    /**
     * Created in onResume, and each fetch callback calls hide() on it, so those callbacks rely on
     * onResume having run first.
     */
    private SkeletonScreen skeleton;
    /**
     * Static, so the last instance's onCreate sets it for every instance. The share URL, the
     * enlisted-list request, both detail fetches and the edit screen all read it.
     */
    public static String slug;
    @BindView(R.id.product_name)
    TextView tvProductName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.sku)
    TextView tvSku;

    @BindView(R.id.share)
    ImageView ivShare;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.rlDescription)
    RelativeLayout rlDescription;

    @BindView(R.id.rlSpecification)
    RelativeLayout rlSpecification;

    @BindView(R.id.spec_view)
    View spec_view;
    @BindView(R.id.description_view)
    View description_view;

    @BindView(R.id.tvProductDetails)
    TextView tvProductDetails;
    @BindView(R.id.rvSpecification)
    RecyclerView rvSpecification;

    @BindView(R.id.tvColorName)
    TextView tvColorName;

    @BindView(R.id.sliderIndicator)
    TabLayout sliderIndicator;

    @BindView(R.id.color_rel)
    LinearLayout llColorAttribute;

    @BindView(R.id.rvSize)
    RecyclerView rvSize;

    @BindView(R.id.rvColors)
    RecyclerView rvColors;

    @BindView(R.id.sliderPager)
    SliderViewPager sliderPager;

    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Set only by onProductDetailsFetchSuccess. The enlist and fab buttons pass whatever it holds
     * at click time, and the color and size click handlers search its variants.
     */
    private ProductDetailsModel detailsModel;

    @BindView(R.id.rvEnlist)
    RecyclerView enlistedReycler;

    /**
     * Backs enlistedAdapter; getEnlistedList appends to it without clearing.
     */
    private List<EnlistDetailsModel> enlistDetailsModelList;
    private EnlistedAdapter enlistedAdapter;

    /**
     * Shared with EnlistedAdapter; a true value on its refresh status restarts this screen.
     */
    private ProductDetailsViewModel viewModel;

    /**
     * Filled only by the token-based fetch and handed to the edit screen.
     */
    private ProductDetails productDetailsAuth;

    /**
     * The value "seller" (any case in onResume) selects the token fetch and hides the enlist and
     * fab controls.
     */
    private String from;
    /**
     * Comes from an int extra, so a missing extra becomes "0".
     */
    private String shop_item_id;
    private String enlisted;
    private String category_id;
    private String product_id;
    /**
     * Kept as a string and overwritten by every path that shows a price, so the newsfeed preview
     * gets the most recent one.
     */
    private String price;
    private String name;
    private String productImage;
    private String edit;
    /**
     * The value "myProduct" (any case) hides the share icon.
     */
    private String myProduct;

    /**
     * Only used in onCreate to pick the first price shown before any fetch returns.
     */
    private ProductModel productModel;

    @BindView(R.id.ivProductEdit)
    ImageView ivProductEdit;

    @BindView(R.id.ivRemove)
    ImageView ivRemove;

    @BindView(R.id.llEnlist)
    LinearLayout llEnlist;

    @BindView(R.id.llSize)
    LinearLayout llSize;

    private AlertDialog dialog;

    /**
     * Both are rebuilt each time their share option is picked. The newsfeed one is cancelled after
     * a successful post.
     */
    private BottomSheetDialog bottomSheetDialog, newsfeedShareDialog;

    /**
     * Built in onCreate and again on every onResume, which is where the fetch is started.
     */
    private ProductDetailsPresenter presenter;
    /**
     * Starts empty; loadImages replaces its contents with the latest image list.
     */
    private ArrayList<String> sliderImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, because the @BindView fields are looked up
        // in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // The collapsing toolbar shows the product name instead of the action bar title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        slug = getIntent().getStringExtra("slug");

        from = getIntent().getStringExtra("from");
        myProduct = getIntent().getStringExtra("myProduct");
        // getIntExtra returns the default 0 when the extra is absent, so the id becomes "0".
        shop_item_id = String.valueOf(getIntent().getIntExtra("shop_item_id", 0));
        enlisted = getIntent().getStringExtra("enlisted");
        category_id = getIntent().getStringExtra("category");
        product_id = getIntent().getStringExtra("id");
        // A missing extra leaves price null, so with no product model the branch below hides the
        // price row.
        price = getIntent().hasExtra("price") ? String.valueOf(getIntent().getDoubleExtra("price", 0)) : null;
        name = getIntent().getStringExtra("name");
        productImage = getIntent().getStringExtra("image");
        edit = getIntent().getStringExtra("edit");
        productModel = (ProductModel) getIntent().getSerializableExtra("product");

        Logger.d(from);

        // The null check comes first so a missing "from" extra skips the equals call.
        if (from !=null ){
            if (from.equals("seller")){
                fab.setVisibility(View.GONE);
            }
        }

        // Shops that are not approved cannot enlist, so the enlist row is hidden; onResume repeats
        // this check for the non-seller path.
        if (!CredentialManager.getShop().isApproved()) {
            llEnlist.setVisibility(View.GONE);
        }

        Logger.d(new Gson().toJson(productModel));

        // A serialized product model takes priority over the "price" extra for the first price
        // shown.
        if (productModel != null){

            // Range prices show the raw strings without the currency sign; for example min "100"
            // and max "250" display "100 - 250" and store "250" as price.
            if (productModel.getPrice_type().equalsIgnoreCase("range")) {
                if(productModel.getMax_price() != null && productModel.getMin_price() != null){
                    tvPrice.setText(productModel.getMin_price() + " - " + productModel.getMax_price());
                    price = productModel.getMax_price();
                } else {
                    tvPrice.setVisibility(View.GONE);
                }
            } else {
                if(productModel.getMax_price() == null) {
                    tvPrice.setVisibility(View.GONE);
                } else {
                    // Fixed prices are parsed and reformatted with the currency sign; for example
                    // max "1500" is parsed to 1500.0 and passed to Utils.formatePrice.
                    tvPrice.setText(String.format("৳ %s", Utils.formatePrice(Double.parseDouble(productModel.getMax_price()))));
                    price = productModel.getMax_price();
                }
            }

        } else if (price != null){
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(String.format("৳ %s", Utils.formatePrice(Double.parseDouble(price))));
        } else {
            tvPrice.setVisibility(View.GONE);
        }

        viewModel = ViewModelProviders.of(this).get(ProductDetailsViewModel.class);

        // Lets the content draw under the status bar; clearing the translucent flag next allows
        // the transparent color below to take effect.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Must run after the line above, because it ORs its flag into the visibility flags already
        // set there.
        setLightStatusBar(this);

        presenter = new ProductDetailsPresenterImpl(this, this);

        sliderImages = new ArrayList<>();
        // The slider starts with the empty sliderImages list and is filled later by loadImages.
        sliderAdapter = new ViewProductSliderAdapter(this, this, sliderImages, new ArrayList<>());
        sliderPager.setAdapter(sliderAdapter);
        // The tab indicator follows the pager's page count and selection.
        sliderIndicator.setupWithViewPager(sliderPager, true);
        enlistDetailsModelList = new ArrayList<>();
        enlistedAdapter = new EnlistedAdapter(this, enlistDetailsModelList, viewModel);
        enlistedReycler.setAdapter(enlistedAdapter);
        // The enlisted list loads once per activity instance; onResume does not repeat it.
        getEnlistedList();

        // Restart the screen when the enlisted data changes
        viewModel.getRefreshStatus().observe(this, aBoolean -> {
            // Relaunches with the current intent and finishes this instance, so the fetches and
            // enlisted list run again from a fresh state.
            if (aBoolean) {
                startActivity(getIntent());
                finish();
            }
        });
    }

    /**
     * Requests the enlisted entries for this product slug and the signed-in shop's slug, then
     * appends them to the adapter's list. Failures are only logged, and an auth error without
     * logout calls this method again.
     */
    private void getEnlistedList() {

        Log.d("hmt", "Loading");

        ProductApiHelper.getEnlistedProductList(CredentialManager.getToken(), slug, CredentialManager.getShop().getSlug(), new ResponseListenerAuth<CommonDataResponse<List<EnlistDetailsModel>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<EnlistDetailsModel>> response, int statusCode) {
                List<EnlistDetailsModel> list = response.getData();
                // Appends, so each successful call adds its entries after any already shown.
                enlistDetailsModelList.addAll(list);
                enlistedAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                Log.d("hmt", "error " + errorBody);
            }

            @Override
            public void onAuthError(boolean logout) {
                // When the auth error does not end the session, the same request is sent again.
                if (!logout)
                    getEnlistedList();
            }
        });
    }

    @OnClick(R.id.ivBack)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.share)
    void share() {
        // The link is built from the static slug, so it reflects the last slug set by any
        // instance.
        String shareUrl = "https://marketplace.example/products/" + slug;
        PopupMenu popupMenu = new PopupMenu(this, ivShare);
        popupMenu.getMenuInflater().inflate(R.menu.share_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                // Plain-text send through the system chooser; any exception while starting it ends
                // in a short toast.
                case R.id.action_share_other: {
                    try {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share_via)));
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Can't share the product.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case R.id.action_share_contacts: {
                    shareWithContacts();
                    break;
                }
                case R.id.action_share_newsfeed: {
                    shareToNewsFeed(shareUrl);
                    break;
                }
            }
            // Returning true marks the menu click as handled for every item, including ids not
            // matched above.
            return true;
        });
        popupMenu.show();
    }

    @OnClick(R.id.ivRemove)
    void remove() {
        // Removal runs only after the user confirms with Yes; No just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Do you want to remove this product from your shop?");
        builder.setPositiveButton("Yes", (dialog1, which) -> {
            dialog1.dismiss();
            removeProduct();
        })
                .setNegativeButton("No", null);
        builder.create().show();
    }

    /**
     * Opens a full-height bottom sheet with a contact list. Of the views looked up from it, only
     * the back icon gets a listener here.
     */
    private void shareWithContacts() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        bottomSheetDialog.setContentView(R.layout.share_with_contact_view);

        // design_bottom_sheet is the Material container inside a BottomSheetDialog;
        // BottomSheetBehavior.from needs that view.
        View bottomSheetInternal = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        bottomSheetInternal.setPadding(0, 0, 0, 0);
        // Attached to the sheet container, the view handed to KeyboardUtil for the soft keyboard.
        new KeyboardUtil(this, bottomSheetInternal);

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Keep the sheet fully expanded
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Posted so the expand runs after the current drag event is handled instead of
                    // during it.
                    bottomSheet.post(() -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Touching outside does not dismiss the sheet, so it closes through the back icon.
        bottomSheetDialog.setCanceledOnTouchOutside(false);

        RecyclerView rvContacts = bottomSheetDialog.findViewById(R.id.rvContacts);
        ImageView ivBack = bottomSheetDialog.findViewById(R.id.back);
        EditText etSearch = bottomSheetDialog.findViewById(R.id.etSearch);
        TextView tvCount = bottomSheetDialog.findViewById(R.id.tvCount);
        LinearLayout llSend = bottomSheetDialog.findViewById(R.id.llSend);
        CheckBox cbSelectAll = bottomSheetDialog.findViewById(R.id.cbSelectAll);

        rvContacts.setLayoutManager(new LinearLayoutManager(this));

        ivBack.setOnClickListener(v -> bottomSheetDialog.dismiss());

        bottomSheetDialog.show();

    }

    /**
     * Opens a full-height sheet with a link preview and a text box; Share posts the text together
     * with the product link.
     */
    private void shareToNewsFeed(String shareURL) {
        newsfeedShareDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        newsfeedShareDialog.setContentView(R.layout.share_to_newsfeed_view);

        View bottomSheetInternal = newsfeedShareDialog.findViewById(R.id.design_bottom_sheet);
        bottomSheetInternal.setPadding(0, 0, 0, 0);
        // Attached to the sheet container, the view handed to KeyboardUtil for the soft keyboard.
        new KeyboardUtil(this, bottomSheetInternal);

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Keep the sheet fully expanded
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Posted so the expand runs after the current drag event is handled instead of
                    // during it.
                    bottomSheet.post(() -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        newsfeedShareDialog.setCanceledOnTouchOutside(false);

        ImageView ivClose = newsfeedShareDialog.findViewById(R.id.close);
        EditText etBody = newsfeedShareDialog.findViewById(R.id.etBody);
        Button btnShare = newsfeedShareDialog.findViewById(R.id.btnShare);
        RichLinkView linkPreview = newsfeedShareDialog.findViewById(R.id.linkPreview);

        // Uses the latest price string, which is null if no path ever found a price.
        linkPreview.setPrice(price);
        // Both preview callbacks are empty, so a failed preview leaves the sheet otherwise usable.
        linkPreview.setLink(shareURL, new ViewListener() {
            @Override
            public void onSuccess(boolean status) {

            }

            @Override
            public void onError(Exception e) {

            }
        });

        // The post body is this map as JSON, for example {"body":"nice","url":<product
        // link>,"type":"product"}, which createPost then wraps.
        btnShare.setOnClickListener(v -> {
            String body = etBody.getText().toString();
            Map<String, String> map = new HashMap<>();
            map.put("body", body);
            map.put("url", shareURL);
            map.put("type", "product");
            createPost(new Gson().toJson(map));
        });

        ivClose.setOnClickListener(v -> newsfeedShareDialog.dismiss());

        newsfeedShareDialog.show();
    }

    private void createPost(String postBody) {
        // The JSON string from the share button becomes the model's body; the other arguments are
        // fixed for every post.
        CreatePostModel model = new CreatePostModel("", "public", postBody, null);

        HashMap<String, CreatePostModel> map = new HashMap<>();
        // The request is sent as an object with the model under the "post" key.
        map.put("post", model);

        NewsFeedApiHelper.createPost(map, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> data) {
                // Loading is shown when the response arrives, and each branch below hides it
                // except the 401 branch, which leaves it up while the token refresh runs.
                showLoading();
                // Both 200 and 201 count as success: the newsfeed sheet is cancelled and the user
                // is told the post awaits approval.
                if (data.code() == 200 || data.code() == 201) {
                    hideLoading();
                    newsfeedShareDialog.cancel();
                    Toast.makeText(getApplicationContext(), "Your post has successfully posted. It may take few hours to get approved.", Toast.LENGTH_LONG).show();

                } else if (data.code() == 401) {
                    // After a successful refresh the same post body is sent again through
                    // createPost.
                    AuthApiHelper.refreshToken(ProductDetailsActivity.this, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> data) {
                            createPost(postBody);
                        }

                        @Override
                        public void onFailed(int status) {
                            hideLoading();
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_wrong)
                                    , Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    hideLoading();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_wrong)
                            , Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailed(int status) {
                hideLoading();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_wrong)
                        , Toast.LENGTH_LONG).show();
            }

        });
    }

    /**
     * Deletes this product from the shop using shop_item_id. Success shows a toast and leaves the
     * screen, a 401 refreshes the token and repeats the call, and any other result shows a
     * snackbar.
     */
    private void removeProduct() {
        showLoading();

        ProductApiHelper.removeEnlistedProdcut(shop_item_id, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> data) {
                // Hidden before the status check; on a 401 the repeated call shows it again.
                hideLoading();

                if (data.code() == 200 || data.code() == 201) {
                    Toast.makeText(getApplicationContext(), "Product remove successfully", Toast.LENGTH_LONG).show();
                    // Goes through the overridden onBackPressed, which finishes with the
                    // slide-right animation.
                    onBackPressed();
                } else if (data.code() == 401) {
                    AuthApiHelper.refreshToken(ProductDetailsActivity.this, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> data) {
                            // Retries only after the refresh reports success; a failed refresh
                            // ends at the snackbar.
                            removeProduct();
                        }

                        @Override
                        public void onFailed(int status) {
                            Snackbar.make(ivRemove, getResources()
                                    .getString(R.string.something_wrong), Snackbar.LENGTH_LONG).show();

                        }
                    });
                } else {
                    Snackbar.make(ivRemove, getResources()
                            .getString(R.string.something_wrong), Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailed(int status) {
                hideLoading();

                Snackbar.make(ivRemove, getResources()
                        .getString(R.string.something_wrong), Snackbar.LENGTH_LONG).show();
            }
        });
    }


    @OnClick(R.id.ivProductEdit)
    void productEdit() {
        // productDetailsAuth stays null until the token-based fetch succeeds; until then the edit
        // screen, which needs it, is not opened.
        if (productDetailsAuth == null)
            return;
        startActivity(new Intent(this, ProductEditActivity.class)
                .putExtra("slug", slug)
                .putExtra("details", productDetailsAuth));

        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Finishes directly with a slide-right animation instead of the default back handling; the
     * back icon and a successful removal also end here.
     */
    @Override
    public void onBackPressed() {
        super.finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * On API 23 and up it adds the light-status-bar flag to the current flags so icons turn dark.
     * On API 21 and 22, where that flag does not exist, the status bar is painted black instead.
     */
    private void setLightStatusBar(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.BLACK);
        }
    }

    /**
     * Sets or clears only the given bits in the window's layout flags; for example on=false with
     * FLAG_TRANSLUCENT_STATUS clears that bit and leaves all others as they were.
     */
    public void setWindowFlag(Activity activity, final int flags, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= flags;
        } else {
            winParams.flags &= ~flags;
        }
        win.setAttributes(winParams);
    }


    /**
     * Result of the public fetch. The model is stored before populateData, because the color and
     * size click handlers and the enlist buttons read the stored field.
     */
    @Override
    public void onProductDetailsFetchSuccess(ProductDetailsModel detailsModel) {

        skeleton.hide();
        this.detailsModel = detailsModel;

        populateData(detailsModel);
    }

    /**
     * Result of the token-based fetch. It fills the same views from ProductDetails and keeps the
     * object so the edit icon can pass it on.
     */
    @Override
    public void onProductDetailsFetchSuccessAuth(ProductDetails productDetails) {

        skeleton.hide();

        loadImages(productDetails.getOriginalImageUrls());

        productDetailsAuth = productDetails;
        tvSku.setText(productDetails.getSku());
        collapsingToolbarLayout.setTitle(productDetails.getName());

        tvProductName.setText(productDetails.getName());

        // An empty description hides its header and divider; nothing in this activity shows them
        // again.
        if (productDetails.getDescription().isEmpty()) {

            rlDescription.setVisibility(View.GONE);
            description_view.setVisibility(View.GONE);
        }
        if (productDetails.getMaxPrice() == null) {

            tvPrice.setVisibility(View.GONE);
        } else {

            tvPrice.setVisibility(View.VISIBLE);

            // The max price is cast to String before parsing, so the fetched value is expected to
            // be a numeric string.
            tvPrice.setText(String.format("৳ %s", Utils.formatePrice(Double.parseDouble((String) productDetails.getMaxPrice()))));
            price = productDetails.getMaxPrice().toString();
        }

        tvProductDetails.setText(productDetails.getDescription());

        // The spec list gets a fresh vertical adapter; with no specs, the spec section and its
        // divider are hidden.
        if (productDetails.getProductSpecifications().size() > 0) {

            ProductSpecAdapter adapter = new ProductSpecAdapter(productDetails.getProductSpecifications(), this);
            RecyclerView.LayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);
            rvSpecification.setLayoutManager(layoutManager);
            rvSpecification.setAdapter(adapter);

        } else {
            rlSpecification.setVisibility(View.GONE);
            spec_view.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the views from the first product variant and builds the color and size pickers from
     * the attributes. The first loop pairs attribute i with variant i: when attribute i's name
     * contains "color" or "size" and variant i has no attribute values, that variant is dropped.
     * An exception in one iteration, such as having fewer variants than attributes, is caught and
     * the loop moves on.
     */
    private void populateData(ProductDetailsModel detailsModel) {
        //TO Remove empty condition before populating UI
        for (int i = 0; i < detailsModel.getAttributes().size(); i++) {

            Logger.d(detailsModel.getAttributes().get(i).getAttribute_name());

            try {
                if (detailsModel.getAttributes().get(i).getAttribute_name().toLowerCase().contains("color")) {

                    if (detailsModel.getProduct_variants().get(i).getAttribute_values().size() == 0) {
                        detailsModel.getProduct_variants().remove(detailsModel.getProduct_variants().get(i));
                    }
                }

                if (detailsModel.getAttributes().get(i).getAttribute_name().toLowerCase().contains("size")) {

                    if (detailsModel.getProduct_variants().get(i).getAttribute_values().size() == 0) {
                        detailsModel.getProduct_variants().remove(detailsModel.getProduct_variants().get(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger.json(new Gson().toJson(detailsModel));

        // Everything below reads variant 0 inside one try, so an empty variant list stops at the
        // first get(0) and leaves the remaining views as they were.
        try {

            tvSku.setText(detailsModel.getProduct_variants().get(0).getSku());

            loadImages(detailsModel.getProduct_variants().get(0).getProduct_images());

            collapsingToolbarLayout.setTitle(detailsModel.getProduct_variants().get(0).getProduct_name());

            tvProductName.setText(detailsModel.getProduct_variants().get(0).getProduct_name());

            if (detailsModel.getProduct_variants().get(0).getProduct_description().isEmpty()) {

                rlDescription.setVisibility(View.GONE);
                description_view.setVisibility(View.GONE);
            }
            if (detailsModel.getProduct_variants().get(0).getMax_price() == null) {

                tvPrice.setVisibility(View.GONE);
            } else {

                tvPrice.setVisibility(View.VISIBLE);

                tvPrice.setText(String.format("৳ %s", Utils.formatePrice(Double.parseDouble(detailsModel.getProduct_variants().get(0).getMax_price()))));
                // Stores the raw max-price string from variant 0 for the newsfeed preview.
                price = detailsModel.getProduct_variants().get(0).getMax_price();
            }


            tvProductDetails.setText(detailsModel.getProduct_variants().get(0).getProduct_description());

            if (detailsModel.getProduct_specifications().size() > 0) {

                ProductSpecAdapter adapter = new ProductSpecAdapter(detailsModel.getProduct_specifications(), this);
                RecyclerView.LayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);
                rvSpecification.setLayoutManager(layoutManager);
                rvSpecification.setAdapter(adapter);

            } else {
                rlSpecification.setVisibility(View.GONE);
                spec_view.setVisibility(View.GONE);
            }

            // Names are matched by lowercase substring, so a name containing both words builds
            // both pickers. With no attributes at all, only the color row is hidden.
            if (detailsModel.getAttributes().size() > 0) {

                for (int index = 0; index < detailsModel.getAttributes().size(); index++) {

                    Logger.d(detailsModel.getAttributes().get(index).getAttribute_name());

                    if (detailsModel.getAttributes().get(index).getAttribute_name().toLowerCase().contains("color")) {

                        Logger.d(detailsModel.getAttributes().get(index).getAttribute_name());

                        populateColorOption(detailsModel.getAttributes().get(index).getAttribute_values());
                    }
                    if (detailsModel.getAttributes().get(index).getAttribute_name().toLowerCase().contains("size")) {
                        populateSizeOption(detailsModel.getAttributes().get(index).getAttribute_values());
                    }
                }

            } else {

                llColorAttribute.setVisibility(View.GONE);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Shows the size row with a three-column grid of size buttons. A click scans every variant's
     * attribute values for the chosen key, ignoring case, and calls populateSelectedSizeData for
     * each match, so the last matching variant ends up on screen.
     */
    private void populateSizeOption(List<ProductDetailsModel.AttributesValue> attribute_values) {
        llSize.setVisibility(View.VISIBLE);
        SizeButtonAdapter adapter = new SizeButtonAdapter(attribute_values, this, object -> {
            Logger.d("{}{}{}{}{}{}{}{}{}{}");

            ProductDetailsModel.AttributesValue attributesValue = (ProductDetailsModel.AttributesValue) object;

            // Uses the stored detailsModel field, which onProductDetailsFetchSuccess set before
            // populateData built this picker.
            for (int i = 0; i < detailsModel.getProduct_variants().size(); i++) {

                for (int j = 0; j < detailsModel.getProduct_variants().get(i).getAttribute_values().size(); j++) {

                    if (detailsModel.getProduct_variants().get(i).getAttribute_values().get(j).equalsIgnoreCase(attributesValue.getKey())) {

                        populateSelectedSizeData(detailsModel.getProduct_variants().get(i));
                        Logger.d(detailsModel.getProduct_variants().get(i).getAttribute_values().get(j));
                    }
                }
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvSize.setLayoutManager(layoutManager);
        rvSize.setAdapter(adapter);

    }

    /**
     * Shows the color row with the first value's color name and a three-column grid of color
     * buttons. The adapter also gets one color image per variant, in variant order. A click
     * applies each variant whose attribute values contain the chosen key, ignoring case, and shows
     * that value's color name.
     */
    private void populateColorOption(List<ProductDetailsModel.AttributesValue> attributeValues) {

        llColorAttribute.setVisibility(View.VISIBLE);

        if (attributeValues.size() > 0) {

            tvColorName.setText(attributeValues.get(0).getColor());
        }

        List<String> imageUrl = new ArrayList<>();

        for (int index = 0; index < detailsModel.getProduct_variants().size(); index++) {
            // One entry per variant, so this list's length follows the variant count, not the
            // number of color values.
            imageUrl.add(detailsModel.getProduct_variants().get(index).getColor_image());
        }

        ColorButtonAdapter adapter = new ColorButtonAdapter(attributeValues, imageUrl, this, object -> {

            Logger.d("{}{}{}{}{}{}{}{}{}{}");

            ProductDetailsModel.AttributesValue attributesValue = (ProductDetailsModel.AttributesValue) object;

            for (int i = 0; i < detailsModel.getProduct_variants().size(); i++) {

                for (int j = 0; j < detailsModel.getProduct_variants().get(i).getAttribute_values().size(); j++) {

                    if (detailsModel.getProduct_variants().get(i).getAttribute_values().get(j).equalsIgnoreCase(attributesValue.getKey())) {

                        populateSelectedColorData(detailsModel.getProduct_variants().get(i));
                        Logger.d(detailsModel.getProduct_variants().get(i).getAttribute_values().get(j));

                        tvColorName.setText(attributesValue.getColor());
                    }
                }
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvColors.setLayoutManager(layoutManager);
        rvColors.setAdapter(adapter);
    }

    /**
     * A chosen color updates the name, description, price and images; the size handler below
     * changes only the name and description.
     */
    private void populateSelectedColorData(ProductDetailsModel.ProductVariants productVariants) {
        collapsingToolbarLayout.setTitle(productVariants.getProduct_name());

        tvProductName.setText(productVariants.getProduct_name());

        tvProductDetails.setText(productVariants.getProduct_description());

        if (productVariants.getMax_price() == null) {

            tvPrice.setVisibility(View.GONE);
        } else {

            tvPrice.setVisibility(View.VISIBLE);

            tvPrice.setText(String.format("৳ %s", Utils.formatePrice(Double.parseDouble(productVariants.getMax_price()))));
            // Keeps the selected variant's max price for the newsfeed preview.
            price = productVariants.getMax_price();
        }

        loadImages(productVariants.getProduct_images());
    }

    private void populateSelectedSizeData(ProductDetailsModel.ProductVariants productVariants) {
        Logger.d(productVariants.getVariant_id());

        collapsingToolbarLayout.setTitle(productVariants.getProduct_name());

        tvProductName.setText(productVariants.getProduct_name());

        tvProductDetails.setText(productVariants.getProduct_description());
    }

    /**
     * Hides the skeleton and shows the presenter's message; views already filled stay as they are.
     */
    @Override
    public void onProductDetailsFetchFailed(String message) {

        skeleton.hide();
        Snackbar.make(collapsingToolbarLayout, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Makes the first path the product image, unless the list is empty, then mirrors the list into
     * sliderImages. A new adapter is built on imagePaths itself and set on the pager, which
     * replaces the adapter from onCreate.
     */
    private void loadImages(List<String> imagePaths) {

        if (imagePaths.size() > 0) productImage = imagePaths.get(0);
        sliderImages.clear();
        sliderImages.addAll(imagePaths);

        sliderAdapter = new ViewProductSliderAdapter(this, this, imagePaths, new ArrayList<>());
        sliderPager.setAdapter(sliderAdapter);
        sliderAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.tvEnlist)
    void enlistProduct() {

        // Passes the public-fetch model as it stands when clicked.
        startActivity(new Intent(this, ProductEnlistActivity.class)
                .putExtra("details", detailsModel));

        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

    }



    @OnClick(R.id.fab)
    void edit() {

        // Opens the same enlist screen with the same extra as the enlist button.
        startActivity(new Intent(this, ProductEnlistActivity.class)
                .putExtra("details", detailsModel));

        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new skeleton covers the layout on every resume, and the fetch started below hides it
        // through one of the callbacks.
        skeleton = Skeleton.bind(rootView)
                .load(R.layout.product_details_skeleton)
                .show();

        // Rebuilding the presenter and fetching on each resume reloads the details after returning
        // from the edit or enlist screens.
        presenter = new ProductDetailsPresenterImpl(this, this);

        if (myProduct != null && myProduct.equalsIgnoreCase("myProduct")) {

            ivShare.setVisibility(View.GONE);
        } else {

            ivShare.setVisibility(View.VISIBLE);
        }

        if (from != null && from.equalsIgnoreCase("seller")) {

            Logger.d("=============");

            llEnlist.setVisibility(View.GONE);
            fab.setVisibility(View.GONE);

            // For seller views the remove icon stays visible only when an "edit" extra was
            // supplied, whatever its value.
            if (edit == null) {
                ivRemove.setVisibility(View.GONE);
            }

            // The seller path uses the token-based fetch, which ends in
            // onProductDetailsFetchSuccessAuth.
            presenter.fetchProductDetails(CredentialManager.getToken(), slug);

        } else {

            ivRemove.setVisibility(View.GONE);
            fab.setVisibility(View.GONE);
            llEnlist.setVisibility(View.VISIBLE);
            // The other path uses the public fetch, which ends in onProductDetailsFetchSuccess;
            // the approval check after it can hide the enlist row again.
            presenter.fetchProductDetails(slug);

            if (!CredentialManager.getShop().isApproved()) {
                llEnlist.setVisibility(View.GONE);
            }
        }

        // The edit icon appears only for the value "edit" (any case), and productEdit still waits
        // for the token fetch result.
        if (edit != null && edit.equalsIgnoreCase("edit")) {
            ivProductEdit.setVisibility(View.VISIBLE);
        } else {
            ivProductEdit.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls return this intent, including the restart in onCreate's observer.
        // The fields read from extras in onCreate are not read again here.
        setIntent(intent);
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
