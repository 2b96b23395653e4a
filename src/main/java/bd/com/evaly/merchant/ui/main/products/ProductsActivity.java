/*
 * Shows products in a two-column staggered grid, loading page 1 on open and the next page whenever
 * the scroll view reaches its bottom. As the presenter's view, it receives each page as JSON text,
 * parses it and appends it to the list it shares with the adapter. isLoading, hasNext and
 * currentPage together gate paging, and a failed page is rolled back. Pull-to-refresh clears the
 * list and starts again from page 1. Tapping a product opens its details, and the add button
 * checks shop approval first.
 */
package bd.com.evaly.merchant.ui.main.products;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.product.ProductModel;
import bd.com.evaly.merchant.ui.main.products.adapter.ProductAdapter;
import bd.com.evaly.merchant.ui.main.products.create.ProductCreateActivity;
import bd.com.evaly.merchant.ui.main.products.details.ProductDetailsActivity;
import bd.com.evaly.merchant.ui.main.search.GlobalSearchActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class ProductsActivity extends BaseActivity implements ProductsView, RecyclerViewOnItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScrollView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;


    /**
     * It is built without a from tag, so it fetches the general product list.
     */
    private ProductPresenter presenter;
    private ProductAdapter productAdapter;
    /**
     * This is the same list instance the adapter was given. It is changed in place and the adapter
     * is notified, and it is never replaced.
     */
    private List<ProductModel> productModelList;

    /**
     * Pages start at 1. currentPage holds the last page loaded or being loaded.
     */
    int currentPage = 1;
    /**
     * hasNext holds the value from the last successful reply. isLoading is set before each request
     * and cleared by both callbacks.
     */
    boolean hasNext, isLoading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Products");

        productModelList = new ArrayList<>();
        productAdapter = new ProductAdapter(productModelList, this, this);

        StaggeredGridLayoutManager flexiblemanager = new StaggeredGridLayoutManager(2 /*span count*/,
                StaggeredGridLayoutManager.VERTICAL);
        rvProducts.setLayoutManager(flexiblemanager);
        rvProducts.setHasFixedSize(true);
        rvProducts.setItemViewCacheSize(20);
        rvProducts.setDrawingCacheEnabled(true);
        rvProducts.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rvProducts.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        rvProducts.setAdapter(productAdapter);

        presenter = new ProductPresenterImpl(this, this);
        // Sets the same state that loadProduct sets, here for page 1.
        isLoading = true;
        progressBar.setVisibility(View.VISIBLE);
        presenter.fetchProduct(currentPage, null);



        /********************* Swipe Listener *******************/
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before page 1 reloads because results are always appended in
                // onProductFetchSuccess; the adapter is told at once so it drops the old rows.
                productModelList.clear();
                productAdapter.notifyDataSetChanged();
                currentPage = 1;
                // loadProduct sends a request even if a page fetch is still running, and because
                // the presenter numbers requests, the older reply is then dropped.
                loadProduct(currentPage);
            }
        });


        /********************* Scroll Listener *******************/
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The bottom is reached when scrollY equals the child's height minus the
                // viewport's height. For example, 3000 px of content in a 1200 px view is at the
                // bottom only at exactly scrollY 1800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {

                    Logger.d("BOTTOM SCROLL");
                    try {
                        if (!isLoading) {

                            if (hasNext) {
                                isLoading = true;
                                progressBar.setVisibility(View.VISIBLE);
                                // currentPage is advanced before the request so that
                                // onProductFetchFailed can take it back.
                                currentPage += 1;
                                loadProduct(currentPage);
                            }

                        }

                    } catch (Exception e) {
                        Logger.d("load more product", e.toString());
                    }
                }
            }
        });

    }

    @OnClick(R.id.fab)
    void addProduct() {

        // The approval check runs on every tap. An unapproved shop gets a Snackbar and no screen
        // opens.
        if (!CredentialManager.getShop().isApproved()) {
            Snackbar.make(nestedScrollView, "You can't create product without approval! Please wait for approval", Snackbar.LENGTH_LONG).show();
            return;
        }

        startActivity(new Intent(this, ProductCreateActivity.class));
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    private void loadProduct(int page) {
        isLoading = true;
        progressBar.setVisibility(View.VISIBLE);
        presenter.fetchProduct(page, null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.products_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.action_search:

                startActivity(new Intent(this, GlobalSearchActivity.class));
                // Returns false after starting search instead of passing the item to super.
                return false;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Finishes with the slide-right transition, the reverse of the slide-left used when this
        // screen opens others.
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public void onProductFetchSuccess(boolean hasNext, String productList) {
        swipeRefreshLayout.setRefreshing(false);
        this.hasNext = hasNext;
        isLoading = false;
        progressBar.setVisibility(View.GONE);

        // Gson rebuilds the page from the JSON array text the presenter sent.
        List<ProductModel> list= new Gson().fromJson(productList, new TypeToken<List<ProductModel>>() {
        }.getType());

        productModelList.addAll(list);
        // The inserted range starts at the old size. For example, 10 rows plus a page of 10 gives
        // a size of 20, so positions 10 to 19 are announced.
        productAdapter.notifyItemRangeInserted(productModelList.size() - list.size(), list.size());
    }

    @Override
    public void onProductFetchFailed(String msg) {

        // msg is not shown. Existing rows stay, and isLoading is cleared and a failed next page
        // taken back so a later scroll can request it again.
        swipeRefreshLayout.setRefreshing(false);
        isLoading = false;
        // Example: if page 3 fails, currentPage drops back to 2 and the next bottom scroll asks
        // for 3 again. A failure on page 1 leaves it at 1.
        if (currentPage > 1)
            currentPage--;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRecyclerViewItemClickListener(Object data) {

        // The clicked object is cast to ProductModel, and both its slug and the model itself go to
        // the details screen as extras.
        ProductModel product = (ProductModel) data;
        startActivity(new Intent(this, ProductDetailsActivity.class)
                .putExtra("slug", product.getSlug())
        .putExtra("product", product));
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
