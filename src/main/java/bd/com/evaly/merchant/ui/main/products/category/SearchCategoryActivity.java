/*
 * Each text change sends a category search through ProductApiHelper. The reply refills the shared
 * categoryList, which the adapter reads, and a progress container and an empty-state view are
 * shown or hidden around the call. A 401 refreshes the token and repeats the same search text. Any
 * other failure hides the progress and shows a snackbar. Picking a row ends the activity with its
 * result.
 */
package bd.com.evaly.merchant.ui.main.products.category;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.databinding.ActivitySearchCategoryBinding;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.model.dataModel.CategoryModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ProductApiHelper;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Searches categories as the user types. A tap returns RESULT_OK with the extra "result", the
 * JSON string {"name", "slug"} of the picked category.
 */
public class SearchCategoryActivity extends BaseActivity {

    private ActivitySearchCategoryBinding binding;
    /**
     * Owned here and handed to the adapter by reference. Search results reach the list by clearing
     * this list, refilling it and notifying the adapter.
     */
    private List<CategoryModel> categoryList = new ArrayList<>();
    private CategorySearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The action bar is hidden because the layout's back view does its job.
        getSupportActionBar().hide();

        adapter = new CategorySearchAdapter(categoryList, this, item -> {
            // The adapter passes an Object, so it is cast back, and only the name and slug go into
            // the result.
            CategoryModel category = (CategoryModel) item;
            JsonObject result = new JsonObject();
            result.addProperty("name", category.getName());
            result.addProperty("slug", category.getSlug());
            setResult(RESULT_OK, new Intent().putExtra("result", result.toString()));
            finish();
        });
        binding.rvCategories.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCategories.setAdapter(adapter);

        // Both start hidden, so the screen stays blank until the first keystroke.
        binding.progressContainer.setVisibility(View.GONE);
        binding.noItem.setVisibility(View.GONE);

        binding.back.setOnClickListener(v -> onBackPressed());
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change with no delay, so typing "shoe" sends four requests. Each
                // reply replaces the list, so the rows shown come from whichever reply arrives
                // last. Blank input searches with "".
                searchCategory(s.toString().trim());
            }
        });
    }

    private void searchCategory(String search) {
        binding.noItem.setVisibility(View.GONE);
        // Shown before the request. Every path below hides it again. A 401 leaves it up until the
        // retried search finishes.
        binding.progressContainer.setVisibility(View.VISIBLE);
        ProductApiHelper.searchCategory(search, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                if (response.code() == 200) {
                    binding.progressContainer.setVisibility(View.GONE);
                    // Reads the body's "data" member as a list of CategoryModel. A data array of 3
                    // objects gives 3 rows and hides noItem, and an empty array shows noItem.
                    List<CategoryModel> list = new Gson().fromJson(response.body().get("data"), new TypeToken<List<CategoryModel>>() {
                    }.getType());
                    categoryList.clear();
                    categoryList.addAll(list);
                    adapter.notifyDataSetChanged();
                    binding.noItem.setVisibility(categoryList.size() == 0 ? View.VISIBLE : View.GONE);
                } else if (response.code() == 401) {
                    // After a successful refresh the same text is searched again, and that reply
                    // passes through this same handler.
                    AuthApiHelper.refreshToken(SearchCategoryActivity.this, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> data) {
                            searchCategory(search);
                        }

                        @Override
                        public void onFailed(int errorCode) {
                            onSearchFailed();
                        }
                    });
                } else
                    onSearchFailed();
            }

            @Override
            public void onFailed(int errorCode) {
                onSearchFailed();
            }
        });
    }

    /**
     * Hides only the progress, so the earlier rows and the noItem state stay as they were. The
     * snackbar is anchored to the list.
     */
    private void onSearchFailed() {
        binding.progressContainer.setVisibility(View.GONE);
        Snackbar.make(binding.rvCategories, R.string.something_wrong, Snackbar.LENGTH_LONG).show();
    }
}
