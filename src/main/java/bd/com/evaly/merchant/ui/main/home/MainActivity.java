/*
 * Runs the merchant home dashboard: it checks that a token and a stored shop exist, then fills a
 * monthly growth line chart, a pie and a bar chart of order statuses and a star-rating bar chart
 * from three analytics calls. Each chart's init method must run before its update call, because
 * the init method creates the entry lists and colour list that the async callbacks clear and
 * refill in place. The collapsing app bar changes the status bar between transparent and light as
 * it scrolls. Choosing another shop fetches its details through the presenter, saves them and
 * restarts the activity. Remote config can prompt for an update or force one.
 */
package bd.com.evaly.merchant.ui.main.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.appController.AppController;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.CommonDataResponse;
import bd.com.evaly.merchant.model.dataModel.analytics.OrderAnalyticsModel;
import bd.com.evaly.merchant.model.dataModel.analytics.growth.GrowthItem;
import bd.com.evaly.merchant.model.dataModel.shop.ShopDetailsModel;
import bd.com.evaly.merchant.model.dataModel.shop.ShopModel;
import bd.com.evaly.merchant.rest.apiHelper.AnalyticsApiHelper;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;
import bd.com.evaly.merchant.ui.auth.login.LoginActivity;
import bd.com.evaly.merchant.ui.bill.BillInfoActivity;
import bd.com.evaly.merchant.ui.issue.IssuesActivity;
import bd.com.evaly.merchant.ui.location.LocationPickerMapActivity;
import bd.com.evaly.merchant.ui.main.orders.OrdersActivity;
import bd.com.evaly.merchant.ui.main.products.myProduct.MyProductActivity;
import bd.com.evaly.merchant.ui.main.search.GlobalSearchActivity;
import bd.com.evaly.merchant.ui.main.settings.SettingsActivity;
import bd.com.evaly.merchant.ui.main.shop.details.ShopDetailsPresenter;
import bd.com.evaly.merchant.ui.main.shop.details.ShopDetailsPresenterImpl;
import bd.com.evaly.merchant.ui.main.shop.details.ShopDetailsView;
import bd.com.evaly.merchant.ui.main.shop.noShop.NoShopActivity;
import bd.com.evaly.merchant.ui.notification.NotificationActivity;
import bd.com.evaly.merchant.views.CustomMarkerView;
import bd.com.evaly.merchant.views.StickyScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the ShopDetailsView for its presenter, so a shop picked in the switch dialog comes
 * back through onShopDetailsFectchedSuccess.
 */
public class MainActivity extends BaseActivity implements ShopDetailsView {

    /**
     * Parsed from the stored shop-list JSON in onCreate; it may be null, and then the switch
     * button is hidden so the click handler that reads it cannot run.
     */
    private List<ShopModel> shopModelsList;
    /**
     * Backs the growth line chart; initGrowthChart fills it with twelve zero points and
     * updateGrowthByYear clears and refills it in place.
     */
    private List<Entry> growthEntries;
    /**
     * The same list that initOrderGraphs hands to the bar data set, so updateOrderChart refreshes
     * the bars by clearing and refilling it rather than building new chart data.
     */
    private List<BarEntry> orderChartEntries;
    private List<BarEntry> ratingChartEntries;
    /**
     * The list the pie data set is built on; updateOrderChart and its failure path clear it and
     * add entries, and each entry added there is paired with a colour added to intPieColors at the
     * same time.
     */
    private List<PieEntry> revenueChartEntries;
    private BarChart orderChartLayout;
    private PieChart revenueChartLayout;
    private LineChart growthChart;
    private HorizontalBarChart ratingChartLayout;
    private RelativeLayout searchBg;
    /**
     * Written as yyyy-MM-dd strings by updateStartDateDate and updateEndDateDate.
     */
    private String end_date, start_date;
    private String from;
    private ShopDetailsPresenter shopDetailsPresenter;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    ShopDetailsModel shopDetailsModel;
    /**
     * Reassigned in initGrowthChart and again in initRevenueGraphs; the second list is the one
     * passed to the pie data set, so it is the list that updateOrderChart appends to.
     */
    private List<Integer> intPieColors;
    private PieDataSet dataSetPie;
    private StickyScrollView scrollView;
    private ImageView imgCover, shopSwitchBtn;
    private TextView tvTotalRatings, tvAvgRatings;
    /**
     * These two flags record which status bar style is applied, so the app bar offset listener
     * restyles the window only on a change of state and not on every scroll callback.
     */
    private boolean isStatusBarWhite = false;
    private boolean isStatusBarTransperent = true;
    private AppController mChatApp;

    /**
     * Takes the app controller singleton at construction, before any lifecycle callback runs.
     */
    public MainActivity() {
        mChatApp = AppController.getInstance();
    }

