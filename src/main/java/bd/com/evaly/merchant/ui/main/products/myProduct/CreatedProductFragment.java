/*
 * Shows the merchant's own products in a two-column grid with pull-to-refresh, endless scrolling
 * and search. Pages come from ProductPresenterImpl in "myProduct" mode and return through
 * ProductsView as a JSON string. That string is parsed and appended to productModelList, the list
 * the adapter is built on. The scroll listener, refresh, search observer and onResume all share
 * currentPage, hasNext, isLoading and search. Each reset clears the list and starts again at page
 * 1. Tapping an item opens the details screen with that item's identifiers and enlisted flag.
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
import bd.com.evaly.merchant.model.dataModel.myProduct.MyProductModel;
import bd.com.evaly.merchant.ui.main.products.ProductPresenter;
import bd.com.evaly.merchant.ui.main.products.ProductPresenterImpl;
import bd.com.evaly.merchant.ui.main.products.ProductsView;
import bd.com.evaly.merchant.ui.main.products.details.ProductDetailsActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreatedProductFragment extends Fragment implements RecyclerViewOnItemClickListener, ProductsView {

    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Empty-state layout, shown only when the whole list is still empty after a successful fetch.
     */
    @BindView(R.id.llNot)
    LinearLayout tvNoItem;

    /**
     * Full-screen spinner used for page 1; progressBar below serves later pages.
     */
    @BindView(R.id.progressBarMain)
    ProgressBar progressBarMain;

    /**
     * The adapter is built on this list. Every change is made in place and followed by a notify
     * call.
     */
    private List<MyProductModel> productModelList;
    private MyProductAdapter productAdapter;
    private ProductPresenter presenter;
    private boolean isLoading;
    /**
     * Scratch values refreshed on each downward scroll.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems;

    private MyProductsViewModel myProductsViewModel;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Next page to request; it moves up only after a non-empty page arrives.
     */
    private int currentPage = 1;
    /**
     * Set from each fetch result and forced false on an empty page; only the scroll listener reads
     * it.
     */
    private boolean hasNext = true;

    /**
     * Search text passed to every fetch; it stays null until a "created" search event arrives.
     */
    private String search;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so search events posted at activity level reach this fragment.
        myProductsViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(MyProductsViewModel.class);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_created_product, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list is made here and handed to the adapter; later clear and addAll calls change
        // this same instance.
        productModelList = new ArrayList<>();

        productAdapter = new MyProductAdapter(productModelList, getActivity(),this);

        rvProducts.setAdapter(productAdapter);

        // Stops the swipe spinner at once; the page-1 load then shows progressBarMain instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {

            swipeRefreshLayout.setRefreshing(false);
            tvNoItem.setVisibility(View.GONE);
            progressBar.setVisibility(View.INVISIBLE);
            productModelList.clear();
            productAdapter.notifyDataSetChanged();
            // Resets the page but not hasNext; the page-1 reply sets hasNext again.
            currentPage = 1;
            loadProduct(1);
        });

        // Two vertical columns, so the scroll check below has to read per-span positions.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        rvProducts.setLayoutManager(staggeredGridLayoutManager);
        rvProducts.setAdapter(productAdapter);

        rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging.
                if(dy > 0)
                {
                    visibleItemCount = staggeredGridLayoutManager.getChildCount();
                    totalItemCount = staggeredGridLayoutManager.getItemCount();

                    // With two spans this returns two first-visible positions, and only the first
                    // span's is used.
                    int[] pastItems = staggeredGridLayoutManager.findFirstVisibleItemPositions(null);

                    if(pastItems!= null) {
                        if (pastItems.length > 0)
                            pastVisibleItems = pastItems[0];
                    }

                    // isLoading blocks repeat requests while a page is in flight. Both fetch
                    // callbacks clear it. hasNext stops them after the last page.
                    if (!isLoading && hasNext) {
                        // Example: 6 children on screen, first visible position 14 and 20 items
                        // loaded give 6 + 14 >= 20, so the next page is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            isLoading = true;
                            loadProduct(currentPage);
                        }
                    }
                }
            }

        });

        // Search events are shared with other pages, and only "created" ones apply here. Either
        // branch restarts at page 1 with the new search text. A search already held when the view
        // starts comes before onResume has made the presenter; onResume then loads it.
        myProductsViewModel.getSearchResults().observe(getViewLifecycleOwner(), searchEvent -> {

            if (searchEvent.getPage().equals("created")) {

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
     * The parameter shadows the field of the same name; the field itself moves only in
     * onProductFetchSuccess.
     */
    private void loadProduct(int currentPage){
        tvNoItem.setVisibility(View.GONE);
        isLoading = true;

        // Page 1 uses the full-screen spinner and later pages use the bottom one.
        if (currentPage == 1) {
            progressBarMain.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
        else {
            progressBarMain.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        // The presenter is assigned in the first onResume.
        presenter.fetchProduct(currentPage, search);
    }

    @Override
    public void onRecyclerViewItemClickListener(Object o) {
        // The adapter must pass a MyProductModel; any other object fails this cast.
        MyProductModel myProductModel = (MyProductModel) o;
        // Besides the fixed extras from, edit and myProduct, this passes the product's slug,
        // category id, id and enlisted flag.
        startActivity(new Intent(getContext(), ProductDetailsActivity.class).putExtra("slug", myProductModel.getProduct_slug()).putExtra("from", "seller").putExtra("edit", "edit").putExtra("myProduct", "myProduct").putExtra("category", myProductModel.getCategory_id()).putExtra("id", myProductModel.getId()).putExtra("enlisted", myProductModel.getEnlisted()));
        // The slide transition is applied right after startActivity so it covers this screen
        // change.
        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

    }

    @Override
    public void onProductFetchSuccess(boolean hasNext, String products) {
        swipeRefreshLayout.setRefreshing(false);
        this.hasNext = hasNext;
        isLoading = false;
        progressBar.setVisibility(View.INVISIBLE);

        progressBarMain.setVisibility(View.GONE);

        // The presenter hands the products over as a JSON array string, parsed here into models.
        List<MyProductModel> newProduct = new Gson().fromJson(products, new TypeToken<List<MyProductModel>>() {}.getType());

        // An empty page leaves currentPage where it is and ends the paging. For example, an empty
        // reply for page 3 leaves it at 3, and no further scroll asks for a page.
        if (newProduct.size() == 0) {
            this.hasNext = false;
        }
        else currentPage++;

        productModelList.addAll(newProduct);

        // The start is the old size. Example: 20 items plus 10 new make 30, so positions 20 to 29
        // are inserted.
        productAdapter.notifyItemRangeInserted((productModelList.size() - newProduct.size()), newProduct.size());

        // Checked on the whole list, so an empty later page keeps the items shown and the empty
        // state hidden.
        if (productModelList.size() == 0)
            tvNoItem.setVisibility(View.VISIBLE);
        else {
            tvNoItem.setVisibility(View.GONE);
        }

    }

    @Override
    public void onProductFetchFailed(String msg) {
        swipeRefreshLayout.setRefreshing(false);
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

        // Made with this fragment as its view and "myProduct" as its mode.
        if (presenter == null)
            presenter = new ProductPresenterImpl(this, getActivity(), "myProduct");
        loadProduct(currentPage);

    }
}
