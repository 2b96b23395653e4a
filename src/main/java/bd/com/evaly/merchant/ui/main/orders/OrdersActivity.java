/*
 * Shows an order list with paging, pull-to-refresh, a status filter dialog and a search box, and
 * acts as the view for OrderPresenterImpl. Each reload path resets currentPage to 1, clears
 * orderList and calls loadOrders, which asks the presenter for one page using the shared status
 * and search fields. Results come back through onOrderFetchSuccess, which appends the page and
 * records hasNext, or through onOrderFetchFailed; both clear isLoading. Scrolling to the bottom of
 * the NestedScrollView requests the next page only while isLoading is false and hasNext is true.
 */
package bd.com.evaly.merchant.ui.main.orders;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.order.OrderModel;
import bd.com.evaly.merchant.rest.apiHelper.OrderApiHelper;
import bd.com.evaly.merchant.utils.RecyclerViewItemDecorator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class OrdersActivity extends BaseActivity implements RecyclerViewOnItemClickListener, OrdersView {

    @BindView(R.id.rvOrders)
    RecyclerView rvOrders;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private OrdersAdapter adapter;
    private List<OrderModel> orderList;
    @BindView(R.id.llNot)
    LinearLayout llNoItem;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Number of the most recently requested page, starting at 1; every reload sets it back to 1
     * and only the scroll listener increments it.
     */
    int currentPage = 1;
    /**
     * isLoading blocks further load-more requests while one is in flight; hasNext holds the flag
     * from the last successful response and is false until the first page arrives.
     */
    boolean isLoading, hasNext;
    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;
    /**
     * status is the filter sent to the presenter, with null meaning all orders; search stays null
     * until the search view reports text.
     */
    private String status, search;
    private OrderPresenter presenter;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Orders");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        status = getIntent().getStringExtra("status");

        orderList = new ArrayList<>();
        // The activity is passed both as the OrdersView and as the Activity the presenter uses for
        // logout and token refresh.
        presenter = new OrderPresenterImpl(this, this);
        adapter = new OrdersAdapter(this, orderList, this::onRecyclerViewItemClickListener);

        rvOrders.setLayoutManager(new LinearLayoutManager(this));
        rvOrders.addItemDecoration(new RecyclerViewItemDecorator(1, RecyclerViewItemDecorator.dpToPx(this, 10), false));
        rvOrders.setAdapter(adapter);
        presenter.fetchOrder(currentPage, status, search);
        progressBar.setVisibility(View.VISIBLE);
        // isLoading is set right after the first request so that a bottom-of-scroll event cannot
        // ask for page 2 before page 1 returns.
        isLoading = true;

        // Pull-to-refresh starts over from page 1 with the current status and search; the adapter
        // is notified only when the new page arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            orderList.clear();
            currentPage = 1;
            loadOrders(currentPage);
        });

        nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // True only at the very bottom: with content 2000 px tall in an 800 px viewport, the
            // maximum scrollY is 1200.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                // LOAD MORE ITEMS
                try {
                    if (!isLoading && hasNext) {
                        isLoading = true;
                        progressBar.setVisibility(View.VISIBLE);
                        // currentPage is incremented before the request, and the new value is both
                        // logged and passed on.
                        Logger.d(++currentPage);
                        loadOrders(currentPage);
                    }

                } catch (Exception e) {
                    Logger.d("load more product", e.toString());
                }
            }
        });

    }

    /**
     * The parameter shadows the field, and callers pass the field itself. The empty-state view is
     * hidden while a page is loading.
     */
    private void loadOrders(int currentPage) {

        isLoading = true;
        progressBar.setVisibility(View.VISIBLE);
        llNoItem.setVisibility(View.GONE);

        presenter.fetchOrder(currentPage, status, search);
    }

    @Override
    public void onBackPressed() {
        // The transition override follows finish so that it applies to this activity's exit.
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_filter) {
            generateFilter();
        }

        return super.onOptionsItemSelected(item);
    }

    private void generateFilter() {

        View filterLayout = LayoutInflater.from(this).inflate(R.layout.order_filter_view, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(filterLayout);

        final RadioGroup radioGroup = filterLayout.findViewById(R.id.radioGroup);

        RadioButton rbAll = filterLayout.findViewById(R.id.rbAll);
        RadioButton rbPending = filterLayout.findViewById(R.id.rbPending);
        RadioButton rbCancel = filterLayout.findViewById(R.id.rbCancel);
        RadioButton rbDelivered = filterLayout.findViewById(R.id.rbDelivered);
        RadioButton rbProcessing = filterLayout.findViewById(R.id.rbProcessing);
        RadioButton rbPicked = filterLayout.findViewById(R.id.rbPicked);
        RadioButton rbShipped = filterLayout.findViewById(R.id.rbShipped);
        RadioButton rbConfirmed = filterLayout.findViewById(R.id.rbConfirmed);

        Button btnDone = filterLayout.findViewById(R.id.btnDone);

        // Preselects the button that matches the current status, ignoring case; null selects All,
        // and a status that matches none of the values leaves every button unchecked.
        if (status == null) rbAll.setChecked(true);

        else if (status.equalsIgnoreCase("pending")) rbPending.setChecked(true);

        else if (status.equalsIgnoreCase("cancel")) rbCancel.setChecked(true);

        else if (status.equalsIgnoreCase("delivered")) rbDelivered.setChecked(true);

        else if (status.equalsIgnoreCase("processing")) rbProcessing.setChecked(true);

        else if (status.equalsIgnoreCase("picked")) rbPicked.setChecked(true);

        else if (status.equalsIgnoreCase("shipped")) rbShipped.setChecked(true);

        else if (status.equalsIgnoreCase("confirmed")) rbConfirmed.setChecked(true);

        // Each button writes status as soon as it is checked, but the list reloads only when Done
        // is pressed; closing the dialog without Done puts the previous status back.
        final String previousStatus = status;
        rbAll.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) status = null;
        });
        rbPending.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) status = "pending";
        });
        rbCancel.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) status = "cancel";
        });
        rbDelivered.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) status = "delivered";
        });
        rbProcessing.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) status = "processing";
        });
        rbPicked.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) status = "picked";
        });
        rbShipped.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) status = "shipped";
        });
        rbConfirmed.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) status = "confirmed";
        });

        AlertDialog dialog = builder.create();
        dialog.setOnCancelListener(d -> status = previousStatus);
        dialog.show();

        // Done restarts from page 1 with whatever status the buttons last set. It closes the
        // dialog with dismiss, which does not fire the cancel listener, so the new status is kept.
        btnDone.setOnClickListener(v -> {
            currentPage = 1;
            orderList.clear();
            loadOrders(currentPage);
            dialog.dismiss();
        });

    }

    @Override
    public void onRecyclerViewItemClickListener(Object object) {

    }

    @Override
    public void onOrderFetchSuccess(List<OrderModel> orderList, boolean hasNext) {
        Logger.d(hasNext);
        isLoading = false;
        this.hasNext = hasNext;
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.INVISIBLE);
        // The page is appended rather than replacing the list, because each reload path clears
        // orderList before requesting page 1.
        this.orderList.addAll(orderList);
        adapter.notifyDataSetChanged();

        // The empty-state view depends on the whole accumulated list, so an empty later page
        // leaves it hidden.
        if (this.orderList.size() == 0) this.llNoItem.setVisibility(View.VISIBLE);
        else this.llNoItem.setVisibility(View.GONE);
    }

    @Override
    public void onOrderFetchFailed(String msg) {
        // Only the loading indicators are reset and the message shown; the list and currentPage
        // keep their values.
        isLoading = false;
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.INVISIBLE);
        Snackbar.make(nestedScroll, msg, Snackbar.LENGTH_LONG).show();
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


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.order_menu, menu);

        final MenuItem searchItem = menu.findItem(R.id.action_search);
        // The cast requires the menu item's action view to be the AndroidX SearchView.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Submitting clears the list and cancels outstanding order requests. It reloads
                // from page 1 only for an empty query or one of two or more characters; a single
                // character such as a leaves the list empty with no request.
                search = query;
                currentPage = 1;
                orderList.clear();
                adapter.notifyDataSetChanged();
                OrderApiHelper.cancelAllRequests();

                if (search.length() > 1) {
                    loadOrders(currentPage);
                } else if (search.length() == 0) {
                    loadOrders(currentPage);
                }

                // Returning false leaves the SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Runs on every keystroke and uses the same length rule as submit. The pending
                // requests of earlier keystrokes are cancelled, so their pages are not appended.
                search = newText;
                currentPage = 1;
                orderList.clear();
                adapter.notifyDataSetChanged();
                OrderApiHelper.cancelAllRequests();
                if (search.length() > 1) {
                    loadOrders(currentPage);
                } else if (search.length() == 0) {
                    loadOrders(currentPage);
                }

                return false;
            }
        });
        // Returning true makes the inflated menu show.
        return true;
    }

}
