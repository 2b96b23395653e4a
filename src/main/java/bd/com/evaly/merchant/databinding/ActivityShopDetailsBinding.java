/*
 * Collects the fourteen widgets of the activity_shop_details layout into final fields under a
 * RelativeLayout root: five EditTexts, a TextView, a Button, two ImageViews, three
 * RoundedImageViews, an appcompat Toolbar and the root again as rlContainer. inflate creates the
 * tree and calls bind, which searches thirteen IDs in a fixed order and either constructs the
 * binding with all of them or throws naming the first absent one. getRoot returns the same
 * RelativeLayout that rlContainer holds.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityShopDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etBankInfo;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etContactPerson;

  @NonNull
  public final EditText etShopAddress;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final RoundedImageView ivNID;

  @NonNull
  public final RoundedImageView ivTradeLicence;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommissionRate;

  private ActivityShopDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpdate,
      @NonNull EditText etBankInfo, @NonNull EditText etContactNumber,
      @NonNull EditText etContactPerson, @NonNull EditText etShopAddress,
      @NonNull EditText etShopName, @NonNull ImageView ivBanner, @NonNull RoundedImageView ivLogo,
      @NonNull ImageView ivMap, @NonNull RoundedImageView ivNID,
      @NonNull RoundedImageView ivTradeLicence, @NonNull RelativeLayout rlContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvCommissionRate) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etBankInfo = etBankInfo;
    this.etContactNumber = etContactNumber;
    this.etContactPerson = etContactPerson;
    this.etShopAddress = etShopAddress;
    this.etShopName = etShopName;
    this.ivBanner = ivBanner;
    this.ivLogo = ivLogo;
    this.ivMap = ivMap;
    this.ivNID = ivNID;
    this.ivTradeLicence = ivTradeLicence;
    this.rlContainer = rlContainer;
    this.toolbar = toolbar;
    this.tvCommissionRate = tvCommissionRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and the caller is responsible for
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root, which bind needs as its
    // rootView; had true been passed, it would return the parent and bind would search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_shop_details, parent, false);
    // When attaching, parent must not be null; addView places the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, searches rootView and its descendants, and breaks on null; since steps
    // are sequential, only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etBankInfo;
      EditText etBankInfo = rootView.findViewById(id);
      if (etBankInfo == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      EditText etContactNumber = rootView.findViewById(id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etContactPerson;
      EditText etContactPerson = rootView.findViewById(id);
      if (etContactPerson == null) {
        break missingId;
      }

      id = R.id.etShopAddress;
      EditText etShopAddress = rootView.findViewById(id);
      if (etShopAddress == null) {
        break missingId;
      }

      id = R.id.etShopName;
      EditText etShopName = rootView.findViewById(id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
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

      // The root doubles as rlContainer without any lookup, so this line never breaks out; a root
      // that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCommissionRate;
      TextView tvCommissionRate = rootView.findViewById(id);
      if (tvCommissionRate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; rootView is cast again for the root
      // field, the same object rlContainer already holds.
      return new ActivityShopDetailsBinding((RelativeLayout) rootView, btnUpdate, etBankInfo,
          etContactNumber, etContactPerson, etShopAddress, etShopName, ivBanner, ivLogo, ivMap,
          ivNID, ivTradeLicence, rlContainer, toolbar, tvCommissionRate);
    }
    // For example, if tvCommissionRate is the only view absent, every earlier step passes, id ends
    // as R.id.tvCommissionRate, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
