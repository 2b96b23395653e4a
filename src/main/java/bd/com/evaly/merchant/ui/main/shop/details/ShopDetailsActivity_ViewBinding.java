/*
 * Wires ShopDetailsActivity's widget fields and click handlers to views found in a layout, and
 * later detaches them. Construction looks up each required view by id in the source view and casts
 * it where the activity keeps a typed field. For six clickable views it keeps a reference in a
 * view field and installs a debouncing listener that forwards to an activity method. unbind undoes
 * both: it nulls the activity's fields, then clears each stored listener and reference, and it may
 * run only once per binding.
 */
package bd.com.evaly.merchant.ui.main.shop.details;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings; unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private ShopDetailsActivity target;

    /**
     * Each of the six view fields holds one clicked view so unbind can remove its listener; the
     * toolbar, text fields and container get no listener and so are not kept here.
     */
    private View view7f0a019e;

    private View view7f0a0195;

    private View view7f0a019f;

    private View view7f0a01a0;

    private View view7f0a0087;

    private View view7f0a01ac;

    public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
        // Binds against the window's decor view, so ids are searched in the whole activity layout;
        // the content view must already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The view is fetched untyped first because the same instance is both cast into ivLogo and
        // stored for its click listener; the description string appears in the error raised when
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.ivLogo, "field 'ivLogo' and method 'changeLogo'");
        target.ivLogo = Utils.castView(view, R.id.ivLogo, "field 'ivLogo'", RoundedImageView.class);
        view7f0a019e = view;
        // A debouncing listener ignores a click that arrives before the last handled click has
        // been released, so a rapid double tap does not call changeLogo twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeLogo();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivNID, "field 'ivNID' and method 'changeNID'");
        target.ivNID = Utils.castView(view, R.id.ivNID, "field 'ivNID'", RoundedImageView.class);
        view7f0a01a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeNID();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTradeLicence, "field 'ivTradeLicence' and method 'changeLicence'");
        target.ivTradeLicence = Utils.castView(view, R.id.ivTradeLicence, "field 'ivTradeLicence'", RoundedImageView.class);
        view7f0a01ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeLicence();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBanner, "field 'ivBanner' and method 'changeBanner'");
        // ivBanner is cast to a plain ImageView, unlike the three rounded image fields above.
        target.ivBanner = Utils.castView(view, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
        view7f0a0195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeBanner();
            }
        });
        target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", EditText.class);
        target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.etContactNumber, "field 'etContactNumber'", EditText.class);
        target.etShopAddress = Utils.findRequiredViewAsType(source, R.id.etShopAddress, "field 'etShopAddress'", EditText.class);
        target.etBankInfo = Utils.findRequiredViewAsType(source, R.id.etBankInfo, "field 'etBankInfo'", EditText.class);
        target.etContactPerson = Utils.findRequiredViewAsType(source, R.id.etContactPerson, "field 'etContactPerson'", EditText.class);
        target.tvCommissionRate = Utils.findRequiredViewAsType(source, R.id.tvCommissionRate, "field 'tvCommissionRate'", TextView.class);
        // The layout id rlContainer differs from the field name container; the lookup goes by the
        // id.
        target.container = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'container'", RelativeLayout.class);
        // btnUpdate and ivMap have no activity field, so they are found only to attach update and
        // locateShop and are kept only for unbind.
        view = Utils.findRequiredView(source, R.id.btnUpdate, "method 'update'");
        view7f0a0087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.update();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMap, "method 'locateShop'");
        view7f0a019f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.locateShop();
            }
        });
    }

    @Override
    public void unbind() {
        ShopDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ivLogo = null;
        target.ivNID = null;
        target.ivTradeLicence = null;
        target.ivBanner = null;
        target.etShopName = null;
        target.etContactNumber = null;
        target.etShopAddress = null;
        target.etBankInfo = null;
        target.etContactPerson = null;
        target.tvCommissionRate = null;
        target.container = null;

        // Removing the listeners matters because each anonymous listener captures the activity, so
        // a view left holding one would still reference it.
        view7f0a019e.setOnClickListener(null);
        view7f0a019e = null;
        view7f0a01a0.setOnClickListener(null);
        view7f0a01a0 = null;
        view7f0a01ac.setOnClickListener(null);
        view7f0a01ac = null;
        view7f0a0195.setOnClickListener(null);
        view7f0a0195 = null;
        view7f0a0087.setOnClickListener(null);
        view7f0a0087 = null;
        view7f0a019f.setOnClickListener(null);
        view7f0a019f = null;
    }
}
