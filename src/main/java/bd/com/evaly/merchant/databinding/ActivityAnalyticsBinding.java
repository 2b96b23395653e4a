/*
 * Holds typed references to the views of layout activity_analytics under a RelativeLayout root: a
 * Toolbar, a TabLayout, a CardView, eleven LinearLayout containers and twenty TextViews. inflate
 * builds the layout and passes its root to bind. bind resolves every view by ID in a fixed order.
 * It then either constructs the holder through the private constructor or throws a
 * NullPointerException naming the first absent ID. Once built, every public field is final and
 * non-null, so callers can use them without checks for the life of the holder.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityAnalyticsBinding implements ViewBinding {
  /**
   * The inflated root itself. bind casts the passed view to RelativeLayout, so a layout with
   * another root type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each container is whatever view carries the matching ID inside the root. Binding only stores
   * the reference; visibility, listeners and contents are left to the code that uses the holder.
   */
  @NonNull
  public final LinearLayout llCanceled;

  @NonNull
  public final LinearLayout llConfirmed;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Declared as CardView, not LinearLayout, despite its prefix. bind looks it up into a
   * CardView-typed variable, so the view with ID llCreateShop must be a CardView or a subclass of
   * it.
   */
  @NonNull
  public final CardView llCreateShop;

  @NonNull
  public final LinearLayout llDurationAnalytics;

  @NonNull
  public final LinearLayout llPaymentPending;

  @NonNull
  public final LinearLayout llPending;

  @NonNull
  public final LinearLayout llPicked;

  @NonNull
  public final LinearLayout llProcessing;

  @NonNull
  public final LinearLayout llShipped;

  @NonNull
  public final LinearLayout llShopCreate;

  @NonNull
  public final LinearLayout llStatusAnalytics;

  /**
   * Material TabLayout looked up under ID tab_layout. Its field name differs from that ID, which
   * matters when searching the layout for it.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The AppCompat Toolbar class, so it fits AppCompatActivity.setSupportActionBar rather than the
   * platform android.widget.Toolbar setter.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The TextViews from here on are stored as found. None gets text during binding, so each shows
   * what the layout declares until a caller updates it.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCanceledAmount;

  @NonNull
  public final TextView tvCanceledOrder;

  @NonNull
  public final TextView tvConfirmedOrder;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvPConfirmedAmount;

  @NonNull
  public final TextView tvPaymentPending;

  @NonNull
  public final TextView tvPaymentPendingAmount;

  @NonNull
  public final TextView tvPaymentReceived;

  @NonNull
  public final TextView tvPaymentReceivedAmount;

  @NonNull
  public final TextView tvPendingAmount;

  @NonNull
  public final TextView tvPendingOrders;

  @NonNull
  public final TextView tvPicked;

  @NonNull
  public final TextView tvPickedAmount;

  @NonNull
  public final TextView tvProcessingAmount;

  @NonNull
  public final TextView tvProcessingOrder;

  @NonNull
  public final TextView tvShipped;

  @NonNull
  public final TextView tvShippedAmount;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   * Arguments arrive in the same order as the call at the end of bind. Adding a view therefore
   * means changing the field list, this signature, the assignments and that call together.
   */
  private ActivityAnalyticsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCanceled, @NonNull LinearLayout llConfirmed,
      @NonNull LinearLayout llContainer, @NonNull CardView llCreateShop,
      @NonNull LinearLayout llDurationAnalytics, @NonNull LinearLayout llPaymentPending,
      @NonNull LinearLayout llPending, @NonNull LinearLayout llPicked,
      @NonNull LinearLayout llProcessing, @NonNull LinearLayout llShipped,
      @NonNull LinearLayout llShopCreate, @NonNull LinearLayout llStatusAnalytics,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvCanceledAmount, @NonNull TextView tvCanceledOrder,
      @NonNull TextView tvConfirmedOrder, @NonNull TextView tvEndDate, @NonNull TextView tvOrders,
      @NonNull TextView tvPConfirmedAmount, @NonNull TextView tvPaymentPending,
      @NonNull TextView tvPaymentPendingAmount, @NonNull TextView tvPaymentReceived,
      @NonNull TextView tvPaymentReceivedAmount, @NonNull TextView tvPendingAmount,
      @NonNull TextView tvPendingOrders, @NonNull TextView tvPicked,
      @NonNull TextView tvPickedAmount, @NonNull TextView tvProcessingAmount,
      @NonNull TextView tvProcessingOrder, @NonNull TextView tvShipped,
      @NonNull TextView tvShippedAmount, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.llCanceled = llCanceled;
    this.llConfirmed = llConfirmed;
    this.llContainer = llContainer;
    this.llCreateShop = llCreateShop;
    this.llDurationAnalytics = llDurationAnalytics;
    this.llPaymentPending = llPaymentPending;
    this.llPending = llPending;
    this.llPicked = llPicked;
    this.llProcessing = llProcessing;
    this.llShipped = llShipped;
    this.llShopCreate = llShopCreate;
    this.llStatusAnalytics = llStatusAnalytics;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvCanceledAmount = tvCanceledAmount;
    this.tvCanceledOrder = tvCanceledOrder;
    this.tvConfirmedOrder = tvConfirmedOrder;
    this.tvEndDate = tvEndDate;
    this.tvOrders = tvOrders;
    this.tvPConfirmedAmount = tvPConfirmedAmount;
    this.tvPaymentPending = tvPaymentPending;
    this.tvPaymentPendingAmount = tvPaymentPendingAmount;
    this.tvPaymentReceived = tvPaymentReceived;
    this.tvPaymentReceivedAmount = tvPaymentReceivedAmount;
    this.tvPendingAmount = tvPendingAmount;
    this.tvPendingOrders = tvPendingOrders;
    this.tvPicked = tvPicked;
    this.tvPickedAmount = tvPickedAmount;
    this.tvProcessingAmount = tvProcessingAmount;
    this.tvProcessingOrder = tvProcessingOrder;
    this.tvShipped = tvShipped;
    this.tvShippedAmount = tvShippedAmount;
    this.tvStartDate = tvStartDate;
  }

  /**
   * Returns the RelativeLayout given at construction. Pass it to setContentView or add it to a
   * parent, since inflate(inflater) leaves it unattached.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater applies no layout params to the root, and the root is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. A non-null parent still supplies
    // the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.activity_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 34 IDs in the order written. findViewById searches rootView and all its
   * descendants, and the first null ends the scan. A later missing view is not reported until the
   * earlier one is found.
   */
  @NonNull
  public static ActivityAnalyticsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is assigned before each findViewById so that it names the
    // failed lookup when control leaves the block.
    int id;
    // Labeled block: break jumps past the return to the error path below. Control cannot fall out
    // of the block normally, because the block ends in a return.
    missingId: {
      id = R.id.llCanceled;
      LinearLayout llCanceled = rootView.findViewById(id);
      if (llCanceled == null) {
        break missingId;
      }

      id = R.id.llConfirmed;
      LinearLayout llConfirmed = rootView.findViewById(id);
      if (llConfirmed == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llCreateShop;
      CardView llCreateShop = rootView.findViewById(id);
      if (llCreateShop == null) {
        break missingId;
      }

      id = R.id.llDurationAnalytics;
      LinearLayout llDurationAnalytics = rootView.findViewById(id);
      if (llDurationAnalytics == null) {
        break missingId;
      }

      id = R.id.llPaymentPending;
      LinearLayout llPaymentPending = rootView.findViewById(id);
      if (llPaymentPending == null) {
        break missingId;
      }

      id = R.id.llPending;
      LinearLayout llPending = rootView.findViewById(id);
      if (llPending == null) {
        break missingId;
      }

      id = R.id.llPicked;
      LinearLayout llPicked = rootView.findViewById(id);
      if (llPicked == null) {
        break missingId;
      }

      id = R.id.llProcessing;
      LinearLayout llProcessing = rootView.findViewById(id);
      if (llProcessing == null) {
        break missingId;
      }

      id = R.id.llShipped;
      LinearLayout llShipped = rootView.findViewById(id);
      if (llShipped == null) {
        break missingId;
      }

      id = R.id.llShopCreate;
      LinearLayout llShopCreate = rootView.findViewById(id);
      if (llShopCreate == null) {
        break missingId;
      }

      id = R.id.llStatusAnalytics;
      LinearLayout llStatusAnalytics = rootView.findViewById(id);
      if (llStatusAnalytics == null) {
        break missingId;
      }

      // This ID uses an underscore form, unlike the field, so the exception message for this view
      // ends in id/tab_layout.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCanceledAmount;
      TextView tvCanceledAmount = rootView.findViewById(id);
      if (tvCanceledAmount == null) {
        break missingId;
      }

      id = R.id.tvCanceledOrder;
      TextView tvCanceledOrder = rootView.findViewById(id);
      if (tvCanceledOrder == null) {
        break missingId;
      }

      id = R.id.tvConfirmedOrder;
      TextView tvConfirmedOrder = rootView.findViewById(id);
      if (tvConfirmedOrder == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvOrders;
      TextView tvOrders = rootView.findViewById(id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tvPConfirmedAmount;
      TextView tvPConfirmedAmount = rootView.findViewById(id);
      if (tvPConfirmedAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentPending;
      TextView tvPaymentPending = rootView.findViewById(id);
      if (tvPaymentPending == null) {
        break missingId;
      }

      id = R.id.tvPaymentPendingAmount;
      TextView tvPaymentPendingAmount = rootView.findViewById(id);
      if (tvPaymentPendingAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentReceived;
      TextView tvPaymentReceived = rootView.findViewById(id);
      if (tvPaymentReceived == null) {
        break missingId;
      }

      id = R.id.tvPaymentReceivedAmount;
      TextView tvPaymentReceivedAmount = rootView.findViewById(id);
      if (tvPaymentReceivedAmount == null) {
        break missingId;
      }

      id = R.id.tvPendingAmount;
      TextView tvPendingAmount = rootView.findViewById(id);
      if (tvPendingAmount == null) {
        break missingId;
      }

      id = R.id.tvPendingOrders;
      TextView tvPendingOrders = rootView.findViewById(id);
      if (tvPendingOrders == null) {
        break missingId;
      }

      id = R.id.tvPicked;
      TextView tvPicked = rootView.findViewById(id);
      if (tvPicked == null) {
        break missingId;
      }

      id = R.id.tvPickedAmount;
      TextView tvPickedAmount = rootView.findViewById(id);
      if (tvPickedAmount == null) {
        break missingId;
      }

      id = R.id.tvProcessingAmount;
      TextView tvProcessingAmount = rootView.findViewById(id);
      if (tvProcessingAmount == null) {
        break missingId;
      }

      id = R.id.tvProcessingOrder;
      TextView tvProcessingOrder = rootView.findViewById(id);
      if (tvProcessingOrder == null) {
        break missingId;
      }

      id = R.id.tvShipped;
      TextView tvShipped = rootView.findViewById(id);
      if (tvShipped == null) {
        break missingId;
      }

      id = R.id.tvShippedAmount;
      TextView tvShippedAmount = rootView.findViewById(id);
      if (tvShippedAmount == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. The cast to RelativeLayout happens
      // here, so a wrong root type shows up after the lookups, not before.
      return new ActivityAnalyticsBinding((RelativeLayout) rootView, llCanceled, llConfirmed,
          llContainer, llCreateShop, llDurationAnalytics, llPaymentPending, llPending, llPicked,
          llProcessing, llShipped, llShopCreate, llStatusAnalytics, tabLayout, toolbar, tvAmount,
          tvCanceledAmount, tvCanceledOrder, tvConfirmedOrder, tvEndDate, tvOrders,
          tvPConfirmedAmount, tvPaymentPending, tvPaymentPendingAmount, tvPaymentReceived,
          tvPaymentReceivedAmount, tvPendingAmount, tvPendingOrders, tvPicked, tvPickedAmount,
          tvProcessingAmount, tvProcessingOrder, tvShipped, tvShippedAmount, tvStartDate);
    }
    // Example: if tvShipped is missing but every earlier view is found, id equals R.id.tvShipped,
    // and getResourceName returns the package-qualified name ending in :id/tvShipped.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so code that catches only ClassCastException or
    // inflation errors will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
