/*
 * Binds ShopCreateActivity's view fields and click handlers to views found under a root view. The
 * single-argument constructor uses the window's decor view as that root. Every lookup is a
 * required one, so a missing or wrongly typed view fails during binding. Each clickable view is
 * kept in its own field so unbind() can later remove its listener. unbind() also nulls every bound
 * field on the activity, and it throws if called a second time.
 */
package bd.com.evaly.merchant.ui.main.shop.createshop;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

public class ShopCreateActivity_ViewBinding implements Unbinder {
    private ShopCreateActivity target;

    private View view7f0a019e;

    private View view7f0a01a0;

    private View view7f0a01ac;

    private View view7f0a0076;

    private View view7f0a019f;

    /**
     * Binding against the decor view needs setContentView to have run first, or the required
     * lookups fail.
     */
    public ShopCreateActivity_ViewBinding(ShopCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopCreateActivity_ViewBinding(final ShopCreateActivity target, View source) {
        this.target = target;

        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
        target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", EditText.class);
        target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.etContactNumber, "field 'etContactNumber'", EditText.class);
        target.etBankInfo = Utils.findRequiredViewAsType(source, R.id.etBankInfo, "field 'etBankInfo'", EditText.class);
        target.etCommissionRate = Utils.findRequiredViewAsType(source, R.id.etCommissionRate, "field 'etCommissionRate'", EditText.class);
        View view;
        // ivLogo is both a field and a click target, so it is found once, cast for the field and
        // kept for listener removal.
        view = Utils.findRequiredView(source, R.id.ivLogo, "field 'ivLogoUpload' and method 'logoUpload'");
        target.ivLogoUpload = Utils.castView(view, R.id.ivLogo, "field 'ivLogoUpload'", RoundedImageView.class);
        view7f0a019e = view;
        // DebouncingOnClickListener filters rapid repeated taps before calling the activity's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logoUpload();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivNID, "field 'ivNID' and method 'nidUpload'");
        target.ivNID = Utils.castView(view, R.id.ivNID, "field 'ivNID'", RoundedImageView.class);
        view7f0a01a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nidUpload();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTradeLicence, "field 'ivTradeLicence' and method 'licenceUpload'");
        target.ivTradeLicence = Utils.castView(view, R.id.ivTradeLicence, "field 'ivTradeLicence'", RoundedImageView.class);
        view7f0a01ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.licenceUpload();
            }
        });
        // The container only receives a field and gets no listener; the activity uses it as the
        // anchor for its Snackbars.
        target.container = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'container'", RelativeLayout.class);
        // The create button and the map icon are bound only for clicks, so no activity field
        // receives them.
        view = Utils.findRequiredView(source, R.id.btnCreateShop, "method 'done'");
        view7f0a0076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.done();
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
        ShopCreateActivity target = this.target;
        // Clearing target first makes a second call fail fast instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAddress = null;
        target.etShopName = null;
        target.etContactNumber = null;
        target.etBankInfo = null;
        target.etCommissionRate = null;
        target.ivLogoUpload = null;
        target.ivNID = null;
        target.ivTradeLicence = null;
        target.container = null;

        // Removing the listeners lets the views drop their references to the former target.
        view7f0a019e.setOnClickListener(null);
        view7f0a019e = null;
        view7f0a01a0.setOnClickListener(null);
        view7f0a01a0 = null;
        view7f0a01ac.setOnClickListener(null);
        view7f0a01ac = null;
        view7f0a0076.setOnClickListener(null);
        view7f0a0076 = null;
        view7f0a019f.setOnClickListener(null);
        view7f0a019f = null;
    }
}
