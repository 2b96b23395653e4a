/*
 * Screen for a user with no shop: one button opens shop creation with a slide-left transition, and
 * the other opens the customer app. That app is launched directly when installed. Otherwise the
 * code tries the store app link and, if no activity handles it, opens the same listing in a
 * browser.
 */
package bd.com.evaly.merchant.ui.main.shop.noShop;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.databinding.ActivityNoShopBinding;
import bd.com.evaly.merchant.ui.main.shop.createshop.ShopCreateActivity;

public class NoShopActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNoShopBinding binding = ActivityNoShopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        binding.btnCreateShop.setOnClickListener(v -> {
            startActivity(new Intent(this, ShopCreateActivity.class));
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        });

        binding.tvOpenEvalyApp.setOnClickListener(v -> {
            // getLaunchIntentForPackage returns null when the package is absent or has no launcher
            // entry, which sends the tap to the store fallbacks.
            Intent intent = getPackageManager().getLaunchIntentForPackage("bd.com.evaly.evalyshop");
            if (intent != null) {
                startActivity(intent);
                return;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=bd.com.evaly.evalyshop")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=bd.com.evaly.evalyshop")));
            }
        });
    }
}
