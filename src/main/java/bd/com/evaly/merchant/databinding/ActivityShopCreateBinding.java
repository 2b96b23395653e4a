/*
 * Exposes the widgets of the activity_shop_create layout, five EditTexts, a Button, three
 * RoundedImageViews, an ImageView and an appcompat Toolbar, as final fields under a RelativeLayout
 * root. inflate produces the view tree and bind validates it: each required child is looked up by
 * ID in order, and the first absent one aborts with a NullPointerException naming it. The
 * rlContainer field is not a separate child but the root itself, so it and getRoot refer to the
 * same object.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityShopCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreateShop;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBankInfo;

  @NonNull
  public final EditText etCommissionRate;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final RoundedImageView ivNID;

  @NonNull
  public final RoundedImageView ivTradeLicence;

  /**
   * Always the same object as rootView, since bind assigns the root to it rather than searching by
   * ID.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityShopCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreateShop, @NonNull EditText etAddress, @NonNull EditText etBankInfo,
      @NonNull EditText etCommissionRate, @NonNull EditText etContactNumber,
      @NonNull EditText etShopName, @NonNull RoundedImageView ivLogo, @NonNull ImageView ivMap,
      @NonNull RoundedImageView ivNID, @NonNull RoundedImageView ivTradeLicence,
      @NonNull RelativeLayout rlContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCreateShop = btnCreateShop;
    this.etAddress = etAddress;
    this.etBankInfo = etBankInfo;
    this.etCommissionRate = etCommissionRate;
    this.etContactNumber = etContactNumber;
    this.etShopName = etShopName;
    this.ivLogo = ivLogo;
    this.ivMap = ivMap;
    this.ivNID = ivNID;
    this.ivTradeLicence = ivTradeLicence;
    this.rlContainer = rlContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): an unattached tree the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards makes the binding's root the inflated
    // RelativeLayout whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.activity_shop_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCreateBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the error path after the block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.btnCreateShop;
      Button btnCreateShop = rootView.findViewById(id);
      if (btnCreateShop == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBankInfo;
      EditText etBankInfo = rootView.findViewById(id);
      if (etBankInfo == null) {
        break missingId;
      }

      id = R.id.etCommissionRate;
      EditText etCommissionRate = rootView.findViewById(id);
      if (etCommissionRate == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      EditText etContactNumber = rootView.findViewById(id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etShopName;
      EditText etShopName = rootView.findViewById(id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundedImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivNID;
      RoundedImageView ivNID = rootView.findViewById(id);
      if (ivNID == null) {
        break missingId;
      }

      id = R.id.ivTradeLicence;
      RoundedImageView ivTradeLicence = rootView.findViewById(id);
      if (ivTradeLicence == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup, so id is not updated and this step cannot
      // break out; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.toolbar;
      // Toolbar is the appcompat class, so the view under this ID must be of that type.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityShopCreateBinding((RelativeLayout) rootView, btnCreateShop, etAddress,
          etBankInfo, etCommissionRate, etContactNumber, etShopName, ivLogo, ivMap, ivNID,
          ivTradeLicence, rlContainer, toolbar);
    }
    // Reached only via a break; id names the first failed lookup, e.g. R.id.ivNID if every lookup
    // before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
