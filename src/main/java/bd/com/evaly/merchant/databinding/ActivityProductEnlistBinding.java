/*
 * Binds the product enlist screen by inflating R.layout.activity_product_enlist and resolving
 * twelve views under a RelativeLayout root: a button, five text inputs, a container, a RadioGroup
 * with three RadioButton fields, and a RecyclerView. inflate always routes through bind, so both
 * entry points apply the same all-or-nothing check. Either every field is filled, or a
 * NullPointerException names the first view not found. The result holds final references to the
 * view objects found at bind time, even if the tree is changed later.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ActivityProductEnlistBinding implements ViewBinding {
  /**
   * Private and non-null; exposed only through getRoot as the RelativeLayout the layout starts
   * with.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnlist;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final EditText etInStock;

  @NonNull
  public final EditText etMinimumWholeSale;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etWholesalePrice;

  @NonNull
  public final LinearLayout llVariantForm;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * rbFlat, rbNone and rbPercentage are bound as separate fields, each found by its own id
   * anywhere under the root, independent of the radioGroup lookup.
   */
  @NonNull
  public final RadioButton rbFlat;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbPercentage;

  @NonNull
  public final RecyclerView rvVariants;

  private ActivityProductEnlistBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnlist,
      @NonNull EditText etDiscount, @NonNull EditText etInStock,
      @NonNull EditText etMinimumWholeSale, @NonNull EditText etPrice,
      @NonNull EditText etWholesalePrice, @NonNull LinearLayout llVariantForm,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbFlat, @NonNull RadioButton rbNone,
      @NonNull RadioButton rbPercentage, @NonNull RecyclerView rvVariants) {
    this.rootView = rootView;
    this.btnEnlist = btnEnlist;
    this.etDiscount = etDiscount;
    this.etInStock = etInStock;
    this.etMinimumWholeSale = etMinimumWholeSale;
    this.etPrice = etPrice;
    this.etWholesalePrice = etWholesalePrice;
    this.llVariantForm = llVariantForm;
    this.radioGroup = radioGroup;
    this.rbFlat = rbFlat;
    this.rbNone = rbNone;
    this.rbPercentage = rbPercentage;
    this.rvVariants = rvVariants;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductEnlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductEnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the returned value is always
    // the inflated root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_product_enlist, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductEnlistBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every failed check breaks out here with id already holding that view's id. For example, if
    // btnEnlist is found but etDiscount is not, id is R.id.etDiscount and the remaining ten views
    // are never looked up.
    missingId: {
      id = R.id.btnEnlist;
      Button btnEnlist = rootView.findViewById(id);
      if (btnEnlist == null) {
        break missingId;
      }

      id = R.id.etDiscount;
      EditText etDiscount = rootView.findViewById(id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.etInStock;
      EditText etInStock = rootView.findViewById(id);
      if (etInStock == null) {
        break missingId;
      }

      id = R.id.etMinimumWholeSale;
      EditText etMinimumWholeSale = rootView.findViewById(id);
      if (etMinimumWholeSale == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etWholesalePrice;
      EditText etWholesalePrice = rootView.findViewById(id);
      if (etWholesalePrice == null) {
        break missingId;
      }

      id = R.id.llVariantForm;
      LinearLayout llVariantForm = rootView.findViewById(id);
      if (llVariantForm == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbFlat;
      RadioButton rbFlat = rootView.findViewById(id);
      if (rbFlat == null) {
        break missingId;
      }

      id = R.id.rbNone;
      RadioButton rbNone = rootView.findViewById(id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.rbPercentage;
      RadioButton rbPercentage = rootView.findViewById(id);
      if (rbPercentage == null) {
        break missingId;
      }

      id = R.id.rvVariants;
      RecyclerView rvVariants = rootView.findViewById(id);
      if (rvVariants == null) {
        break missingId;
      }

      // Only reached with all twelve views non-null; a root that is not a RelativeLayout fails the
      // cast with ClassCastException.
      return new ActivityProductEnlistBinding((RelativeLayout) rootView, btnEnlist, etDiscount,
          etInStock, etMinimumWholeSale, etPrice, etWholesalePrice, llVariantForm, radioGroup,
          rbFlat, rbNone, rbPercentage, rvVariants);
    }
    // Resolves the failing id to a resource name so the exception text identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
