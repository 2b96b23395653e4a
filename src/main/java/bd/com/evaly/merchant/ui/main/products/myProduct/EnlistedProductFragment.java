/*
 * Shows the shop's enlisted products in a two-column grid, loaded one page at a time through
 * ProductPresenter, which answers through the ProductsView callbacks with a JSON string that Gson
 * turns into ProductEnlistedModel items. loadProduct sends each request, and onProductFetchSuccess
 * appends the items to the list the adapter was built around. currentPage, hasNext and isLoading
 * are shared by the scroll listener, onResume, pull-to-refresh and the search observer, and they
 * decide when the next request goes out. The calls must come in lifecycle order: onCreate fetches
 * the view model, onViewCreated builds the list and adapter, and onResume creates the presenter
 * that loadProduct needs.
 */
package bd.com.evaly.merchant.ui.main.products.myProduct;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.product.ProductEnlistedModel;
import bd.com.evaly.merchant.ui.main.products.ProductPresenter;
import bd.com.evaly.merchant.ui.main.products.ProductPresenterImpl;
import bd.com.evaly.merchant.ui.main.products.ProductsView;
import bd.com.evaly.merchant.ui.main.products.details.ProductDetailsActivity;
import bd.com.evaly.merchant.ui.main.products.myProduct.adapter.EnlistedProductAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves as its own grid item-click listener, as the presenter's view and as the swipe-refresh
 * listener.
 */
