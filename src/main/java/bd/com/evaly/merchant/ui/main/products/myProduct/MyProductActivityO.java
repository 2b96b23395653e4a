/*
 * Shows the shop's products as a single list in a two-column grid inside a NestedScrollView, paged
 * in steps of 20 through presenter.fetchProduct and filtered as the user types in the action-bar
 * search. loadProduct sends a request, and onProductFetchSuccess parses the JSON reply with Gson
 * and appends the items to the list shared with MyProductAdapter. currentPage and isLoading are
 * shared by the bottom-scroll listener, search, refresh and onResume, and they decide which page
 * is requested next. The presenter only exists once onResume has run, so every loadProduct call
 * depends on it. The floating button, wired through @OnClick, opens product creation only for an
 * approved shop.
 */
package bd.com.evaly.merchant.ui.main.products.myProduct;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.myProduct.MyProductModel;
import bd.com.evaly.merchant.ui.main.products.ProductPresenter;
import bd.com.evaly.merchant.ui.main.products.ProductPresenterImpl;
import bd.com.evaly.merchant.ui.main.products.ProductsView;
import bd.com.evaly.merchant.ui.main.products.create.ProductCreateActivity;
import bd.com.evaly.merchant.ui.main.products.details.ProductDetailsActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class MyProductActivityO extends BaseActivity implements
        RecyclerViewOnItemClickListener,
        ProductsView {

    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScrollView;

    @BindView(R.id.tvNoItem)
    TextView tvNoItem;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The adapter is built around productModelList itself, so a change to the list followed by a
     * notify redraws the grid.
     */
    private MyProductAdapter productAdapter;
    private List<MyProductModel> productModelList;
    private ProductPresenter presenter;
    /**
     * Unlike the fragment, this holds the last page requested, because it is incremented before
     * the request is sent.
     */
    int currentPage = 1;
    /**
     * Stays null until the user types, and is passed to the presenter as it is.
     */
    private String search;
    boolean hasNext = true, isLoading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_product);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("My Products");

        productModelList = new ArrayList<>();

        productAdapter = new MyProductAdapter(productModelList, this, this);
        // The grid sits inside a NestedScrollView, so paging follows the scroll view reaching its
        // bottom, not the RecyclerView's own scrolling.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        rvProducts.setAdapter(productAdapter);
        rvProducts.setLayoutManager(layoutManager);

        // Drops the list, tells the adapter, and refetches page 1.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            productModelList.clear();
            productAdapter.notifyDataSetChanged();
            currentPage = 1;
            loadProduct(1);
        });

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the child's height minus the viewport
                // height. Example: 3000 px of content in an 1800 px viewport is at the bottom at
                // scrollY 1200.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    Logger.d("BOTTOM SCROLL");
                    Logger.d(isLoading + "  " +productModelList.size()+ "     "+currentPage);
                    // Any exception raised while checking or requesting is only logged, and
                    // scrolling goes on.
                    try {

                        // Pages are taken as 20 items, the limit each request asks for. A next page
                        // is requested only if every page so far came back full: 40 items at page 2
                        // requests page 3. A short page stops further requests.
                        if (!isLoading && productModelList.size() == currentPage * 20) {
                            isLoading = true;
                            currentPage++;
                            loadProduct(currentPage);
                        }

                    }catch (Exception e){

                        Logger.d("load more product", e.toString());
                    }
                }
            }
        });

    }

    private void loadProduct(int page) {

        // Marks a request as in flight so the bottom-scroll check will not fire another one.
        isLoading = true;
        progressBar.setVisibility(View.VISIBLE);
        // Throws NullPointerException if onResume has not yet created presenter.
        presenter.fetchProduct(page, search);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.seller_product_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        // MenuItemCompat returns the action view of the search item. This code expects it to be a
        // SearchView.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A one-character term is ignored, although the list is still cleared (and the
                // adapter told). An empty term reloads everything, and two or more characters filter.
                search = query;
                currentPage = 1;
                productModelList.clear();
                productAdapter.notifyDataSetChanged();
                if (search.length() > 1) {
                    loadProduct(currentPage);
                } else if (search.length() == 0) {
                    loadProduct(currentPage);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs the same length rule on every keystroke, so typing "ab" and then "abc"
                // clears the list and sends two page-1 requests.
                search = newText;
                currentPage = 1;
                productModelList.clear();
                productAdapter.notifyDataSetChanged();
                if (search.length() > 1) {
                    loadProduct(currentPage);
                } else if (search.length() == 0) {
                    loadProduct(currentPage);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_search:
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.fab)
    void addProduct() {
        // An unapproved shop gets a snackbar anchored to the scroll view. Otherwise the create
        // screen opens with a slide animation.
        if (!CredentialManager.getShop().isApproved())
        {
            Snackbar.make(nestedScrollView, "You can't create product without approval! Please wait for approval", Snackbar.LENGTH_LONG)
                    .show();
        }else {

            startActivity(new Intent(this, ProductCreateActivity.class));
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public void onProductFetchSuccess(boolean hasNext, String productList) {
        swipeRefreshLayout.setRefreshing(false);
        this.hasNext = hasNext;
        // Clears the in-flight flag, so the next time the view reaches the bottom it can request
        // again.
        isLoading = false;
        progressBar.setVisibility(View.INVISIBLE);

        Gson gson = new Gson();
        List<MyProductModel> newProducts = gson.fromJson(productList, new TypeToken<List<MyProductModel>>() {
        }.getType());

        // An empty page steps currentPage back so it matches the pages actually held. Example:
        // page 3 is empty while 40 items are held, so it goes back to 2. Since 40 == 2 * 20,
        // reaching the bottom again asks for page 3.
        if (newProducts.size() == 0)
        {
            this.hasNext = true;
            currentPage--;
        }
        productModelList.addAll(newProducts);
        // The whole grid is redrawn rather than only the appended range.
        productAdapter.notifyDataSetChanged();

        if (productModelList.size() == 0)
            tvNoItem.setVisibility(View.VISIBLE);
        else
            tvNoItem.setVisibility(View.GONE);
    }

    @Override
    public void onProductFetchFailed(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        isLoading = false;
        progressBar.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onRecyclerViewItemClickListener(Object object) {
        MyProductModel model = (MyProductModel) object;
        // The details screen gets the product slug, category id, product id and enlisted value,
        // and it is flagged as an editable seller product.
        startActivity(new Intent(this, ProductDetailsActivity.class).putExtra("slug", model.getProduct_slug()).putExtra("from", "seller").putExtra("edit", "edit").putExtra("myProduct", "myProduct").putExtra("category", model.getCategory_id()).putExtra("id", model.getId()).putExtra("enlisted", model.getEnlisted()));
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is cleared and refetched from page 1. The presenter is kept, so a reply still
        // in flight from before is dropped.
        currentPage = 1;
        productModelList.clear();
        productAdapter.notifyDataSetChanged();
        if (presenter == null)
            presenter = new ProductPresenterImpl(this, this, "myProduct");
        // This repeats loadProduct's steps inline, right after presenter has been ensured.
        isLoading = true;
        progressBar.setVisibility(View.VISIBLE);
        presenter.fetchProduct(currentPage, search);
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
