/*
 * Shows the rating summary and review list for one shop slug. The slug defaults to the logged-in
 * shop and is replaced by a non-null "slug" intent extra. onCreate binds the views, sets up the
 * toolbar and starts two independent requests, one for reviews and one for ratings. Each callback
 * hides the shared progress bar when its response arrives. A 401 on the reviews request refreshes
 * the token and retries that request. Leaving the screen, by back press or the toolbar arrow,
 * finishes with a slide animation.
 */
package bd.com.evaly.merchant.ui.main.products.review;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.review.ReviewModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ProductApiHelper;
import bd.com.evaly.merchant.reviewratings.BarLabels;
import bd.com.evaly.merchant.reviewratings.RatingReviews;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Response;

public class ReviewsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rating_counter)
    TextView tvRatingCounter;

    @BindView(R.id.rating_average)
    TextView tvRatingAverage;

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.rvReview)
    RecyclerView rvReview;

    @BindView(R.id.rating_reviews)
    RatingReviews ratingReviews;
    /**
     * Shop identifier sent to both requests; it is fixed in onCreate before either request starts.
     */
    String slug;

    ReviewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reviews);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Rating & Reviews");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Default taken from the stored shop; the check below replaces it only when the intent
        // carries a non-null "slug" extra.
        slug = CredentialManager.getShop().getSlug();

        if (getIntent().getStringExtra("slug") != null) {
            slug = getIntent().getStringExtra("slug");
        }

        // The two requests run independently, so their callbacks may arrive in either order, and
        // each one hides progressBar.
        populateReviews();
        populateRating();
    }

    private void populateRating() {

        ProductApiHelper.getProductRating(slug, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                progressBar.setVisibility(View.GONE);
                // Only a 200 response is parsed; any other code leaves the views as laid out, with
                // the progress bar already hidden.
                if (response.code() == 200) {
                    try {
                        // Expects a "data" object holding total_ratings, avg_rating and star_5
                        // through star_1; a missing key makes get() return null, which throws and
                        // is caught below, so no view is updated.
                        JsonObject rating = response.body().get("data").getAsJsonObject();
                        int totalRating = rating.get("total_ratings").getAsInt();
                        double avgRating = rating.get("avg_rating").getAsDouble();
                        int starRating5 = rating.get("star_5").getAsInt();
                        int starRating4 = rating.get("star_4").getAsInt();
                        int starRating3 = rating.get("star_3").getAsInt();
                        int starRating2 = rating.get("star_2").getAsInt();
                        int starRating1 = rating.get("star_1").getAsInt();

                        // colors and rates are parallel arrays: index 0 is five stars and index 4
                        // is one star.
                        int colors[] = new int[]{Color.parseColor("#0e9d58"), Color.parseColor("#0e9d58"), Color.parseColor("#a6ba5d"), Color.parseColor("#ef7e14"), Color.parseColor("#d36259")};
                        int rates[] = new int[]{starRating5, starRating4, starRating3, starRating2, starRating1};

                        tvRatingAverage.setText(String.valueOf(avgRating));
                        // For example, 12 shows as "12 ratings".
                        tvRatingCounter.setText(totalRating + " ratings");
                        ratingBar.setRating((float) avgRating);
                        // A total of zero is passed as 1, so the bar widget never receives zero as
                        // its total; the per-star counts are passed unchanged.
                        ratingReviews.createRatingBars(totalRating == 0 ? 1 : totalRating, BarLabels.STYPE1, colors, rates);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int status) {

            }
        });
    }

    private void populateReviews() {

        ProductApiHelper.getReviews(slug, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                progressBar.setVisibility(View.GONE);
                if (response.code() == 200) {
                    try {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<ReviewModel>>() {
                        }.getType();
                        // The TypeToken carries the full List<ReviewModel> type, which Gson needs
                        // to build ReviewModel items from the "data" array.
                        List<ReviewModel> reviews = gson.fromJson(response.body().get("data"), listType);
                        // The adapter and layout manager are set only after a successful parse, so
                        // an empty list shows no rows and a parse error leaves the list unset.
                        adapter = new ReviewAdapter(reviews, ReviewsActivity.this);
                        rvReview.setLayoutManager(new LinearLayoutManager(ReviewsActivity.this));
                        rvReview.setAdapter(adapter);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (response.code() == 401) {
                    // After a successful token refresh the whole reviews request runs again; if
                    // the refresh fails, a toast is shown instead.
                    AuthApiHelper.refreshToken(ReviewsActivity.this, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> response) {
                            populateReviews();
                        }

                        @Override
                        public void onFailed(int status) {

                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();

                        }

                    });
                }
            }

            @Override
            public void onFailed(int status) {

            }
        });
    }


    @Override
    public void onBackPressed() {
        // The transition override comes after finish() so that the exit uses the push_right
        // animations.
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar arrow goes through onBackPressed, so it uses the same finish and
                // animation.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The dialog hooks pass straight to BaseActivity and add no behaviour here.
     */
    @Override
    public void showInternetDialog() {
        super.showInternetDialog();
    }

    @Override
    public void hideInternetDialog() {
        super.hideInternetDialog();
    }
}
