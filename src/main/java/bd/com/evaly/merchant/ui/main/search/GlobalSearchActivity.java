/*
 * Searches a product index with the Algolia client and shows the hits in a two-column staggered
 * grid, loading further pages when the scroll view reaches its bottom. Fresh searches (the empty
 * query on open, typed text, or the search icon) all share completionHandler, which replaces the
 * list and resets paging. loadProduct uses its own handler, which appends the next page instead.
 * Both paths share productModelList, which backs the adapter, along with currentPage, queryTxt,
 * isLoading and isEnded. Tapping a result opens ProductDetailsActivity with the product's slug,
 * price, image and name as extras.
 */
package bd.com.evaly.merchant.ui.main.search;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.product.AlgoliaProductModel;
import bd.com.evaly.merchant.ui.main.products.details.ProductDetailsActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Client;
import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlobalSearchActivity extends BaseActivity implements RecyclerViewOnItemClickListener {

    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScrollView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.noResult)
    LinearLayout llNoResult;
    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;
    @BindView(R.id.etSearchBox)
    EditText searchBox;

    /**
     * Created in onCreate before any search is sent; every request goes through it.
     */
    private Index index;
    private CompletionHandler completionHandler;
    /**
     * Same list instance given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged; swapping in a new list would leave the adapter showing the old one.
     */
    private List<AlgoliaProductModel> productModelList;
    private SearchResultAdapter adapter;


    /**
     * Null until the box is typed in or cleared, or the search icon is used.
     */
    String queryTxt;

    /**
     * Zero-based page number of the most recent load-more request.
     */
    int currentPage = 0;

    /**
     * Both start false.
     */
    boolean isLoading, isEnded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_search);
        ButterKnife.bind(this);

        productModelList = new ArrayList<>();
        adapter = new SearchResultAdapter(this, productModelList, this);
        // Two columns that scroll vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvProducts.setLayoutManager(staggeredGridLayoutManager);
        rvProducts.setAdapter(adapter);

        Client client = new Client("YOUR_ALGOLIA_APP_ID", "YOUR_ALGOLIA_API_KEY");
        index = client.getIndex("products");

        // setSettings is a blocking network call, so it runs off the main thread; any failure is
        // only printed. The paginationLimitedTo setting caps how many hits paging can reach, at
        // 100.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    index.setSettings(new JSONObject().put("paginationLimitedTo", 100));
                } catch (AlgoliaException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


        // This handler serves fresh searches and replaces the whole list. A null response, meaning
        // a failed request, only hides the progress bar. A fresh result also restarts paging, so
        // the next load-more asks for page 1 of this search.
        completionHandler = new CompletionHandler() {
            @Override
            public void requestCompleted(JSONObject jsonObject, AlgoliaException e) {
                try {
                    // Hidden before the null check, so a failed request still clears the spinner.
                    progressBar.setVisibility(View.GONE);

                    if (jsonObject != null) {
                        JSONArray jsonArray = jsonObject.getJSONArray("hits");
                        JsonParser parser = new JsonParser();
                        // Converts the org.json hits into a Gson tree for logging and for the
                        // typed parse below.
                        JsonArray gsonArray = (JsonArray) parser.parse(jsonArray.toString());
                        Logger.d(gsonArray);
                        // Paging state resets before the new hits are added, so a load-more still
                        // in flight from an older query no longer blocks scrolling.
                        productModelList.clear();
                        currentPage = 0;
                        isEnded = false;
                        isLoading = false;
                        productModelList.addAll((new Gson()).fromJson(gsonArray.toString(), new TypeToken<List<AlgoliaProductModel>>() {
                        }.getType()));

                        // The no-result view is toggled only here, so appended pages never change
                        // it.
                        if (productModelList.size() == 0)
                            llNoResult.setVisibility(View.VISIBLE);
                        else
                            llNoResult.setVisibility(View.GONE);

                        Logger.json((new Gson()).toJson(productModelList));

                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        };

        // The empty query fills the grid with unfiltered results when the screen opens.
        index.searchAsync(new Query(""), completionHandler);

        searchBox.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                // Searching starts at two characters, and a single character is ignored. Clearing
                // the box restores the unfiltered list, and its paging, without showing the
                // progress bar.
                if (cs.length() > 1) {
                    queryTxt = cs.toString();
                    // Each qualifying keystroke sends its own request, and every response comes
                    // back through completionHandler.
                    index.searchAsync(new Query(queryTxt), completionHandler);
                    progressBar.setVisibility(View.VISIBLE);
                } else if (cs.length() == 0) {
                    queryTxt = "";
                    index.searchAsync(new Query(""), completionHandler);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ImageView ivBack = findViewById(R.id.back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The cast selects NestedScrollView's listener type for the lambda.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Bottom is detected by exact equality: with a child 3000 px tall in a 1200 px view,
            // the check passes only when scrollY is 1800.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {

                Logger.d("BOTTOM SCROLL");
                try {
                    // isLoading allows one page request at a time, and loadProduct's callback or a
                    // fresh search result clears it. Once isEnded is set, loadProduct is skipped and
                    // isLoading stays true, so later scrolls do nothing until a fresh search.
                    // currentPage still increments before that check.
                    if (!isLoading) {
                        isLoading = true;
                        progressBar.setVisibility(View.VISIBLE);

                        currentPage = currentPage + 1;
                        if (!isEnded)
                            loadProduct();
                    }
                } catch (Exception e) {
                    Logger.d("load more product", e.toString());
                }

            }
        });
    }

    private void loadProduct() {

        // queryTxt is the last text searched with two or more characters, or empty once the box
        // is cleared. Pages are zero-based:
        // currentPage starts at 0 and is bumped before this call, so the first load-more asks for page 1.
        Query query = new Query(queryTxt); // here sending from edittext
        // For example, after a fresh search the first scroll to the bottom sets currentPage to 1,
        // so this asks for the second page of queryTxt's hits.
        query.setPage(currentPage);

        // This handler appends to the list instead of replacing it, and it does not touch the
        // no-result view.
        index.searchAsync(query, new CompletionHandler() {
            @Override
            public void requestCompleted(JSONObject jsonObject, AlgoliaException e) {
                progressBar.setVisibility(View.GONE);
                // request failed, allow loading again on the next scroll
                if (jsonObject == null) {
                    isLoading = false;
                    return;
                }
                try {

                    JSONArray jsonArray = jsonObject.getJSONArray("hits");
                    List<AlgoliaProductModel> pageProducts = (new Gson()).fromJson(jsonArray.toString(), new TypeToken<List<AlgoliaProductModel>>() {
                    }.getType());

                    // Cleared before the size check so the next bottom scroll can request again;
                    // an empty page also sets isEnded, which stops further requests.
                    isLoading = false;
                    if (pageProducts.size() == 0) {
                        isEnded = true;
                        progressBar.setVisibility(View.GONE);
                    } else progressBar.setVisibility(View.VISIBLE);

                    // The new page goes after the existing items; the next fresh search clears all
                    // of them.
                    productModelList.addAll(pageProducts);
                    adapter.notifyDataSetChanged();

                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        });

    }

    @OnClick(R.id.ivSearch)
    void search() {

        // Length is checked on the trimmed text, but the untrimmed text is sent: " a " is ignored,
        // while " ab" is searched as " ab". Unlike typing, this path does not handle an empty box.
        if (searchBox.getText().toString().trim().length() > 1) {
            queryTxt = searchBox.getText().toString();
            index.searchAsync(new Query(queryTxt), completionHandler);
            progressBar.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns true to report that up navigation was handled here.
        onBackPressed();
        return true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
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
    public void onRecyclerViewItemClickListener(Object data) {
        // Expects the adapter to pass an AlgoliaProductModel; any other type throws
        // ClassCastException.
        AlgoliaProductModel productModel = (AlgoliaProductModel) data;
        Logger.d(productModel.getSlug());
        startActivity(new Intent(this, ProductDetailsActivity.class)
                .putExtra("slug", productModel.getSlug())
                .putExtra("price", productModel.getMax_price())
                .putExtra("image", productModel.getProduct_image())
                .putExtra("name", productModel.getName()));
    }
}
