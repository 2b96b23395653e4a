/*
 * This fragment inflates fragment_analytics and binds its views with ButterKnife against that
 * inflated view. A click on the llCreateShop view opens ShopCreateActivity.
 */
package bd.com.evaly.merchant.ui.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.main.shop.createshop.ShopCreateActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class HomeFragment extends Fragment {

    @BindView(R.id.llShopCreate)
    LinearLayout llShopCreate;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_analytics, container, false);
        // Binding must happen against the inflated view, because the fragment has no view of its
        // own yet when this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.llCreateShop)
    void createShop() {
        // The activity the fragment is attached to serves as the Intent's context.
        startActivity(new Intent(getActivity(), ShopCreateActivity.class));
    }
}