    /**
     * Sets an 800 second minimum fetch interval, so repeated launches within that time use cached
     * values, and then starts the fetch.
     */
    private void setupRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(800)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        checkRemoteConfig();
    }

    /**
     * The listener is bound to this activity, so the Task API drops it when the activity stops and
     * a slow fetch cannot show a dialog on a stopped screen; nothing happens when the fetch fails.
     */
    private void checkRemoteConfig() {

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {

                        boolean forceUpdate = mFirebaseRemoteConfig.getBoolean("force_update");
                        boolean shouldLogoutOnForceUpdate = mFirebaseRemoteConfig.getBoolean("logout_on_force_update");
                        boolean underMaintenance = mFirebaseRemoteConfig.getBoolean("under_maintenance");
                        boolean closeAppOnMaintenance = mFirebaseRemoteConfig.getBoolean("under_maintenance_close_app");
                        String maintenanceMsg = mFirebaseRemoteConfig.getString("under_maintenance_message");
                        // A latest_version above this build's code forces a non-cancelable dialog
                        // when force_update is set, after an optional logout; otherwise it offers
                        // a dialog that can be dismissed. Equal or lower versions show nothing.
                        // The maintenance values are read but not used below.
                        int latest_version = (int) mFirebaseRemoteConfig.getLong("latest_version");

                        // 228 is this build's version code
                        if (228 < latest_version && forceUpdate) {
                            if (shouldLogoutOnForceUpdate)
                                AppController.logout(MainActivity.this);
                            update(false);
                        } else if (228 < latest_version) {
                            update(true);
                        }
                    }
                });
    }

    /**
     * Builds the update prompt; cancelable false means the dialog has no "No" button and cannot be
     * dismissed by back or an outside tap.
     */
    private void update(boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("New update available!");
        builder.setMessage("Please update your app");
        builder.setCancelable(cancelable);
        // Finishes this activity before opening the store; the market URI needs a store app, so
        // when none can handle it the ActivityNotFoundException falls back to the web listing for
        // the same package.
        builder.setPositiveButton("Update", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            finish();
            final String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });

        if (cancelable) {
            builder.setNegativeButton("No", (dialogInterface, i) -> dialogInterface.dismiss());
        }
        AlertDialog dialog1 = builder.create();

        // The dialog is built from an async callback, so it is shown only if the activity is still
        // alive; showing it on a finishing or destroyed activity would throw a window leak or bad
        // token error.
        if (!isFinishing() && !isDestroyed())
            dialog1.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new_test);

        // redirect user if no shop
        if (!CredentialManager.getToken().equals("") && CredentialManager.getShop() == null) {
            // A non-empty token with no stored shop means the user is signed in but owns no shop;
            // the intent clears the task and finishAffinity closes the rest, so back cannot return
            // here. Setup stops at the return.
            Intent registerIntent = new Intent(MainActivity.this, NoShopActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(registerIntent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            finishAffinity();
            return;
        }

        // On KitKat only, the status bar is made translucent; on KitKat and later the content is
        // laid out behind it; on Lollipop and later the translucent flag is cleared and the bar
        // colour set to transparent, which lets the banner draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            LocationPickerMapActivity.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = this.getWindow();
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LocationPickerMapActivity.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Runs only once the shop check has passed, so a redirected user never triggers the update
        // prompt.
        setupRemoteConfig();

        scrollView = findViewById(R.id.stickyScrollView);

        searchBg = findViewById(R.id.searchBg);
        // Raises the search bar above its siblings so the collapsing banner does not draw over it.
        searchBg.bringToFront();

        imgCover = findViewById(R.id.ivShopBanner);
        tvTotalRatings = findViewById(R.id.tvTotalRatings);
        tvAvgRatings = findViewById(R.id.tvAvgRatings);

        shopSwitchBtn = findViewById(R.id.shopSwitch);
        shopSwitchBtn.bringToFront();

        LinearLayout linearLayoutGrowthYear = findViewById(R.id.layoutGrowthYearSelector);
        TextView tvGrowthYear = findViewById(R.id.tvGrowthYear);

        // With no stored shop at this point, the token is empty, so the user is sent to login and
        // setup ends.
        if (CredentialManager.getShop() == null) {
            Intent registerIntent = new Intent(MainActivity.this, LoginActivity.class);
            startActivity(registerIntent);
            MainActivity.this.finish();
            return;
        } else {
            if (CredentialManager.getShop() == null) {
                Intent registerIntent = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(registerIntent);
                MainActivity.this.finish();
                return;
            } else {

                Gson gson = new Gson();
                Type listType = new TypeToken<List<ShopModel>>() {
                }.getType();
                // The shop list is stored as a JSON array string; Gson needs the TypeToken to know
                // the element type of the generic List.
                shopModelsList = gson.fromJson(CredentialManager.getShopList(), listType);

                // With one shop, or none parsed, there is nothing to switch to, so the button is
                // hidden.
                if (shopModelsList == null || shopModelsList.size() < 2)
                    shopSwitchBtn.setVisibility(View.GONE);
            }
        }

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsingToolbar);
        AppBarLayout appBarLayout = findViewById(R.id.appBar);

        // Read once here so each offset callback does not look up the resource again.
        int statusBarHeight = getStatusBarHeight();
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {

            // The ratio is how far the app bar has collapsed, counting the status bar. Example:
            // status bar 24 px, toolbar 300 px high; offset -210 gives (210 + 24) / 300 = 0.78,
            // which is not above 0.78 and stays transparent; offset -211 gives about 0.783 and
            // switches to light.
            double d = Math.abs(verticalOffset) + statusBarHeight;
            double h = collapsingToolbarLayout.getHeight();

            if (d / h > 0.78) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !isStatusBarWhite) {
                    LocationPickerMapActivity.setWindowFlag(MainActivity.this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                    Window window = getWindow();
                    window.setStatusBarColor(Color.parseColor("#fafafa"));
                    searchBg.setBackgroundColor(Color.parseColor("#fafafa"));
                    // Adds the light-status-bar flag to the current flags instead of replacing
                    // them, so the layout flags set in onCreate stay in place and the status icons
                    // turn dark on the light background.
                    int flags = getWindow().getDecorView().getSystemUiVisibility();
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    getWindow().getDecorView().setSystemUiVisibility(flags);
                    isStatusBarWhite = true;
                    isStatusBarTransperent = false;
                }

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !isStatusBarTransperent) {
                    // Resets the visibility to just the two layout flags, which removes the
                    // light-status-bar flag so the icons go back to light over the banner.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                    searchBg.setBackgroundColor(Color.TRANSPARENT);
                    LocationPickerMapActivity.setWindowFlag(MainActivity.this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                    isStatusBarWhite = false;
                    isStatusBarTransperent = true;
                }
            }
        });

        Log.d("hmt", "status bar: " + getStatusBarHeight());

        findViewById(R.id.layoutOrders).setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, OrdersActivity.class));
        });

        findViewById(R.id.layoutNewsfeed).setOnClickListener(v -> {
            openEconnectHome();
        });

        findViewById(R.id.layoutBills).setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, BillInfoActivity.class));
        });

        findViewById(R.id.layoutMyProducts).setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, MyProductActivity.class));
        });

        findViewById(R.id.layoutSettings).setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, SettingsActivity.class));
        });

        findViewById(R.id.layoutNotifications).setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, NotificationActivity.class));
        });

        findViewById(R.id.layoutReviews).setOnClickListener(v -> {
            // The is_list extra is sent to the issues screen; IssuesActivity decides what to do
            // with it.
            Intent intent = new Intent(new Intent(MainActivity.this, IssuesActivity.class));
            intent.putExtra("is_list", true);
            startActivity(intent);
        });

        findViewById(R.id.layoutMessages).setOnClickListener(v -> {
            openEconnect();
        });

        findViewById(R.id.layoutSearch).setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, GlobalSearchActivity.class));
        });

        growthChart = findViewById(R.id.growthChart);
        // Must run before updateGrowthByYear, whose callback clears the growthEntries list that
        // this creates; the year shown in the selector text is used for the first request.
        initGrowthChart();
        updateGrowthByYear(CredentialManager.getShop().getSlug(), tvGrowthYear.getText().toString());


        revenueChartLayout = findViewById(R.id.revenueChart);
        // The three init calls create the lists, and the colour list, that updateOrderChart and
        // updateRatingChart refill, so the updates must come after all of them.
        initRevenueGraphs();
        orderChartLayout = findViewById(R.id.orderChart);
        initOrderGraphs();
        ratingChartLayout = findViewById(R.id.ratingChart);
        initRatingsGraph();
        updateOrderChart(CredentialManager.getShop().getSlug());
        updateRatingChart(CredentialManager.getShop().getSlug());

        linearLayoutGrowthYear.setOnClickListener(view -> {

            // The index chosen in the dialog selects the year label, which is sent to the growth
            // request and then shown in the selector.
            String[] years = {"2021", "2020", "2019", "2018"};
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle("Select year");
            builder.setItems(years, (dialog, which) -> {
                updateGrowthByYear(CredentialManager.getShop().getSlug(), years[which]);
                tvGrowthYear.setText(years[which]);
            });
            builder.show();
        });

        // The presenter is created before the switch button's listener, which is the only place in
        // this class that calls it.
        shopDetailsPresenter = new ShopDetailsPresenterImpl(this, this);

        shopSwitchBtn.setOnClickListener(view -> {

            // The names are copied in list order, so the index the dialog returns points at the
            // same shop in shopModelsList for its slug.
            String[] shops = new String[shopModelsList.size()];

            for (int i = 0; i < shopModelsList.size(); i++)
                shops[i] = shopModelsList.get(i).getName();

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle("Select shop");
            builder.setItems(shops, (dialog, which) -> {
                shopDetailsPresenter.fetchShopDetails(shopModelsList.get(which).getSlug());
            });
            builder.show();
        });

        // Starts a details model from the stored shop with only its address and approval state; a
        // successful fetch replaces it with the full model.
        shopDetailsModel = new ShopDetailsModel();
        ShopModel shopModel = CredentialManager.getShop();
        shopDetailsModel.setAddress(shopModel.getAddress());
        shopDetailsModel.setApproved(shopModel.isApproved());

        // Removes every character other than letters and digits from the user name to make the
        // topic key. Example: "a.b_c" becomes "abc", so the code leaves topic "prod_abc" and joins
        // "prod_merchant_abc" and "prod_all_merchant".
        String key = CredentialManager.getUserName().replaceAll("[^A-Za-z0-9]", "");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("prod_" + key);
        FirebaseMessaging.getInstance().subscribeToTopic("prod_" + "merchant_" + key);
        FirebaseMessaging.getInstance().subscribeToTopic("prod_all_merchant");


    }

    /**
     * Starts the external app by its implicit action; when no app handles it, it opens the store
     * listing, first through the market URI and then through the web URL. Any other exception from
     * the start only shows a toast.
     */
    private void openEconnectHome() {
        String openChat = "bd.com.evaly.econnect.OPEN_MAINACTIVITY";
        Intent intent = new Intent(openChat);
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=bd.com.evaly.econnect")));
            } catch (android.content.ActivityNotFoundException exception) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=bd.com.evaly.econnect")));
            }
        } catch (Exception e) {
            Toast.makeText(this, "Please install eConnect app", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Like openEconnectHome, but the intent is limited to one package and carries the target
     * screen, the user name, the password and the user data as JSON, so the other app can open its
     * chat list as this user.
     */
    private void openEconnect() {
        String openChat = "bd.com.evaly.econnect.OPEN_MAINACTIVITY";
        Intent intent = new Intent(openChat);
        intent.setPackage("bd.com.evaly.econnect");
        try {
            intent.putExtra("to", "OPEN_CHAT_LIST");
            intent.putExtra("user", CredentialManager.getUserName());
            intent.putExtra("password", CredentialManager.getPassword());
            intent.putExtra("userInfo", new Gson().toJson(CredentialManager.getUserData()));
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=bd.com.evaly.econnect")));
            } catch (android.content.ActivityNotFoundException exception) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=bd.com.evaly.econnect")));
            }
        } catch (Exception e) {
            Toast.makeText(this, "Please install eConnect app", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the platform status_bar_height dimension when it can be found. Otherwise it estimates
     * 24 dp on Marshmallow and later or 25 dp before, scaled by density and rounded up; at density
     * 2.75, 24 dp gives ceil(66.0) = 66 px.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        } else {
            result = (int) Math.ceil((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 24 : 25) * getResources().getDisplayMetrics().density);
        }
        return result;
    }

    /**
     * Called from onResume, so the header shows the stored shop's name, approval state, logo and
     * banner each time the screen returns.
     */
    private void displayProfileInfo() {
        final ShopModel userData = CredentialManager.getShop();
        TextView textViewShopTitle = findViewById(R.id.tvShopTitle);
        TextView textViewShopStatus = findViewById(R.id.tvShopStatus);
        ImageView logo = findViewById(R.id.ivShopLogo);
        ImageView cover = findViewById(R.id.ivShopBanner);
        textViewShopTitle.setText(userData.getName());
        textViewShopStatus.setText(userData.isApproved() ? "Approved" : "Pending");
        // Glide is given the application context, so these loads are not bound to this activity's
        // lifecycle; the placeholders show until the images arrive or when a load fails.
        Glide.with(getApplicationContext()).load(userData.getLogo_image()).apply(new RequestOptions().placeholder(R.drawable.shop_avatar)).into(logo);
        Glide.with(getApplicationContext()).load(userData.getImage()).apply(new RequestOptions().placeholder(R.drawable.cover_photo)).into(cover);
    }

    /**
     * Fetches per-status order totals for the shop and derives both the bar chart of amounts and
     * the pie of order-count shares from one response; an auth error without logout retries with
     * the same slug.
     */
    private void updateOrderChart(final String slug) {
        AnalyticsApiHelper.getOrderStatsByShop(CredentialManager.getToken(), slug, new ResponseListenerAuth<JsonObject, String>() {

            @Override
            public void onDataFetched(JsonObject jsonObject, int statusCode) {

                Gson gson = new Gson();
                Type listType = new TypeToken<List<OrderAnalyticsModel>>() {
                }.getType();

                // The response's data array is parsed into one model per order status.
                List<OrderAnalyticsModel> data = gson.fromJson(jsonObject.get("data"), listType);

                int index;
                String legendText = "";
                // max_amount sets the bar chart's top, max_order tells whether the shop has any
                // orders, and total_order is the denominator for each status's pie share.
                int max_order = 0, total_order = 0, max_amount = 0;

                MainActivity.this.orderChartEntries.clear();
                MainActivity.this.revenueChartEntries.clear();

                // First pass finds the largest amount and the largest order count, and sums the
                // counts, before any entries are built.
                for (OrderAnalyticsModel orderAnalyticsModel : data) {

                    if (orderAnalyticsModel.getTotalOrderAmountInt() > max_amount)
                        max_amount = (int) orderAnalyticsModel.getTotalOrderAmountDouble();

                    if (orderAnalyticsModel.getTotalOrdersInt() > max_order)
                        max_order = orderAnalyticsModel.getTotalOrdersInt();

                    total_order += orderAnalyticsModel.getTotalOrdersInt();
                }

                for (OrderAnalyticsModel orderAnalyticsModel : data) {

                    // Example: counts pending 5, delivered 15, cancel 1 give a total of 21 and
                    // shares 23.8, 71.4 and 4.8 percent.
                    float percentage = getOrdersPercentage(orderAnalyticsModel.getTotalOrdersInt(), total_order);
                    // The defaults are the cancelled colour and text view; the cancel branch keeps
                    // them, and an unknown status keeps them too but gets an empty legend, so
                    // neither its count text nor its label is set.
                    int colorResId = R.color.barColorCancelled;
                    int textId = R.id.tvCancelledCount;

                    if (orderAnalyticsModel.getOrder_status().equalsIgnoreCase("cancel")) {
                        // The index puts each status at its slot in initOrderGraphs' label list:
                        // pending 0, confirmed 1, processing 2, picked 3, shipped 4, delivered 5,
                        // cancelled 6. An unknown status gets -1, whose axis label formats as
                        // empty.
                        index = 6;
                        legendText = "Cancelled";
                    } else if (orderAnalyticsModel.getOrder_status().equalsIgnoreCase("pending")) {
                        index = 0;
                        legendText = "Pending";
                        textId = R.id.tvPendingCount;
                        colorResId = R.color.barColorPending;
                    } else if (orderAnalyticsModel.getOrder_status().equalsIgnoreCase("processing")) {
                        index = 2;
                        legendText = "Processing";
                        textId = R.id.tvProcessingCount;
                        colorResId = R.color.barColorProcessing;
                    } else if (orderAnalyticsModel.getOrder_status().equalsIgnoreCase("picked")) {
                        index = 3;
                        legendText = "Picked";
                        textId = R.id.tvPickedCount;
                        colorResId = R.color.barColorPicked;
                    } else if (orderAnalyticsModel.getOrder_status().equalsIgnoreCase("shipped")) {
                        index = 4;
                        legendText = "Shipped";
                        textId = R.id.tvShippedCount;
                        colorResId = R.color.barColorShipped;
                    } else if (orderAnalyticsModel.getOrder_status().equalsIgnoreCase("confirmed")) {
                        index = 1;
                        legendText = "Confirmed";
                        textId = R.id.tvConfirmedCount;
                        colorResId = R.color.barColorConfirmed;
                    } else if (orderAnalyticsModel.getOrder_status().equalsIgnoreCase("delivered")) {
                        index = 5;
                        legendText = "Delivered";
                        textId = R.id.tvDeliveredCount;
                        colorResId = R.color.barColorDelivered;
                    } else {
                        index = -1;
                        legendText = "";
                    }

                    // The bar height is the amount truncated to an int, appended in response order
                    // rather than slot order.
                    orderChartEntries.add(new BarEntry(index, (int) orderAnalyticsModel.getTotalOrderAmountDouble()));

                    // Statuses at or below 3 percent are left out of the pie, though their count
                    // text is still set. Example: 1 of 40 orders is 2.5 percent, so no slice. With
                    // a total of zero the share is NaN, which fails this test.
                    if (percentage > 3) {
                        revenueChartEntries.add(new PieEntry(percentage, legendText));
                        // The colour is added right after its slice, which keeps the pie's entry
                        // and colour lists at matching positions.
                        intPieColors.add(getResources().getColor(colorResId));
                    }

                    if (!legendText.equals(""))
                        ((TextView) findViewById(textId)).setText(String.format(legendText + ": %d", orderAnalyticsModel.getTotalOrdersInt()));

                }


                float start = (float) max_amount;
                LimitLine ll = new LimitLine(start, null);
                // Removing all limit lines also drops the 1500 line added in initOrderGraphs; the
                // axis top becomes the largest amount, so amounts 12000 and 3400 give a top of
                // 12000.
                orderChartLayout.getAxisLeft().removeAllLimitLines();
                orderChartLayout.getAxisLeft().setAxisMaximum(max_amount);
                orderChartLayout.notifyDataSetChanged();
                orderChartLayout.invalidate();

                // A shop with no orders gets one tiny "None" slice so the pie still draws a ring;
                // its value is below 0.01, so the formatter prints it as "0.0".
                if (max_order == 0 && revenueChartEntries.size() == 0) {
                    revenueChartEntries.add(new PieEntry(0.0001f, "None"));
                    intPieColors.add(Color.parseColor("#79b6d8"));
                }

                revenueChartLayout.notifyDataSetChanged();
                revenueChartLayout.invalidate();

            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                // On failure the pie shows only the "None" placeholder; the bar chart keeps
                // whatever it showed before.
                revenueChartEntries.clear();
                revenueChartEntries.add(new PieEntry(0.0001f, "None"));
                intPieColors.add(Color.parseColor("#79b6d8"));
                revenueChartLayout.notifyDataSetChanged();
                revenueChartLayout.invalidate();
            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout)
                    updateOrderChart(slug);
            }
        });
    }


    /**
     * Builds the twelve-month line chart with zero points and shared styling; x values 0 to 11 map
     * to month labels through the axis formatter.
     */
    private void initGrowthChart() {

        List<String> labels = new ArrayList<>();
        intPieColors = new ArrayList<>();

        labels.add("Jan");
        labels.add("Feb");
        labels.add("Mar");
        labels.add("Apr");
        labels.add("May");
        labels.add("Jun");
        labels.add("Jul");
        labels.add("Aug");
        labels.add("Sep");
        labels.add("Oct");
        labels.add("Nov");
        labels.add("Dec");


        growthEntries = new ArrayList<>();
        growthEntries.add(new Entry(0, 0));
        growthEntries.add(new Entry(1, 0));
        growthEntries.add(new Entry(2, 0));
        growthEntries.add(new Entry(3, 0));
        growthEntries.add(new Entry(4, 0));
        growthEntries.add(new Entry(5, 0));
        growthEntries.add(new Entry(6, 0));
        growthEntries.add(new Entry(7, 0));
        growthEntries.add(new Entry(8, 0));
        growthEntries.add(new Entry(9, 0));
        growthEntries.add(new Entry(10, 0));
        growthEntries.add(new Entry(11, 0));

        LineDataSet dataSetGrowth = new LineDataSet(growthEntries, null);
        LineData data = new LineData(dataSetGrowth);

        dataSetGrowth.setCircleRadius(4f);
        dataSetGrowth.setLineWidth(2.0f);
        dataSetGrowth.setColor(Color.parseColor("#b7bce8"));
        dataSetGrowth.setCircleColor(Color.parseColor("#aca4f5"));

        // Cubic bezier mode draws smooth curves between the monthly points, filled below with the
        // gradient drawable.
        dataSetGrowth.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        Drawable drawable = ContextCompat.getDrawable(MainActivity.this, R.drawable.growth_graph_gradient);
        dataSetGrowth.setDrawFilled(true);
        dataSetGrowth.setFillDrawable(drawable);

        data.setDrawValues(false);
        data.setValueFormatter(new LargeValueFormatter());

        XAxis xAxis = growthChart.getXAxis();
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        xAxis.setGranularityEnabled(true);
        xAxis.setTextSize(10);
        xAxis.setYOffset(0.1f);
        xAxis.setLabelRotationAngle(20f);
        xAxis.setLabelCount(12);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float x value is truncated to an index, and anything outside 0 to 11 becomes
                // an empty label, so axis steps outside the data range print nothing.
                int index = (int) value;
                if (labels.size() > index && index >= 0)
                    return labels.get(index);
                else return "";
            }
        });

        YAxis yAxisLeft = growthChart.getAxisLeft();
        yAxisLeft.setValueFormatter(new LargeValueFormatter());
        growthChart.getPaint(Chart.PAINT_INFO).setTextSize(17);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis yAxis = growthChart.getAxisRight();
        yAxis.setEnabled(false);
        yAxis = growthChart.getAxisLeft();

        growthChart.setDrawBorders(true);
        growthChart.setBorderColor(Color.parseColor("#eeeeee"));
        growthChart.getXAxis().setGridColor(Color.parseColor("#dddddd"));
        growthChart.getXAxis().setDrawAxisLine(false);
        growthChart.getAxisLeft().setGridColor(Color.parseColor("#dddddd"));
        growthChart.getAxisLeft().setDrawAxisLine(false);
        growthChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        growthChart.getAxisRight().setEnabled(false);
        growthChart.getAxisRight().setDrawGridLines(false);
        // A zero axis minimum keeps the fill anchored at the bottom even when every month is zero.
        growthChart.getAxisLeft().setAxisMinimum(0f);

        growthChart.setPinchZoom(false);
        growthChart.setTouchEnabled(true);
        growthChart.setDoubleTapToZoomEnabled(false);
        growthChart.setData(data);


        growthChart.setDescription(null);
        growthChart.setTouchEnabled(true);

        growthChart.getLegend().setEnabled(false);

        // The marker view shows a point's details when it is tapped, which is why touch stays on
        // while pinch and double-tap zoom are off.
        CustomMarkerView mv = new CustomMarkerView(this, R.layout.graph_line_details);
        growthChart.setMarker(mv);
    }

    /**
     * Replaces the growth points with the totals for the given year; entry i gets the i-th item's
     * total, so a twelve-item response lines up with January to December.
     */
    private void updateGrowthByYear(String slug, final String year) {

        AnalyticsApiHelper.getGrowthByYear(CredentialManager.getToken(), slug, year, new ResponseListenerAuth<CommonDataResponse<List<GrowthItem>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<GrowthItem>> response, int statusCode) {

                List<GrowthItem> dataList = response.getData();

                // Cleared in place because this is the list the line data set was built on in
                // initGrowthChart.
                MainActivity.this.growthEntries.clear();

                double max_growth_value = 0;

                for (int i = 0; i < dataList.size(); i++) {

                    double total = dataList.get(i).getTotal();

                    growthEntries.add(new Entry(i, (float) total));

                    if (total > max_growth_value)
                        max_growth_value = total;
                }

                float start = (float) max_growth_value;
                LimitLine ll = new LimitLine(start, null);
                growthChart.getAxisLeft().removeAllLimitLines();
                // Leaves 100 units of room above the highest month. Example: a largest total of
                // 4500 sets the axis top to 4600.
                growthChart.getAxisLeft().setAxisMaximum(start + 100);
                growthChart.notifyDataSetChanged();
                growthChart.invalidate();

            }

            @Override
            public void onFailed(String errorBody, int errorCode) {

            }

            // A retryable auth error requests the same year again; one that requires logout signs
            // the user out.
            @Override
            public void onAuthError(boolean logout) {

                if (!logout)
                    updateGrowthByYear(slug, year);

                else
                    AppController.logout(MainActivity.this);
            }


        });
    }

    /**
     * Loads the review summary and shows the count of each star level as a bar, plus the total and
     * average in the header.
     */
    private void updateRatingChart(final String slug) {

        AnalyticsApiHelper.getShopReviewSummary(CredentialManager.getToken(), slug, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                JsonObject data = response.getAsJsonObject("data");

                int total_ratings = data.get("total_ratings").getAsInt();
                double avg_rating = data.get("avg_rating").getAsDouble();

                int star_5 = data.get("star_5").getAsInt();
                int star_4 = data.get("star_4").getAsInt();
                int star_3 = data.get("star_3").getAsInt();
                int star_2 = data.get("star_2").getAsInt();
                int star_1 = data.get("star_1").getAsInt();

                // The largest of the five counts becomes the axis top, so the tallest bar reaches
                // the top. Example: counts 2, 0, 5, 12, 30 for one to five stars give 30.
                int max = star_5;
                if (star_4 > star_5) max = star_4;
                if (star_3 > max) max = star_3;
                if (star_2 > max) max = star_2;
                if (star_1 > max) max = star_1;
                ratingChartLayout.getAxisLeft().setAxisMaximum(max);


                ratingChartEntries.clear();
                // Bar slot 0 is one star up to slot 4 for five stars, matching the labels in
                // initRatingsGraph.
                ratingChartEntries.add(new BarEntry(0, star_1));
                ratingChartEntries.add(new BarEntry(1, star_2));
                ratingChartEntries.add(new BarEntry(2, star_3));
                ratingChartEntries.add(new BarEntry(3, star_4));
                ratingChartEntries.add(new BarEntry(4, star_5));

                ratingChartLayout.notifyDataSetChanged();
                ratingChartLayout.invalidate();

                tvTotalRatings.setText(String.format("%d", total_ratings));
                // The average is printed with %s, so 4.25 shows as "4.25" and 4.0 as "4.0".
                tvAvgRatings.setText(String.format("%s", avg_rating));

            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout)
                    updateRatingChart(slug);
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {

            }
        });

    }


    /**
     * Sets up the order-status pie with seven zero slices and percent labels drawn outside the
     * slices; updateOrderChart later replaces the slices.
     */
    private void initRevenueGraphs() {

        List<String> labels = new ArrayList<>();
        // This replaces the list created in initGrowthChart; this new list is the one passed to
        // the pie data set below.
        intPieColors = new ArrayList<>();

        labels.add("Pending");
        labels.add("Confirmed");
        labels.add("Processing");
        labels.add("Picked");
        labels.add("Shipped");
        labels.add("Delivered");
        labels.add("Cancelled");

        revenueChartEntries = new ArrayList<>();
        revenueChartEntries.add(new PieEntry(0f, "Pending"));
        revenueChartEntries.add(new PieEntry(0f, "Confirmed"));
        revenueChartEntries.add(new PieEntry(0f, "Processing"));
        revenueChartEntries.add(new PieEntry(0f, "Picked"));
        revenueChartEntries.add(new PieEntry(0f, "Shipped"));
        revenueChartEntries.add(new PieEntry(0f, "Delivered"));
        revenueChartEntries.add(new PieEntry(0f, "Cancelled"));

        dataSetPie = new PieDataSet(revenueChartEntries, null);
        PieData data = new PieData(dataSetPie);

        data.setValueFormatter(new ValueFormatter() {
            private DecimalFormat mFormat;

            @Override
            public String getFormattedValue(float value) {
                // Formats with one decimal, rounded up. Example: 23.8095 shows as "23.9%". Values
                // below 0.01, such as the "None" placeholder, show as "0.0" with no percent sign.
                mFormat = new DecimalFormat("###,###,###,##0.0");
                mFormat.setRoundingMode(RoundingMode.CEILING);
                if (value < 0.01d) return "0.0";
                return mFormat.format(value) + "%";
            }
        });

        dataSetPie.setValueTextSize(11f);
        dataSetPie.setColors(intPieColors);
        dataSetPie.setValueTextColor(Color.BLACK);
        dataSetPie.setDrawValues(true);
        dataSetPie.setSliceSpace(2f);
        dataSetPie.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSetPie.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSetPie.setValueLinePart1OffsetPercentage(100.f); /** When valuePosition is OutsideSlice, indicate offset from center to the piechart's corners */
        dataSetPie.setValueLinePart1Length(0.45f);
        dataSetPie.setValueLinePart2Length(0.45f);

        revenueChartLayout.setExtraOffsets(20, 5, 20, 5);
        // The legend and slice labels are off, so status names appear only in the count text views
        // that updateOrderChart fills.
        revenueChartLayout.setDrawEntryLabels(false);
        revenueChartLayout.setData(data);
        revenueChartLayout.setDescription(null);
        revenueChartLayout.setTouchEnabled(true);
        revenueChartLayout.getLegend().setEnabled(false);
        revenueChartLayout.setDrawHoleEnabled(true);

    }


    /**
     * Sets up the order-amount bar chart with seven zero bars, one per status in the label order
     * below, each with its own status colour.
     */
    private void initOrderGraphs() {

        // Order Chart
        final ArrayList<String> labelsOrderChart = new ArrayList<>();

        labelsOrderChart.add("Pending");
        labelsOrderChart.add("Confirmed");
        labelsOrderChart.add("Processing");
        labelsOrderChart.add("Picked");
        labelsOrderChart.add("Shipped");
        labelsOrderChart.add("Delivered");
        labelsOrderChart.add("Cancelled");

        orderChartEntries = new ArrayList<>();
        orderChartEntries.add(new BarEntry(0, 0));
        orderChartEntries.add(new BarEntry(1, 0));
        orderChartEntries.add(new BarEntry(2, 0));
        orderChartEntries.add(new BarEntry(3, 0));
        orderChartEntries.add(new BarEntry(4, 0));
        orderChartEntries.add(new BarEntry(5, 0));
        orderChartEntries.add(new BarEntry(6, 0));

        // A placeholder top of 12 until updateOrderChart sets the axis maximum from real amounts.
        orderChartLayout.getAxisLeft().setAxisMaximum(12);

        XAxis xAxis = orderChartLayout.getXAxis();
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        xAxis.setGranularityEnabled(true);
        xAxis.setTextSize(10);
        xAxis.setYOffset(0.1f);
        xAxis.setLabelRotationAngle(20f);

        YAxis yAxisLeft = orderChartLayout.getAxisLeft();
        yAxisLeft.setGranularity(0.2f);
        yAxisLeft.setGranularityEnabled(true);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (labelsOrderChart.size() > index && index >= 0)
                    return labelsOrderChart.get(index);
                else return "";
            }
        });


        yAxisLeft.setValueFormatter(new LargeValueFormatter());
        orderChartLayout.getPaint(Chart.PAINT_INFO).setTextSize(17);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis yAxis = orderChartLayout.getAxisRight();
        yAxis.setEnabled(false);

        // A reference line at 1500 that shows only until the first successful order response
        // removes all limit lines from this axis.
        LimitLine ll = new LimitLine(1500f, null);
        ll.setLineColor(ContextCompat.getColor(this, R.color.eee));
        ll.setLineWidth(1f);
        ll.setTextSize(12f);

        yAxisLeft = orderChartLayout.getAxisLeft();
        yAxisLeft.removeAllLimitLines();
        orderChartLayout.getAxisLeft().addLimitLine(ll);

        orderChartLayout.setDrawBorders(true);
        orderChartLayout.setBorderColor(Color.parseColor("#eeeeee"));
        orderChartLayout.getXAxis().setGridColor(Color.parseColor("#dddddd"));
        orderChartLayout.getXAxis().setDrawAxisLine(false);
        orderChartLayout.getAxisLeft().setGridColor(Color.parseColor("#dddddd"));
        orderChartLayout.getAxisLeft().setDrawAxisLine(false);

        BarDataSet dataSetOrders = new BarDataSet(orderChartEntries, "");
        BarData barData = new BarData(dataSetOrders);

        // Bar values use the large-value formatter, so an amount of 15000 prints in short form
        // with a suffix instead of as five digits.
        barData.setValueFormatter(new LargeValueFormatter());
        barData.setBarWidth(0.9f);
        dataSetOrders.setValueTextSize(13f);
        // These are colour resource ids, resolved through this context, and they go to slots 0 to
        // 6 in the same order as the labels.
        dataSetOrders.setColors(new int[]{R.color.barColorPending, R.color.barColorConfirmed, R.color.barColorProcessing,
                R.color.barColorPicked, R.color.barColorShipped, R.color.barColorDelivered, R.color.barColorCancelled}, this);
        dataSetOrders.setValueTextColor(Color.BLACK);

        orderChartLayout.setDrawValueAboveBar(true);
        dataSetOrders.setDrawValues(true);
        orderChartLayout.getAxisLeft().setAxisMinimum(0f);

        orderChartLayout.setData(barData);
        orderChartLayout.setDescription(null);
        orderChartLayout.getAxisRight().setDrawLabels(false);
        orderChartLayout.getLegend().setEnabled(false);
        orderChartLayout.animateY(500);
        orderChartLayout.setPinchZoom(false);
        orderChartLayout.setTouchEnabled(true);
        orderChartLayout.setDoubleTapToZoomEnabled(false);


    }

    /**
     * Sets up the five-bar rating chart with zero counts; values are drawn in white inside the
     * bars, and the left axis labels are hidden.
     */
    private void initRatingsGraph() {


        final ArrayList<String> labelsRatingChart = new ArrayList<>();

        labelsRatingChart.add("1 ★");
        labelsRatingChart.add("2 ★");
        labelsRatingChart.add("3 ★");
        labelsRatingChart.add("4 ★");
        labelsRatingChart.add("5 ★");

        ratingChartEntries = new ArrayList<>();
        ratingChartEntries.add(new BarEntry(0, 0));
        ratingChartEntries.add(new BarEntry(1, 0));
        ratingChartEntries.add(new BarEntry(2, 0));
        ratingChartEntries.add(new BarEntry(3, 0));
        ratingChartEntries.add(new BarEntry(4, 0));

        // A placeholder top of 10 until updateRatingChart sets it from the largest star count.
        ratingChartLayout.getAxisLeft().setAxisMaximum(10);

        BarDataSet dataSetRatings = new BarDataSet(ratingChartEntries, "");
        BarData barDataRatings = new BarData(dataSetRatings);
        barDataRatings.setBarWidth(0.8f);
        dataSetRatings.setValueTextSize(14f);
        dataSetRatings.setValueTextColor(Color.WHITE);

        ratingChartLayout.setDrawValueAboveBar(false);
        dataSetRatings.setDrawValues(true);
        dataSetRatings.setValueTextColor(Color.WHITE);

        // One colour per star level, applied in slot order from one star to five.
        dataSetRatings.setColors(new int[]{R.color.barColor7, R.color.barColor5, R.color.barColor4, R.color.barColor2,
                R.color.barColor6}, this);

        ratingChartLayout.getAxisLeft().setAxisMinimum(0f);

        XAxis xAxis = ratingChartLayout.getXAxis();

        // modify the xAxis
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        xAxis.setGranularityEnabled(true);
        xAxis.setTextSize(10);
        xAxis.setYOffset(0.1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        ratingChartLayout.getAxisLeft().setDrawLabels(false);
        YAxis yAxisLeft = ratingChartLayout.getAxisLeft();
        yAxisLeft.setGranularity(0.2f);
        yAxisLeft.setGranularityEnabled(true);
        LimitLine ll = new LimitLine(1500f, null);
        ll.setLineColor(ContextCompat.getColor(this, R.color.eee));
        ll.setLineWidth(1f);
        ll.setTextSize(12f);
        ratingChartLayout.getAxisLeft().addLimitLine(ll);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (labelsRatingChart.size() > index && index >= 0)
                    return labelsRatingChart.get(index);
                else return "";
            }
        });

        barDataRatings.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Counts are shown as whole numbers, so a value of 7.0 prints as "7".
                return String.valueOf((int) Math.floor(value));
            }
        });

        ratingChartLayout.setBorderColor(Color.parseColor("#eeeeee"));
        ratingChartLayout.getAxisLeft().setGridColor(Color.parseColor("#dddddd"));
        ratingChartLayout.getXAxis().setGridColor(Color.parseColor("#dddddd"));
        ratingChartLayout.getAxisRight().setGridColor(Color.parseColor("#dddddd"));

        ratingChartLayout.setDescription(null);
        ratingChartLayout.setData(barDataRatings);
        ratingChartLayout.getLegend().setEnabled(false);
        ratingChartLayout.animateY(500);
        ratingChartLayout.setTouchEnabled(true);
        ratingChartLayout.setPinchZoom(false);
        ratingChartLayout.setDoubleTapToZoomEnabled(false);
        ratingChartLayout.invalidate();

    }

    /**
     * Formats with Locale.US so the date always uses ASCII digits, whatever the device locale.
     */
    private void updateStartDateDate(Calendar myCalender) {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        start_date = sdf.format(myCalender.getTime());
    }


    /**
     * Same yyyy-MM-dd US-locale formatting as updateStartDateDate, stored in end_date.
     */
    private void updateEndDateDate(Calendar myCalender) {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        end_date = sdf.format(myCalender.getTime());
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
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onShopDetailsFailed(String msg) {

    }

    /**
     * Copies the fetched details into a ShopModel, saves it as the current shop and restarts this
     * activity with its own intent, so onCreate reloads every chart and the header for the new
     * shop's slug.
     */
    @Override
    public void onShopDetailsFectchedSuccess(ShopDetailsModel shopDetailsModel) {
        MainActivity.this.shopDetailsModel = shopDetailsModel;
        ShopModel modelShop = new ShopModel();
        modelShop.setAddress(shopDetailsModel.getAddress());
        modelShop.setApproved(shopDetailsModel.isApproved());
        modelShop.setName(shopDetailsModel.getName());
        modelShop.setContact_number(shopDetailsModel.getContact_number());
        modelShop.setDescription(shopDetailsModel.getDescription());
        modelShop.setImage(shopDetailsModel.getImage());
        modelShop.setLogo_image(shopDetailsModel.getLogo_image());
        modelShop.setLatitude(shopDetailsModel.getLatitude());
        modelShop.setLongitude(shopDetailsModel.getLongitude());
        modelShop.setStatus(shopDetailsModel.getStatus());
        modelShop.setOwner_name(shopDetailsModel.getOwner_name());
        modelShop.setSlug(shopDetailsModel.getSlug());

        CredentialManager.saveShop(modelShop);

        // finish comes first so the restart replaces this screen rather than stacking a second
        // copy on top of it.
        finish();
        startActivity(getIntent());

    }

    /**
     * Guarded because onCreate may have begun a redirect when no shop is stored, and
     * displayProfileInfo reads the shop's fields.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (CredentialManager.getShop() != null)
            displayProfileInfo();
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
     * Returns thisValue as a percent of sum, computed in double and then narrowed to float.
     * Example: 5 of 21 gives 23.81. A sum of zero gives NaN or infinity rather than an exception.
     */
    private float getOrdersPercentage(int thisValue, int sum) {
        return (float) ((thisValue * 100.0) / sum);
    }
}
