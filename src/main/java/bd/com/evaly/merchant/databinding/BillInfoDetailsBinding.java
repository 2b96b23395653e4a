/*
 * Binds the bill_info_details layout: a LinearLayout root with five text labels for amount, bill
 * type, date, initiated and order id. inflate builds the tree and passes it to bind, which finds
 * the labels in a fixed order and throws on the first one missing. Only then does the private
 * constructor store them, so every field of a built instance is set.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class BillInfoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInitiated;

  @NonNull
  public final TextView tvOrderId;

  /**
   * Private, so instances come only from bind, which passes the five labels only after each one is
   * found.
   */
  private BillInfoDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvBillType, @NonNull TextView tvDate, @NonNull TextView tvInitiated,
      @NonNull TextView tvOrderId) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvBillType = tvBillType;
    this.tvDate = tvDate;
    this.tvInitiated = tvInitiated;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while inflation stays detached; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.bill_info_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillInfoDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id names it for the error.
    int id;
    // A break skips the constructor call, leaving id set to the label that could not be found.
    missingId: {
      // The lookup order is amount, bill type, date, initiated, then order id; if several are
      // missing, the first one in this order is reported.
      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBillType;
      TextView tvBillType = rootView.findViewById(id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInitiated;
      TextView tvInitiated = rootView.findViewById(id);
      if (tvInitiated == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five labels
      // were found.
      return new BillInfoDetailsBinding((LinearLayout) rootView, tvAmount, tvBillType, tvDate,
          tvInitiated, tvOrderId);
    }
    // The resource name goes into the message, so a missing tvOrderId is reported as a name ending
    // in id/tvOrderId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
