/*
 * Shows a paged list of issues fetched through IssueApiHelper, optionally filtered by an invoice
 * number taken from the launching intent or the search box. onCreate wires the views and requests
 * page 1, and a scroll listener requests the next page when the end of the list comes into view.
 * Search and pull-to-refresh both reset currentPage and empty the shared list before fetching
 * again. getIssuesList is the single fetch path, and the isLoading flag stops a second request
 * while one is running. Tapping a row opens the issue in a details bottom sheet.
 */
package bd.com.evaly.merchant.ui.issue;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.listener.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.CommonDataResponse;
import bd.com.evaly.merchant.model.dataModel.issueNew.list.IssueListModel;
import bd.com.evaly.merchant.rest.apiHelper.IssueApiHelper;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;
import bd.com.evaly.merchant.ui.issue.issueDetails.IssueDetailsBottomSheet;
import bd.com.evaly.merchant.utils.ViewDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class IssuesActivity extends BaseActivity implements RecyclerViewOnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rvIssues)
    RecyclerView rvIssues;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.noIssue)
    LinearLayout noIssue;

    /**
     * Backing list shared with the adapter: each fetched page is appended to it, and search and
     * refresh clear it.
     */
    private List<IssueListModel> list;
    private IssuesAdapter adapter;
    private ViewDialog dialog;

    /**
     * Set before each request and cleared by its callbacks, so scrolling cannot start a second
     * request for the same page.
     */
    private boolean isLoading = false;
    /**
     * Advanced only after a response shows that the server holds more issues than are loaded.
     */
    private int currentPage = 1;

    /**
     * Refreshed on each downward scroll to decide whether the last row is visible.
     */
    private int pastVisibleItems, visibleItemCount, totalItemCount;
    /**
     * Filter sent with each request, upper-cased first; null means no filter.
     */
    private String invoice;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * True when the intent carries an "is_list" extra, whatever its value; only passed on to the
     * adapter.
     */
    private boolean isList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_issues);

        ButterKnife.bind(this);

        swipeRefreshLayout.setOnRefreshListener(this);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Issues");
        getSupportActionBar().setElevation(2);

        currentPage = 1;

        invoice = getIntent().getStringExtra("invoice_no");

        if (invoice != null && invoice.length() > 0)
            getSupportActionBar().setTitle(invoice);

        // Only the presence of the extra is checked, not its value.
        if (getIntent().hasExtra("is_list"))
            isList = true;

        list = new ArrayList<>();

        dialog = new ViewDialog(this);

        adapter = new IssuesAdapter(this, list, this);

        adapter.setList(isList);

        // Keeps the paging progress bar drawn above the RecyclerView.
        progressBar.bringToFront();

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvIssues.setLayoutManager(mLayoutManager);
        rvIssues.setAdapter(adapter);

        // This dialog covers only the first load; both the success and the failure callbacks hide
        // it.
        dialog.showDialog();

        getIssuesList();

        rvIssues.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolling can trigger paging.
                if (dy > 0) {

                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                    // Example: with 20 items, 6 visible and the first visible at position 14, 6 +
                    // 14 >= 20, so the next page is requested.
                    if (!isLoading && (visibleItemCount + pastVisibleItems) >= totalItemCount)
                        getIssuesList();
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.issue_menu, menu);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                invoice = query;
                currentPage = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                // A one-character query empties the list without fetching, while an empty query
                // fetches again with the empty string as the filter.
                if (invoice.length() > 1)
                    getIssuesList();
                else if (invoice.length() == 0)
                    getIssuesList();
                // Returning false lets the SearchView apply its default submit handling as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_filter) {

        } else {

        }

        return super.onOptionsItemSelected(item);
    }

    private void getIssuesList() {

        // Set first so that scroll events arriving during the request do not queue duplicate
        // fetches.
        isLoading = true;

        if (invoice != null)
            invoice = invoice.toUpperCase();

        // Pages after the first show the small progress bar; page 1 relies on the dialog or the
        // swipe indicator.
        if (currentPage > 1)
            progressBar.setVisibility(View.VISIBLE);

        IssueApiHelper.getIssueList(invoice, currentPage, new ResponseListenerAuth<CommonDataResponse<List<IssueListModel>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<IssueListModel>> response, int statusCode) {

                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                isLoading = false;

                dialog.hideDialog();

                if (response != null) {

                    // Appends rather than replaces, so callers wanting a fresh list must clear it
                    // before calling.
                    list.addAll(response.getData());
                    adapter.notifyDataSetChanged();

                    // Example: with count 45 and 20 loaded, the page becomes 2; after the third
                    // page 45 are loaded, 45 > 45 fails and paging stops.
                    if (response.getMetaData().get("count").getAsInt() > list.size())
                        currentPage++;
                    else
                        isLoading = true; // all loaded: scrolling asks for no more pages

                    if (list.size() == 0)
                        noIssue.setVisibility(View.VISIBLE);
                    else
                        noIssue.setVisibility(View.GONE);


                } else
                    noIssue.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFailed(String errorBody, int errorCode) {

                swipeRefreshLayout.setRefreshing(false);
                // currentPage is not advanced, so the next scroll to the end retries the same
                // page.
                isLoading = false;
                progressBar.setVisibility(View.GONE);
                dialog.hideDialog();

            }

            @Override
            public void onAuthError(boolean logout) {
                // Retries the whole fetch with the same page and filter unless the auth failure
                // ends in logout.
                if (!logout)
                    getIssuesList();
            }

        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRecyclerViewItemClicked(Object object) {

        IssueListModel model = (IssueListModel) object;

        // Stamps the active filter onto the tapped model before it goes to the details sheet.
        if (invoice != null && !invoice.equals(""))
            model.setInvoiceNo(invoice);

        IssueDetailsBottomSheet.newInstance(model).show(getSupportFragmentManager(), "Issue Bottom Sheet");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return the newest intent; the extras read in onCreate are not read again
        // here.
        setIntent(intent);
    }

    @Override
    public void onRefresh() {
        // Restarts paging from page 1 with the current filter and hides the empty view until the
        // response arrives.
        currentPage = 1;
        list.clear();
        noIssue.setVisibility(View.GONE);
        getIssuesList();
    }
}
