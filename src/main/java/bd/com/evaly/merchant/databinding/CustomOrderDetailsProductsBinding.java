/*
 * Binds one product row of the custom_order_details_products layout to typed view fields. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up six child views by ID
 * in a fixed order and stores them, with the LinearLayout root, in an immutable instance. A
 * missing child aborts the whole bind with a NullPointerException that names the first ID not
 * found.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class CustomOrderDetailsProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceQuan;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView variation;

  private CustomOrderDetailsProductsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView number, @NonNull TextView price, @NonNull TextView priceQuan,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView variation) {
    this.rootView = rootView;
    this.number = number;
    this.price = price;
    this.priceQuan = priceQuan;
    this.productImage = productImage;
    this.productName = productName;
    this.variation = variation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOrderDetailsProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOrderDetailsProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the call returns the inflated row
    // itself rather than the parent. The parent still supplies layout params, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.custom_order_details_products, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOrderDetailsProductsBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it identifies exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_quan;
      TextView priceQuan = rootView.findViewById(id);
      if (priceQuan == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.variation;
      TextView variation = rootView.findViewById(id);
      if (variation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new CustomOrderDetailsProductsBinding((LinearLayout) rootView, number, price,
          priceQuan, productImage, productName, variation);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
