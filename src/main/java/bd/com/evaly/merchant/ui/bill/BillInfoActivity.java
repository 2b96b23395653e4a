/*
 * Sets up the toolbar, a two-page ViewPager with a TabLayout and a SearchView. Each submitted or
 * cleared query is tagged with the status of the page currently shown.
 */
package bd.com.evaly.merchant.ui.bill;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.ui.main.products.myProduct.adapter.ViewPagerAdapter;

import com.google.android.material.tabs.TabLayout;

/**
 * The shop's bills in two tabs, Unpaid and History, each a BillsFragment for its status. A search
 * is published through the activity-scoped BillInfoViewModel to the tab it was made on.
 */
public class BillInfoActivity extends BaseActivity {

    private BillInfoViewModel viewModel;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_info);

        // ViewModelProviders.of(this) scopes the view model to this activity, so fragments that
        // ask through their activity get this same instance.
        viewModel = ViewModelProviders.of(this).get(BillInfoViewModel.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Bills");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = findViewById(R.id.viewPager);
        ViewPagerAdapter pager = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of the pages fixes their indexes, 0 for "unpaid" and 1 for "paid", and
        // currentStatus relies on it.
        pager.addFragment(newFragment("unpaid"), "Unpaid");
        pager.addFragment(newFragment("paid"), "History");
        viewPager.setAdapter(pager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);

        SearchView searchView = findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                viewModel.filterData(query, currentStatus());
                // Returning false lets the SearchView carry out its default action after the query
                // is published.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text reloads the current tab without a search.
                if (newText.isEmpty())
                    viewModel.filterData("", currentStatus());
                return false;
            }
        });
    }

    private String currentStatus() {
        // Every index other than 0 maps to "paid".
        return viewPager.getCurrentItem() == 0 ? "unpaid" : "paid";
    }

    private BillsFragment newFragment(String status) {
        BillsFragment fragment = new BillsFragment();
        Bundle bundle = new Bundle();
        // Each fragment receives its status through its arguments under the key "status".
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button; the event still goes on to the
        // superclass.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
