/*
 * Hosts the ENLISTED and CREATED product tabs in a ViewPager, with a search field in the action
 * bar. Each query is posted to the shared MyProductsViewModel, tagged with the selected tab, and
 * the fragments observe it and reload. The view model is created before the fragments are added,
 * and the fragments fetch it through their activity. The floating button opens a screen that
 * depends on the selected tab, and it is hidden for a shop that is not approved.
 */
package bd.com.evaly.merchant.ui.main.products.myProduct;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.main.products.ProductsActivity;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.ui.main.products.create.ProductCreateActivity;
import bd.com.evaly.merchant.ui.main.products.myProduct.adapter.ViewPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class MyProductActivity extends BaseActivity {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.addBtn)
    FloatingActionButton createBtn;

    ViewPagerAdapter pager;

    MyProductsViewModel viewModel;

    String search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_product);

        // Scoped to this activity, so fragments that call ViewModelProviders.of(getActivity()) get
        // this same instance.
        viewModel = ViewModelProviders.of(this).get(MyProductsViewModel.class);

        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0f);
        getSupportActionBar().setTitle("My Products");


        pager = new ViewPagerAdapter(getSupportFragmentManager());
        // One page is kept on each side, so with two tabs both fragments stay created while the
        // user switches between them.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pager);
        // setupWithViewPager builds the tabs from the adapter's page titles and refreshes them
        // when the adapter reports a change, which happens after the fragments are added below.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSmoothScrollingEnabled(true);

        // The page-change and tab-selected listeners keep the pager and the tab strip in step in
        // both directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        if (!CredentialManager.getShop().isApproved())
            createBtn.setVisibility(View.GONE);

        createBtn.setOnClickListener(view -> {
            // Tab 0 opens ProductsActivity and any other tab opens ProductCreateActivity.
            if (tabLayout.getSelectedTabPosition() == 0)
                startActivity(new Intent(this, ProductsActivity.class));
            else
                startActivity(new Intent(this, ProductCreateActivity.class));
        });

        // The order fixes the indices: tab 0 is ENLISTED and tab 1 is CREATED. The search tags and
        // the floating button rely on these indices.
        EnlistedProductFragment enlistedProductFragment = new EnlistedProductFragment();
        pager.addFragment(enlistedProductFragment, "ENLISTED");

        CreatedProductFragment createdFragment = new CreatedProductFragment();
        pager.addFragment(createdFragment, "CREATED");
        // Makes the pager, and with it the tabs, pick up the two added fragments.
        pager.notifyDataSetChanged();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.seach_btn, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        SearchView searchView = null;
        // The menu may lack the search item, and its action view may not be a SearchView, so both
        // are checked before use.
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null) {
            // Links the field to the searchable configuration declared for this activity.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));


            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {

                    // Only a submit filters the list. Returning false leaves the submit to
                    // SearchView's default handling.
                    viewModel.filterData(query, tabLayout.getSelectedTabPosition() == 0 ? "enlisted" : "created");

                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Typing alone posts nothing.
                    return false;
                }
            });


            // Closing the field posts an empty term for the current tab, and that fragment then
            // reloads its full list.
            searchView.setOnCloseListener(() -> {
                viewModel.filterData("", tabLayout.getSelectedTabPosition() == 0 ? "enlisted" : "created");
                return false;
            });

            // Losing focus also posts an empty term, so a submitted filter is reset as soon as the
            // field loses focus.
            searchView.setOnQueryTextFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus)
                    viewModel.filterData("", tabLayout.getSelectedTabPosition() == 0 ? "enlisted" : "created");
            });
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_search:
                // Returning false lets the search action view expand on its own.
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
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