public class EnlistedProductFragment extends Fragment implements RecyclerViewOnItemClickListener, ProductsView,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.llNot)
    LinearLayout tvNoItem;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.progressBarMain)
    ProgressBar progressBarMain;

    private EnlistedProductAdapter productAdapter;
    /**
     * This is the same list instance the adapter holds, so clearing or appending here and then
     * notifying the adapter updates the grid.
     */
    private List<ProductEnlistedModel> productModelList;
    private ProductPresenter presenter;
    /**
     * The next page to request. It only advances after a page arrives that is not empty.
     */
    private int currentPage = 1;
    private String search;
    /**
     * hasNext set to false stops scroll paging. isLoading is true from the moment a request is
     * sent until one of the fetch callbacks runs.
     */
    private boolean hasNext = true, isLoading;
    /**
     * Scroll measurements, rewritten on each downward scroll and read only inside the scroll
     * listener.
     */
    private int visibleItemCount, pastVisibleItems, totalItemCount;
    private MyProductsViewModel myProductsViewModel;

    public EnlistedProductFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This view model is scoped to the activity, so it is the instance MyProductActivity posts
        // searches to. requireNonNull throws if the fragment is not attached.
        myProductsViewModel =
                ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(MyProductsViewModel.class);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_enlisted_product, container, false);

        // Fills the @BindView fields from the inflated view. They stay null until this runs.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh list is made whenever the view is rebuilt, and the new adapter wraps it.
        productModelList = new ArrayList<>();

        productAdapter = new EnlistedProductAdapter(productModelList, getActivity(),
                this);
        rvProducts.setAdapter(productAdapter);

        swipeRefreshLayout.setOnRefreshListener(this);

        final StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvProducts.setLayoutManager(layoutManager);
        rvProducts.setAdapter(productAdapter);


        rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    // Returns one first-visible position per span. Only the first column's
                    // position is used as the count of items scrolled past.
                    final int[] firstVisibleItems =
                            layoutManager.findFirstVisibleItemPositions(null);
                    if (firstVisibleItems != null && firstVisibleItems.length > 0)
                        pastVisibleItems = firstVisibleItems[0];

                    // isLoading blocks a second request until a fetch callback clears it, and
                    // hasNext ends the paging after an empty page. Example: 4 visible + 16 past >= 20
                    // total loads currentPage.
                    if (!isLoading && hasNext)
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Set before the call so that later scroll events in the same fling do
                            // not send a duplicate request.
                            isLoading = true;
                            loadProduct(currentPage);
                        }

                }
            }
        });

        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed. It receives the latest held value again when the view is rebuilt.
        myProductsViewModel.getSearchResults().observe(getViewLifecycleOwner(), searchEvent -> {
            // The view model is shared with the CREATED tab, so only searches tagged "enlisted"
            // reset this list. A search already held when the view starts comes before onResume
            // has made the presenter; onResume then loads it.
            if (searchEvent.getPage().equals("enlisted")) {
                search = searchEvent.getSearch();
                currentPage = 1;
                productModelList.clear();
                productAdapter.notifyDataSetChanged();
                if (presenter == null)
                    return;
                if (search.length() > 0)
                    loadProduct(currentPage);
                else
                    loadProduct(currentPage);

            }
        });

    }


    /**
     * Asks for one page for the current shop and search term. presenter is only created in the
     * first onResume. Page 1 shows the full-screen spinner, later pages the small one.
     */
    private void loadProduct(int page) {
        // The empty-state message stays hidden while a request is pending.
        tvNoItem.setVisibility(View.GONE);

        isLoading = true;
        if (page == 1) {
            progressBarMain.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        } else {
            progressBarMain.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        // The shop slug from CredentialManager selects whose items are listed. This call throws
        // NullPointerException if onResume has not yet created presenter.
        presenter.fetchEnlistedProduct(page, search, CredentialManager.getShop().getSlug());
    }

    @Override
    public void onRecyclerViewItemClickListener(Object object) {
        // The adapter hands back the ProductEnlistedModel of the tapped cell.
        ProductEnlistedModel model = (ProductEnlistedModel) object;
        // The details screen receives the item slug, "seller" as its origin, the shop item id and
        // the price.
        Objects.requireNonNull(getActivity()).startActivity(
                new Intent(getContext(), ProductDetailsActivity.class).putExtra("slug",
                        model.getShopItemSlug()).putExtra("from", "seller").putExtra("shop_item_id",
                        model.getShopItemId()).putExtra("price", model.getItemPrice()));
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void onProductFetchSuccess(boolean hasNext, String productList) {
        swipeRefreshLayout.setRefreshing(false);

        this.hasNext = hasNext;
        isLoading = false;
        progressBar.setVisibility(View.INVISIBLE);
        progressBarMain.setVisibility(View.GONE);

        Gson gson = new Gson();
        // Parses the JSON array into a list. A type token is needed because the element type would
        // otherwise be lost to erasure.
        List<ProductEnlistedModel> newProducts = gson.fromJson(productList,
                new TypeToken<List<ProductEnlistedModel>>() {
                }.getType());

        // currentPage ends up as the next page to fetch. Example: page 1 returns items, so it
        // becomes 2. Page 2 returns nothing, so it stays 2 and the paging ends.
        if (newProducts.size() == 0) {
            this.hasNext = false;
        } else
            currentPage++;

        productModelList.addAll(newProducts);

        // currentPage is still 1 here only when page 1 came back empty. In the other branch the
        // range is counted from the end of the list: with 20 items held and 10 new, the list holds
        // 30, so 10 are inserted at position 20. For a non-empty first page the insert starts at
        // 0.
        if (currentPage == 1)
            productAdapter.notifyDataSetChanged();
        else
            productAdapter.notifyItemRangeInserted((productModelList.size() - newProducts.size()),
                    newProducts.size());

        if (productModelList.size() == 0)
            tvNoItem.setVisibility(View.VISIBLE);
        else
            tvNoItem.setVisibility(View.GONE);
    }

    @Override
    public void onProductFetchFailed(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        // Clearing isLoading lets scrolling retry. currentPage did not advance, so the same page
        // is asked for again.
        isLoading = false;
        progressBar.setVisibility(View.INVISIBLE);
        progressBarMain.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from the details screen, reloads from page 1. The
        // presenter is kept, so a reply still in flight from before is dropped.
        currentPage = 1;
        productModelList.clear();
        productAdapter.notifyDataSetChanged();
        if (presenter == null)
            presenter = new ProductPresenterImpl(this, getActivity(), "myProduct");
        loadProduct(currentPage);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once, and loadProduct's full-screen spinner shows the
        // progress instead.
        swipeRefreshLayout.setRefreshing(false);
        // Blocks scroll paging while the list is being rebuilt.
        isLoading = true;
        tvNoItem.setVisibility(View.GONE);
        progressBar.setVisibility(View.INVISIBLE);

        productModelList.clear();
        currentPage = 1;
        productAdapter.notifyDataSetChanged();
        loadProduct(currentPage);
    }
}
