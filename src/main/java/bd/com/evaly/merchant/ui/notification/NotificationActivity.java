/*
 * Loads pages of 20 notifications from the shop API into one growing list and shows an empty-state
 * view when nothing arrives. Scrolling the nested scroll view to its bottom requests the next
 * page, but only if the previous load has finished and the server reported a next page. Pull to
 * refresh clears the list and starts over from page 1. A 401 triggers a token refresh and then
 * repeats the load for the same page; other failures end the loading state and show a snackbar.
 */
package bd.com.evaly.merchant.ui.notification;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.databinding.ActivityNotificationBinding;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.model.dataModel.notification.NotificationsModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ShopApiHelper;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The shop's notifications, page by page; pull to refresh restarts from page 1.
 */
public class NotificationActivity extends BaseActivity {

    private ActivityNotificationBinding binding;
    /**
     * Shared with the adapter by reference, so the addAll and clear calls here change what it
     * displays once it is notified.
     */
    private List<NotificationsModel> notificationList;
    private NotificationAdapter adapter;
    private int currentPage = 1;
    /**
     * isLoading blocks further page requests while one is in flight; hasNext starts false and
     * becomes true only once a response names a next page.
     */
    private boolean isLoading, hasNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        notificationList = new ArrayList<>();
        adapter = new NotificationAdapter(notificationList, this);
        binding.rvNotification.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNotification.setAdapter(adapter);

        binding.swipe.setOnRefreshListener(() -> {
            // The list is emptied before the request, so it stays blank until page 1 arrives.
            notificationList.clear();
            currentPage = 1;
            loadNotifications();
        });

        binding.nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The bottom is reached when scrollY equals the child's height minus the viewport's
            // height, for example 2400 - 1600 = 800.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) && !isLoading && hasNext) {
                // currentPage is advanced before the request because loadNotifications reads the
                // field rather than taking a parameter.
                currentPage++;
                loadNotifications();
            }
        });

        loadNotifications();
    }

    private void loadNotifications() {
        isLoading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.llNot.setVisibility(View.GONE);

        ShopApiHelper.getNotification(currentPage, 20, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                if (response.code() == 200) {
                    isLoading = false;
                    binding.swipe.setRefreshing(false);
                    binding.progressBar.setVisibility(View.GONE);
                    // A JSON null in the next field stringifies as "null" and marks the last page;
                    // a URL or any other value means more pages exist.
                    hasNext = !response.body().get("next").toString().equalsIgnoreCase("null");
                    List<NotificationsModel> list = new Gson().fromJson(response.body().get("results"), new TypeToken<List<NotificationsModel>>() {
                    }.getType());
                    notificationList.addAll(list);
                    adapter.notifyDataSetChanged();
                    // The empty-state view appears only when the combined list is still empty
                    // after this page is added.
                    binding.llNot.setVisibility(notificationList.size() == 0 ? View.VISIBLE : View.GONE);
                } else if (response.code() == 401) {
                    AuthApiHelper.refreshToken(NotificationActivity.this, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> data) {
                            // The retry leaves currentPage unchanged, so the same page is
                            // requested again.
                            loadNotifications();
                        }

                        @Override
                        public void onFailed(int errorCode) {
                            loadFailed();
                        }
                    });
                } else
                    loadFailed();
            }

            @Override
            public void onFailed(int errorCode) {
                loadFailed();
            }
        });
    }

    private void loadFailed() {
        isLoading = false;
        binding.swipe.setRefreshing(false);
        binding.progressBar.setVisibility(View.GONE);
        Snackbar.make(binding.nestedScroll, "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }
}
