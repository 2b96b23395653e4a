/*
 * This screen shows order analytics. onCreate makes an OrderAnalyticsPresenterImpl with this
 * activity as its view and loads straight away with both dates null. Each date pick stores the
 * date as yyyy-MM-dd and reloads. The presenter answers through onOrderAnalyticsLoadedSuccess,
 * which fills the per-status rows and sums the totals, or through onOrderAnalyticsFailed, which
 * shows a Snackbar. The pending-through-shipped rows open OrdersActivity with the same status key
 * that the loaded data is matched on.
 */
package bd.com.evaly.merchant.ui.main.analytics;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.model.dataModel.analytics.OrderAnalyticsModel;
import bd.com.evaly.merchant.ui.main.orders.OrdersActivity;
import bd.com.evaly.merchant.utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Order counts and amounts per status between the picked dates; a status row opens its orders.
 */
public class AnalyticsActivity extends BaseActivity implements OrderAnalyticsView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvOrders)
    TextView tvOrders;
    @BindView(R.id.tvPendingOrders)
    TextView tvPendingOrders;
    @BindView(R.id.tvCanceledOrder)
    TextView tvCanceledOrder;
    @BindView(R.id.tvConfirmedOrder)
    TextView tvConfirmedOrder;
    @BindView(R.id.tvProcessingOrder)
    TextView tvProcessingOrder;
    @BindView(R.id.tvPicked)
    TextView tvPicked;
    @BindView(R.id.tvPickedAmount)
    TextView tvPickedAmount;
    @BindView(R.id.tvShipped)
    TextView tvShipped;
    @BindView(R.id.tvPendingAmount)
    TextView tvPendingAmount;
    @BindView(R.id.tvCanceledAmount)
    TextView tvCanceledAmount;
    @BindView(R.id.tvPConfirmedAmount)
    TextView tvConfirmedAmount;
    @BindView(R.id.tvProcessingAmount)
    TextView tvProcessingAmount;
    @BindView(R.id.tvShippedAmount)
    TextView tvShippedAmount;
    @BindView(R.id.tvPaymentReceived)
    TextView tvPaymentReceived;
    @BindView(R.id.tvPaymentReceivedAmount)
    TextView tvPaymentReceivedAmount;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.llDurationAnalytics)
    LinearLayout llDurationAnalytics;
    @BindView(R.id.llStatusAnalytics)
    LinearLayout llStatusAnalytics;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;

    /**
     * Only this presenter is called from here, and its results come back through the
     * OrderAnalyticsView methods below.
     */
    private OrderAnalyticsPresenter presenter;
    /**
     * Both dates stay null until the user picks them, and they are sent to the presenter as null
     * in that case.
     */
    private String start_date, end_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analytics);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Analytics");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This activity is passed as both constructor arguments.
        presenter = new OrderAnalyticsPresenterImpl(this, this);
        loadAnalytics();
    }

    private void loadAnalytics() {
        // The loading indicator is shown here, and both presenter callbacks hide it again.
        showLoading();
        presenter.fetchAnalyticsByStatus(start_date, end_date);
    }

    @OnClick(R.id.tvStartDate)
    void selectStartDate() {
        pickDate(true);
    }

    @OnClick(R.id.tvEndDate)
    void selectEndDate() {
        pickDate(false);
    }

    private void pickDate(boolean isStart) {
        // The dialog always opens on today's date, not on the date picked before, because a fresh
        // Calendar is taken on each call.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // DatePickerDialog reports a zero-based month, which is the same convention
            // Calendar.set expects, so it passes straight through.
            calendar.set(year, month, dayOfMonth);
            // Locale.US keeps the digits ASCII whatever the device locale is. The pattern
            // zero-pads month and day, so a pick of month index 2, day 5 formats as ...-03-05.
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
            if (isStart) {
                start_date = date;
                tvStartDate.setText(date);
            } else {
                end_date = date;
                tvEndDate.setText(date);
            }
            // Each pick reloads at once, so choosing only a start date queries with end_date still
            // null.
            loadAnalytics();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onOrderAnalyticsLoadedSuccess(List<OrderAnalyticsModel> data) {
        hideLoading();
        // Totals are summed from the numeric getters, while the rows show the raw string count.
        // Every entry counts toward the totals, including statuses that match no row. For example,
        // pending with 3 orders of 500 and cancel with 1 order of 200 give "4" and ৳ plus 700
        // formatted.
        int totalOrders = 0;
        double totalAmount = 0;
        for (OrderAnalyticsModel model : data) {
            totalOrders += model.getTotalOrdersInt();
            totalAmount += model.getTotalOrderAmountDouble();

            String count = model.getTotal_orders();
            String amount = String.format("৳%s", Utils.formatePrice(model.getTotal_order_amount()));
            String status = model.getOrder_status();

            // Matching ignores case. "delivered" fills the payment-received row. If a status
            // appears twice, the later entry overwrites the row, and rows absent from the response
            // keep their earlier text.
            if (status.equalsIgnoreCase("pending")) {
                tvPendingOrders.setText(count);
                tvPendingAmount.setText(amount);
            } else if (status.equalsIgnoreCase("cancel")) {
                tvCanceledOrder.setText(count);
                tvCanceledAmount.setText(amount);
            } else if (status.equalsIgnoreCase("confirmed")) {
                tvConfirmedOrder.setText(count);
                tvConfirmedAmount.setText(amount);
            } else if (status.equalsIgnoreCase("processing")) {
                tvProcessingOrder.setText(count);
                tvProcessingAmount.setText(amount);
            } else if (status.equalsIgnoreCase("picked")) {
                tvPicked.setText(count);
                tvPickedAmount.setText(amount);
            } else if (status.equalsIgnoreCase("shipped")) {
                tvShipped.setText(count);
                tvShippedAmount.setText(amount);
            } else if (status.equalsIgnoreCase("delivered")) {
                tvPaymentReceived.setText(count);
                tvPaymentReceivedAmount.setText(amount);
            }
        }
        // The totals are written after the loop, so they cover all entries.
        tvOrders.setText(String.valueOf(totalOrders));
        tvAmount.setText(String.format("৳%s", Utils.formatePrice(totalAmount)));
    }

    @Override
    public void onOrderAnalyticsFailed(String message) {
        hideLoading();
        // The presenter's message is shown in a Snackbar attached to llContainer.
        Snackbar.make(llContainer, message, Snackbar.LENGTH_LONG).show();
    }

    private void openOrders(String status) {
        // The "status" extra uses the same keys matched in onOrderAnalyticsLoadedSuccess. There is
        // no click handler for the delivered row.
        startActivity(new Intent(this, OrdersActivity.class).putExtra("status", status));
    }

    @OnClick(R.id.llPending)
    void pending() {
        openOrders("pending");
    }

    @OnClick(R.id.llCanceled)
    void cancelled() {
        openOrders("cancel");
    }

    @OnClick(R.id.llConfirmed)
    void confirmed() {
        openOrders("confirmed");
    }

    @OnClick(R.id.llProcessing)
    void processing() {
        openOrders("processing");
    }

    @OnClick(R.id.llPicked)
    void picked() {
        openOrders("picked");
    }

    @OnClick(R.id.llShipped)
    void shipped() {
        openOrders("shipped");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
